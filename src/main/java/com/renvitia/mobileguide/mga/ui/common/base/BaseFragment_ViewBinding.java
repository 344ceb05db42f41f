/*
 * Connects a BaseFragment to the views of its inflated layout using ButterKnife. The constructor
 * looks up each required view under the source root, stores it in the fragment's fields, and
 * attaches click listeners that call showSystemSettings and retryRequest. unbind undoes this by
 * nulling those fields and detaching the listeners. It may run only once, after the constructor.
 * Subclass bindings extend this class and call its unbind last.
 */
package com.renvitia.mobileguide.mga.ui.common.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.autofittext.AutofitTextView;

public class BaseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as already released.
   */
  private BaseFragment target;

  /**
   * Kept only so unbind can remove the listener set on this button.
   */
  private View viewNetworkErrorSettingButton;

  private View viewNetworkErrorRetryButton;

  @UiThread
  public BaseFragment_ViewBinding(final BaseFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the quoted field when the id is absent.
    // Every layout used with BaseFragment must therefore contain all of these ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar_layout, "field 'mToolbar'", Toolbar.class);
    target.mToolbarLeftLayout = Utils.findRequiredViewAsType(source, R.id.base_toolbar_left_layout, "field 'mToolbarLeftLayout'", LinearLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.base_toolbar_title, "field 'mToolbarTitle'", AutofitTextView.class);
    target.mToolbarRightLayout = Utils.findRequiredViewAsType(source, R.id.base_toolbar_right_layout, "field 'mToolbarRightLayout'", LinearLayout.class);
    target.mToolbarBottomBorder = Utils.findRequiredView(source, R.id.base_toolbar_bottom_border, "field 'mToolbarBottomBorder'");
    target.mAppNameTitle = Utils.findRequiredView(source, R.id.base_toolbar_app_name_title, "field 'mAppNameTitle'");
    target.mNetworkErrorView = Utils.findRequiredView(source, R.id.base_network_fail_container_frame, "field 'mNetworkErrorView'");
    target.mNetworkErrorText = Utils.findRequiredViewAsType(source, R.id.network_error_fail_text, "field 'mNetworkErrorText'", TextView.class);
    target.mNetworkErrorButtonView = Utils.findRequiredView(source, R.id.network_error_fail_button_layout, "field 'mNetworkErrorButtonView'");
    view = Utils.findRequiredView(source, R.id.network_error_fail_setting_button, "field 'mNetworkErrorSettingButton' and method 'showSystemSettings'");
    target.mNetworkErrorSettingButton = view;
    viewNetworkErrorSettingButton = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap opens the settings screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSystemSettings();
      }
    });
    target.mEmptyView = Utils.findRequiredView(source, R.id.base_empty_data_container_frame, "field 'mEmptyView'");
    target.mEmptyTitle = Utils.findRequiredViewAsType(source, R.id.include_data_empty_title, "field 'mEmptyTitle'", TextView.class);
    // The retry button has no fragment field. Only its click handler is bound, and the view is
    // remembered here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.network_error_fail_retry_button, "method 'retryRequest'");
    viewNetworkErrorRetryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retryRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarLeftLayout = null;
    target.mToolbarTitle = null;
    target.mToolbarRightLayout = null;
    target.mToolbarBottomBorder = null;
    target.mAppNameTitle = null;
    target.mNetworkErrorView = null;
    target.mNetworkErrorText = null;
    target.mNetworkErrorButtonView = null;
    target.mNetworkErrorSettingButton = null;
    target.mEmptyView = null;
    target.mEmptyTitle = null;

    // Detaching the listeners drops the views' references back to the fragment, which the
    // anonymous listener classes hold.
    viewNetworkErrorSettingButton.setOnClickListener(null);
    viewNetworkErrorSettingButton = null;
    viewNetworkErrorRetryButton.setOnClickListener(null);
    viewNetworkErrorRetryButton = null;
  }
}

/*
 * Butter Knife binding for TorchHomeFragment. The constructor looks up the refresh layout, header
 * container and scroll view by id, writes them into the fragment's fields, and attaches debounced
 * click listeners to the three partner layouts that call the matching fragment methods. The
 * required-view lookups throw if an id is absent or has the wrong type. unbind undoes all of this
 * and can run only once per binding.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchHomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private TorchHomeFragment target;

  /**
   * Kept only so that unbind can detach the listener.
   */
  private View cocaColaView;

  private View samsungView;

  private View ktView;

  @UiThread
  public TorchHomeFragment_ViewBinding(final TorchHomeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field in the exception message if the view is missing.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.torch_home_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mBaseCollapseLayout = Utils.findRequiredViewAsType(source, R.id.torch_home_base_collapse_layout, "field 'mBaseCollapseLayout'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.torch_home_scroll_layout, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.torch_partners_cocacola_layout, "method 'showCocaColaWebsite'");
    cocaColaView = view;
    // Debouncing drops rapid repeat clicks, so a double tap starts only one view intent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCocaColaWebsite();
      }
    });
    view = Utils.findRequiredView(source, R.id.torch_partners_samsung_layout, "method 'showSamsungWebsite'");
    samsungView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSamsungWebsite();
      }
    });
    view = Utils.findRequiredView(source, R.id.torch_partners_kt_layout, "method 'showKtWebsite'");
    ktView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showKtWebsite();
      }
    });
  }

  @Override
  public void unbind() {
    TorchHomeFragment target = this.target;
    // A second unbind fails here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so the fragment no longer holds the old view hierarchy.
    target.mRefreshLayout = null;
    target.mBaseCollapseLayout = null;
    target.mScrollView = null;

    // Listeners are removed so the views no longer reference the fragment.
    cocaColaView.setOnClickListener(null);
    cocaColaView = null;
    samsungView.setOnClickListener(null);
    samsungView = null;
    ktView.setOnClickListener(null);
    ktView = null;

    // The base class releases its own bindings last.
    super.unbind();
  }
}

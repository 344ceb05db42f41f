/*
 * Binds BaseWebViewFragment's web view and controls on top of the base fragment bindings. The
 * superclass constructor first binds the toolbar, error and empty views. This constructor then
 * adds the WebView, the control bar, and the back, next and refresh click handlers. unbind
 * releases these and then calls the base unbind, which clears the shared fields.
 */
package com.renvitia.mobileguide.mga.ui.common.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class BaseWebViewFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept separately from the superclass's target, so each level detects its own second unbind.
   */
  private BaseWebViewFragment target;

  private View viewBackButton;

  private View viewNextButton;

  private View viewRefreshButton;

  @UiThread
  public BaseWebViewFragment_ViewBinding(final BaseWebViewFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.base_web_view, "field 'mWebView'", WebView.class);
    target.mControlView = Utils.findRequiredView(source, R.id.base_web_view_control_layout, "field 'mControlView'");
    view = Utils.findRequiredView(source, R.id.base_web_view_back_button, "field 'mBackButton' and method 'moveBackPage'");
    target.mBackButton = view;
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moveBackPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.base_web_view_next_button, "field 'mNextButton' and method 'moveNextPage'");
    target.mNextButton = view;
    viewNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moveNextPage();
      }
    });
    // The refresh button has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.base_web_view_refresh_button, "method 'refreshPage'");
    viewRefreshButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshPage();
      }
    });
  }

  @Override
  public void unbind() {
    BaseWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mControlView = null;
    target.mBackButton = null;
    target.mNextButton = null;

    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewNextButton.setOnClickListener(null);
    viewNextButton = null;
    viewRefreshButton.setOnClickListener(null);
    viewRefreshButton = null;

    // Required by @CallSuper on the base unbind. Without it, the toolbar and error views and their
    // listeners would stay bound.
    super.unbind();
  }
}

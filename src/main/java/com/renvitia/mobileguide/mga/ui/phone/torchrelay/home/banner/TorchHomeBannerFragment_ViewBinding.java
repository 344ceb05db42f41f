/*
 * Assigns TorchHomeBannerFragment's WebView field from the inflated layout and clears it on
 * unbind, chaining to the superclass binding first on bind and last on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.banner;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchHomeBannerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchHomeBannerFragment fragment;

  @UiThread
  public TorchHomeBannerFragment_ViewBinding(TorchHomeBannerFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    // Throws if the id is absent or the view is not a WebView, so the layout must contain it.
    fragment.mBannerWebView = Utils.findRequiredViewAsType(source, R.id.torch_home_banner_web_view, "field 'mBannerWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    TorchHomeBannerFragment fragment = this.fragment;
    // A second unbind fails fast because the fragment reference is nulled right after this check.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mBannerWebView = null;

    super.unbind();
  }
}

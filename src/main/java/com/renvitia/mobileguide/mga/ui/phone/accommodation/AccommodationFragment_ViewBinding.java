package com.renvitia.mobileguide.mga.ui.phone.accommodation;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class AccommodationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AccommodationFragment target;

  @UiThread
  public AccommodationFragment_ViewBinding(AccommodationFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup, so a layout without either id fails here instead of leaving a null field.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_layout, "field 'mWebView'", WebView.class);
    target.mCopyrightView = Utils.findRequiredView(source, R.id.accomodation_copyright_layout, "field 'mCopyrightView'");
  }

  @Override
  public void unbind() {
    AccommodationFragment target = this.target;
    // Because target is cleared on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mCopyrightView = null;

    super.unbind();
  }
}

package com.renvitia.mobileguide.mga.ui.phone.transport.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TransportInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TransportInfoFragment target;

  @UiThread
  public TransportInfoFragment_ViewBinding(TransportInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_layout, "field 'mWebView'", WebView.class);
    target.mCopyrightView = Utils.findRequiredView(source, R.id.accomodation_copyright_layout, "field 'mCopyrightView'");
  }

  @Override
  public void unbind() {
    TransportInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mCopyrightView = null;

    // The subclass fields are cleared first, and then the base binding releases its own fields.
    super.unbind();
  }
}

/*
 * Binds the single WebView of a VenuesWebFragment's layout into mWebView, throwing in the
 * constructor if the id is missing. unbind clears that field and the base bindings, and it throws
 * if called a second time.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class VenuesWebFragment_ViewBinding extends BaseFragment_ViewBinding {
    private VenuesWebFragment target;

    @UiThread
    public VenuesWebFragment_ViewBinding(VenuesWebFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.venues_detail_web_view, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        VenuesWebFragment target = this.target;
        // The null check on target is the guard against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;

        super.unbind();
    }
}

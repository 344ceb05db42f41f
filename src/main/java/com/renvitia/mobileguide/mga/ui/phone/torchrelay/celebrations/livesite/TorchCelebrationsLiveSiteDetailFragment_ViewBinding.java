/*
 * Connects the live site detail fragment's title, date and WebView fields to views in its layout,
 * and releases those references on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchCelebrationsLiveSiteDetailFragment_ViewBinding extends BaseFragment_ViewBinding {

    private TorchCelebrationsLiveSiteDetailFragment target;

    @UiThread
    public TorchCelebrationsLiveSiteDetailFragment_ViewBinding(TorchCelebrationsLiveSiteDetailFragment target, View view) {
        super(target, view);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a mismatched
        // layout fails as soon as the fragment binds.
        target.mTitleTextView = Utils.findRequiredViewAsType(view, R.id.title_textview, "field 'mTitleTextView'", TextView.class);
        target.mDateTextView = Utils.findRequiredViewAsType(view, R.id.date_textview, "field 'mDateTextView'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(view, R.id.torch_celebrations_live_site_detail_webview, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        TorchCelebrationsLiveSiteDetailFragment target = this.target;
        if (target == null) {
            // Calling unbind twice throws, because target is cleared on the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleTextView = null;
        target.mDateTextView = null;
        target.mWebView = null;

        // The three view fields are nulled before the parent's unbind runs.
        super.unbind();
    }
}

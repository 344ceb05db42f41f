/*
 * Binds the route preview detail fragment's scroll container, title and date text views and
 * WebView by id after the base binding. unbind nulls the same four fields before the base unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchRelayRoutePreviewDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TorchRelayRoutePreviewDetailFragment target;

    @UiThread
    public TorchRelayRoutePreviewDetailFragment_ViewBinding(TorchRelayRoutePreviewDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        // The scroll container is bound as a plain View, so only its presence is checked. The
        // other three lookups also check the type and throw on a mismatch.
        target.mDataView = Utils.findRequiredView(source, R.id.news_notices_scroll, "field 'mDataView'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'mTitleTextView'", TextView.class);
        target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_textview, "field 'mDateTextView'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_preview_detail_web_view, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        TorchRelayRoutePreviewDetailFragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDataView = null;
        target.mTitleTextView = null;
        target.mDateTextView = null;
        target.mWebView = null;

        super.unbind();
    }
}

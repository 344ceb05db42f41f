/*
 * Adds lookups for the detail fragment's title, date and web view on top of the base fragment
 * binding, and clears them on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchCelebrationTodayRelayDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TorchCelebrationTodayRelayDetailFragment target;

    @UiThread
    public TorchCelebrationTodayRelayDetailFragment_ViewBinding(TorchCelebrationTodayRelayDetailFragment target, View source) {
        // The base binding runs first, so the inherited fields are set before this fragment's own
        // fields.
        super(target, source);
        this.target = target;
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'mTitleTextView'", TextView.class);
        target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_textview, "field 'mDateTextView'", TextView.class);
        // Each lookup throws, naming the field, if the layout lacks the id or the view has a
        // different type.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_route_today_detail_webview, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        TorchCelebrationTodayRelayDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTextView = null;
        target.mDateTextView = null;
        target.mWebView = null;

        // This fragment's own fields are cleared before the base unbind runs. A second unbind
        // throws before touching either.
        super.unbind();
    }
}

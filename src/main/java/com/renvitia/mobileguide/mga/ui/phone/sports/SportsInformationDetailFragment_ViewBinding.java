package com.renvitia.mobileguide.mga.ui.phone.sports;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class SportsInformationDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SportsInformationDetailFragment target;

    @UiThread
    public SportsInformationDetailFragment_ViewBinding(SportsInformationDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        // A required lookup fails with a message naming the field when the layout lacks the id, so
        // both views are non-null after binding.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.sports_information_detail_web_view, "field 'mWebView'", WebView.class);
        target.mCopyrightView = Utils.findRequiredView(source, R.id.sports_information_detail_copyright_view, "field 'mCopyrightView'");
    }

    @Override
    public void unbind() {
        SportsInformationDetailFragment target = this.target;
        // Unbinding twice is rejected, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's null checks on mWebView keep late callbacks from using
        // released views.
        target.mWebView = null;
        target.mCopyrightView = null;

        super.unbind();
    }
}

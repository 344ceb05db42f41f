/*
 * Binds the four views of TourGuideHostCityDetailFragment. The constructor looks up the title,
 * date and hit text views and the WebView, and fails if the layout lacks any of them. unbind nulls
 * all four and may run only once per binding.
 */
package com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TourGuideHostCityDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TourGuideHostCityDetailFragment fragment;

    @UiThread
    public TourGuideHostCityDetailFragment_ViewBinding(TourGuideHostCityDetailFragment fragment, View source) {
        super(fragment, source);

        this.fragment = fragment;

        fragment.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tour_guide_host_city_detail_title,
                "field 'mTitleTextView'", TextView.class);

        fragment.mDateTextView = Utils.findRequiredViewAsType(source, R.id.tour_guide_host_city_detail_date,
                "field 'mDateTextView'", TextView.class);

        fragment.mHitTextView = Utils.findRequiredViewAsType(source, R.id.tour_guide_host_city_detail_hit,
                "field 'mHitTextView'", TextView.class);

        fragment.mWebView = Utils.findRequiredViewAsType(source, R.id.tour_guide_host_city_detail_webview,
                "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        TourGuideHostCityDetailFragment fragment = this.fragment;
        // The fragment reference is cleared before the fields, so a repeated unbind throws here
        // instead of touching the fragment again.
        if (fragment == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.mTitleTextView = null;
        fragment.mDateTextView = null;
        fragment.mHitTextView = null;
        fragment.mWebView = null;

        // The base class bindings are released after this class's own fields.
        super.unbind();
    }
}

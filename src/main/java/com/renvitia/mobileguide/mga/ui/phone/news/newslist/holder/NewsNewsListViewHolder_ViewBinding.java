/*
 * Sets each view field of a NewsNewsListViewHolder to the view with the matching id inside the
 * source view, and nulls those same fields again in unbind. findRequiredViewAsType throws when a
 * view is missing or has the wrong type, so the row layout must contain every listed id. One
 * binding serves one target, and unbind may run only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.newslist.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class NewsNewsListViewHolder_ViewBinding implements Unbinder {
    private NewsNewsListViewHolder target;

    @UiThread
    public NewsNewsListViewHolder_ViewBinding(NewsNewsListViewHolder target, View source) {
        this.target = target;

        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.torch_news_title, "field 'mTitleTextView'", TextView.class);
        target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.torch_news_date, "field 'mDateTextView'", TextView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.news_imageview, "field 'mImageView'", ThumbnailView.class);
        target.mMainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mMainView'", LinearLayout.class);
        target.mSportsCountryLayout = Utils.findRequiredViewAsType(source, R.id.sports_country_layout, "field 'mSportsCountryLayout'", LinearLayout.class);
        target.mSportsTextView = Utils.findRequiredViewAsType(source, R.id.sports_textview, "field 'mSportsTextView'", TextView.class);
        // The divider field is a plain View, so it is looked up without a type check.
        target.mSportsCountryDivider = Utils.findRequiredView(source, R.id.sports_country_divider, "field 'mSportsCountryDivider'");
        target.mCountryTextView = Utils.findRequiredViewAsType(source, R.id.country_textview, "field 'mCountryTextView'", TextView.class);
        target.nNewsListLayout = Utils.findRequiredViewAsType(source, R.id.news_list_layout, "field 'nNewsListLayout'", LinearLayout.class);
        target.mBgLayout = Utils.findRequiredViewAsType(source, R.id.bg_imageview_layout, "field 'mBgLayout'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        NewsNewsListViewHolder target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means a later unbind sees null, even if clearing the fields
        // below fails.
        this.target = null;

        target.mTitleTextView = null;
        target.mDateTextView = null;

        target.mImageView = null;

        target.mMainView = null;

        target.mSportsCountryLayout = null;
        target.mSportsTextView = null;
        target.mSportsCountryDivider = null;
        target.mCountryTextView = null;

        target.nNewsListLayout = null;

        target.mBgLayout = null;

    }
}

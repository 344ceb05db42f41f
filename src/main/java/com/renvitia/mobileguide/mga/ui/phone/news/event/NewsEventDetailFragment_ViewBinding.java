/*
 * Connects the views of the news event detail layout to fields of NewsEventDetailFragment, then
 * releases them again. The constructor first lets the base class bind its own fields. It then
 * looks up each view in the source by resource id, checks its type and assigns it to the fragment.
 * unbind nulls the same fields and then calls the base unbind. Each instance can be unbound once.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.event;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class NewsEventDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Holds the bound fragment until unbind runs; null afterwards, which is how a second unbind is
     * detected.
     */
    private NewsEventDetailFragment target;

    @UiThread
    public NewsEventDetailFragment_ViewBinding(NewsEventDetailFragment target, View source) {
        // The base class binds its own fields before this class adds the detail views.
        super(target, source);

        this.target = target;

        // Every lookup is required, so the layout must contain each id with a view of the given
        // type, or construction fails; the quoted field name is the one used in that error.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
        target.mSportsCountryLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_sports_country_layout, "field 'mSportsCountryLayout'", LinearLayout.class);
        target.mSportsTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_sports_textview, "field 'mSportsTextView'", TextView.class);
        target.mCountryTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_country_textview, "field 'mCountryTextView'", TextView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_textview, "field 'mTitleTextView'", TextView.class);
        target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_date, "field 'mDateTextView'", TextView.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_contents_media_layout, "field 'mContentLayout'", LinearLayout.class);
        target.mWebViewLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_contents_webview_layout, "field 'mWebViewLayout'", RelativeLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_contents_webview, "field 'mWebView'", WebView.class);
        target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_tag_layout, "field 'mTagLayout'", LinearLayout.class);
        target.mTagBodyLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_tag_data_layout, "field 'mTagBodyLayout'", LinearLayout.class);
        target.mRelatedLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_related_layout, "field 'mRelatedLayout'", LinearLayout.class);
        target.mRelatedTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_related_textview, "field 'mRelatedTextView'", TextView.class);
        target.mRelatedImageView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_related_imageview, "field 'mRelatedImageView'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_related_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mFileListLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_file_layout, "field 'mFileListLayout'", LinearLayout.class);
        target.mFileListRecyclerView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_file_recyclerview, "field 'mFileListRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewsEventDetailFragment target = this.target;
        // A second unbind on the same instance throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScrollView = null;
        target.mSportsCountryLayout = null;
        target.mSportsTextView = null;
        target.mCountryTextView = null;
        target.mTitleTextView = null;
        target.mDateTextView = null;
        target.mContentLayout = null;
        target.mWebViewLayout = null;
        target.mWebView = null;
        target.mTagLayout = null;
        target.mTagBodyLayout = null;
        target.mRelatedLayout = null;
        target.mRelatedTextView = null;
        target.mRelatedImageView = null;
        target.mRecyclerView = null;
        target.mFileListLayout = null;
        target.mFileListRecyclerView = null;

        // The base fields are cleared last, after this class has cleared its own, mirroring the
        // order of the constructor.
        super.unbind();
    }
}

/*
 * Binds the news detail fragment's view fields to the views found by id under the given root, and
 * routes taps on the media thumbnail to the fragment's onMediaImageClick. The constructor runs on
 * the UI thread once the layout exists under source. Every lookup is required, so a missing id or
 * a view of another type makes ButterKnife throw and the fragment fails to bind. unbind undoes the
 * work: it drops the target, nulls every bound field, detaches the one click listener and then
 * lets the base binding clear what it bound. A binding can be unbound only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.newslist;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class NewsDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private NewsDetailFragment target;

  /**
   * Kept only so unbind can remove the click listener set below; the fragment's own field holds
   * the same view cast to ThumbnailView.
   */
  private View mediaImageView;

  @UiThread
  public NewsDetailFragment_ViewBinding(final NewsDetailFragment target, View source) {
    // The base binding handles the views declared for the shared base fragment before this class
    // binds the detail screen's own views.
    super(target, source);

    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
    target.mSportsCountryLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_sports_country_layout, "field 'mSportsCountryLayout'", LinearLayout.class);
    target.mSportsTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_sports_textview, "field 'mSportsTextView'", TextView.class);
    target.mSportsCountryDivider = Utils.findRequiredView(source, R.id.include_torch_news_detail_title_sports_country_divider, "field 'mSportsCountryDivider'");
    target.mCountryTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_country_textview, "field 'mCountryTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_textview, "field 'mTitleTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_date, "field 'mDateTextView'", TextView.class);
    target.mMediaLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_contents_media_layout, "field 'mMediaLayout'", LinearLayout.class);
    // Found once as a plain View so the same instance gets both the typed field and the click
    // listener; the description names both uses for ButterKnife's error message.
    view = Utils.findRequiredView(source, R.id.include_torch_news_detail_contents_media_imageview, "field 'mMediaThumbnailView' and method 'onMediaImageClick'");
    target.mMediaThumbnailView = Utils.castView(view, R.id.include_torch_news_detail_contents_media_imageview, "field 'mMediaThumbnailView'", ThumbnailView.class);
    mediaImageView = view;
    // ButterKnife's debouncing listener ignores further clicks until the first has been handled,
    // so a quick double tap calls onMediaImageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMediaImageClick(v);
      }
    });
    target.mMediaPlayButton = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_contents_media_play_button, "field 'mMediaPlayButton'", LinearLayout.class);
    target.mWebViewLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_contents_webview_layout, "field 'mWebViewLayout'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_contents_webview, "field 'mWebView'", WebView.class);
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_tag_layout, "field 'mTagLayout'", LinearLayout.class);
    target.mTagBodyLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_tag_data_layout, "field 'mTagBodyLayout'", LinearLayout.class);
    target.mRelatedLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_related_layout, "field 'mRelatedLayout'", LinearLayout.class);
    target.mRelatedTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_related_textview, "field 'mRelatedTextView'", TextView.class);
    target.mRelatedImageView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_related_imageview, "field 'mRelatedImageView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_related_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsDetailFragment target = this.target;
    // A second unbind finds target already null and throws here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above trips on any later call.
    this.target = null;

    target.mScrollView = null;
    target.mSportsCountryLayout = null;
    target.mSportsTextView = null;
    target.mSportsCountryDivider = null;
    target.mCountryTextView = null;
    target.mTitleTextView = null;
    target.mDateTextView = null;
    target.mMediaLayout = null;
    target.mMediaThumbnailView = null;
    target.mMediaPlayButton = null;
    target.mWebViewLayout = null;
    target.mWebView = null;
    target.mTagLayout = null;
    target.mTagBodyLayout = null;
    target.mRelatedLayout = null;
    target.mRelatedTextView = null;
    target.mRelatedImageView = null;
    target.mRecyclerView = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener
    // captured and the view held.
    mediaImageView.setOnClickListener(null);
    mediaImageView = null;

    // Called last, so the base class releases its fields after this subclass, the reverse of the
    // constructor's order.
    super.unbind();
  }
}

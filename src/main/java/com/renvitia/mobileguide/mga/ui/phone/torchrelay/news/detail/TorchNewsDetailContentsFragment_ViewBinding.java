/*
 * Butter Knife binding for the detail fragment: the constructor looks up each annotated view by ID
 * in the root view and assigns it to the fragment's field, and wires a debounced click on the
 * thumbnail to onMediaImageClick. unbind sets every one of those fields back to null, removes the
 * click listener, then lets the base binding clear its own fields. unbind can run only once per
 * instance, because a second call finds target already cleared and throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail;

import android.support.annotation.UiThread;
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
import com.renvitia.mobileguide.mga.ui.common.customview.LoadMoreNestedScrollView;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchNewsDetailContentsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private TorchNewsDetailContentsFragment target;

  /**
   * Kept separately so unbind can remove the click listener after the fragment's field has been
   * set to null.
   */
  private View mediaThumbnailView;

  @UiThread
  public TorchNewsDetailContentsFragment_ViewBinding(final TorchNewsDetailContentsFragment target,
      View source) {
    // The base class binds the fields of the superclass first.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type; the message names the field.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.torch_news_detail_content_scrollview, "field 'mScrollView'", LoadMoreNestedScrollView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_textview, "field 'mTitleTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_date, "field 'mDateTextView'", TextView.class);
    target.mMediaLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_contents_media_layout, "field 'mMediaLayout'", LinearLayout.class);
    // Looked up untyped first because the same view serves both the field and the click method;
    // the cast follows.
    view = Utils.findRequiredView(source, R.id.include_torch_news_detail_contents_media_imageview, "field 'mMediaThumbnailView' and method 'onMediaImageClick'");
    target.mMediaThumbnailView = Utils.castView(view, R.id.include_torch_news_detail_contents_media_imageview, "field 'mMediaThumbnailView'", ThumbnailView.class);
    mediaThumbnailView = view;
    // The debouncing listener merges rapid repeat clicks into one, so a double tap does not start
    // two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMediaImageClick(clickedView);
      }
    });
    target.mMediaPlayButton = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_contents_media_play_button, "field 'mMediaPlayButton'", LinearLayout.class);
    target.mWebViewLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_contents_webview_layout, "field 'mWebViewLayout'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_contents_webview, "field 'mWebView'", WebView.class);
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_tag_layout, "field 'mTagLayout'", LinearLayout.class);
    target.mTagDataLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_tag_data_layout, "field 'mTagDataLayout'", LinearLayout.class);
    target.mRelatedLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_related_layout, "field 'mRelatedLayout'", LinearLayout.class);
    target.mRelatedTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_related_textview, "field 'mRelatedTextView'", TextView.class);
    target.mRelatedImageView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_related_imageview, "field 'mRelatedImageView'", ImageView.class);
    target.mRelatedRecyclerView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_related_recyclerview, "field 'mRelatedRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TorchNewsDetailContentsFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released from this point on.
    this.target = null;

    // After this, getThumbnailBitmap in the fragment returns null.
    target.mScrollView = null;
    target.mTitleTextView = null;
    target.mDateTextView = null;
    target.mMediaLayout = null;
    target.mMediaThumbnailView = null;
    target.mMediaPlayButton = null;
    target.mWebViewLayout = null;
    target.mWebView = null;
    target.mTagLayout = null;
    target.mTagDataLayout = null;
    target.mRelatedLayout = null;
    target.mRelatedTextView = null;
    target.mRelatedImageView = null;
    target.mRelatedRecyclerView = null;

    // Uses the kept reference because target.mMediaThumbnailView is already null.
    mediaThumbnailView.setOnClickListener(null);
    mediaThumbnailView = null;

    // The base fields are cleared last, after this class's own bindings.
    super.unbind();
  }
}

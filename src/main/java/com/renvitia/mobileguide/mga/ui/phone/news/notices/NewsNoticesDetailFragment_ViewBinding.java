/*
 * Wires each annotated view field of NewsNoticesDetailFragment to its view by id and clears the
 * fields again on unbind. The constructor lets the base binding run first and then looks up every
 * view in the source view; a missing view or one of another type fails with the field's name.
 * unbind works in reverse: it clears the target reference, nulls each field, then lets the base
 * class unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.notices;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class NewsNoticesDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private NewsNoticesDetailFragment target;

  @UiThread
  public NewsNoticesDetailFragment_ViewBinding(NewsNoticesDetailFragment target, View source) {
    // The base class binds its own fields before this class binds the fragment's fields.
    super(target, source);
    this.target = target;

    // Each lookup carries the field name in its message, so a missing id or a wrong view type
    // reports which field failed.
    target.mCategoryLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_notice_layout, "field 'mCategoryLayout'", LinearLayout.class);
    target.mCategoryNoticeTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_notice_category_notice, "field 'mCategoryNoticeTextView'", TextView.class);
    target.mCategoryEmergencyTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_notice_category_emergency, "field 'mCategoryEmergencyTextView'", TextView.class);
    target.mCategoryPrTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_notice_category_pr, "field 'mCategoryPrTextView'", TextView.class);
    target.mCategoryPressReleaseTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_notice_category_press_release, "field 'mCategoryPressReleaseTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_textview, "field 'mTitleTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_title_date, "field 'mDateTextView'", TextView.class);
    target.mMediaLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_contents_media_layout, "field 'mMediaLayout'", LinearLayout.class);
    target.mWebViewLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_contents_webview_layout, "field 'mWebViewLayout'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_contents_webview, "field 'mWebView'", WebView.class);
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_tag_layout, "field 'mTagLayout'", LinearLayout.class);
    target.mTagBodyLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_tag_data_layout, "field 'mTagBodyLayout'", LinearLayout.class);
    target.mFileListLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_file_layout, "field 'mFileListLayout'", LinearLayout.class);
    target.mFileListRecyclerView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_detail_file_recyclerview, "field 'mFileListRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    NewsNoticesDetailFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree.
    target.mCategoryLayout = null;
    target.mCategoryNoticeTextView = null;
    target.mCategoryEmergencyTextView = null;
    target.mCategoryPrTextView = null;
    target.mCategoryPressReleaseTextView = null;
    target.mTitleTextView = null;
    target.mDateTextView = null;
    target.mMediaLayout = null;
    target.mWebViewLayout = null;
    target.mWebView = null;
    target.mTagLayout = null;
    target.mTagBodyLayout = null;
    target.mFileListLayout = null;
    target.mFileListRecyclerView = null;
    target.mScrollView = null;

    // The base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}

/*
 * Binds the fragment's layout views into its annotated fields by id and clears them again on
 * unbind. Each lookup requires the view to exist with the stated type; the description string
 * names the field in the error raised when it doesn't. The superclass binds its own views first,
 * and unbind nulls these fields before handing off to the superclass.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.imagevideo;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class NewsImageVideoTagFragment_ViewBinding extends BaseFragment_ViewBinding {
    private NewsImageVideoTagFragment target;

    @UiThread
    public NewsImageVideoTagFragment_ViewBinding(NewsImageVideoTagFragment target, View source) {
        // Base bindings are set up before this fragment's own fields are assigned.
        super(target, source);

        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_tag_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_tag_scrollview, "field 'mScrollView'", NestedScrollView.class);
        target.mCategoryNameTextView = Utils.findRequiredViewAsType(source, R.id.category_name_textview, "field 'mCategoryNameTextView'", TextView.class);
        target.mCategoryCountTextView = Utils.findRequiredViewAsType(source, R.id.category_count_textview, "field 'mCategoryCountTextView'", TextView.class);
        target.mSearchTitleTextView = Utils.findRequiredViewAsType(source, R.id.search_title_textview, "field 'mSearchTitleTextView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_tag_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRecyclerViewCopyright = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_tag_recyclerview_copyright, "field 'mRecyclerViewCopyright'", LinearLayout.class);
        target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_tag_emptyview, "field 'mListEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewsImageVideoTagFragment target = this.target;
        // A second unbind throws instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so every later unbind call hits the check above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mScrollView = null;
        target.mCategoryNameTextView = null;
        target.mCategoryCountTextView = null;
        target.mSearchTitleTextView = null;
        target.mRecyclerView = null;
        target.mRecyclerViewCopyright = null;
        target.mListEmptyView = null;

        // The superclass clears its own bindings only after this class's fields are nulled.
        super.unbind();
    }
}

/*
 * Provides the load-more row of the tag board list, which asks for the next page just by being
 * bound. Every call to bindViewHolder calls the listener's requestLoadMore, and the item and
 * position are ignored.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.holder;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardListData;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardListItemListener;

/**
 * <pre>
 * 응원 태그 보드 더보기 아이템 뷰홀더
 * </pre>
 */
public class TagBoardLoadMoreViewHolder extends BaseViewHolder<TagBoardListData> {

    /**
     * Optional. When it is null, the row is shown but requests nothing.
     */
    private TagBoardListItemListener listener;

    public TagBoardLoadMoreViewHolder(ViewGroup vGroup, TagBoardListItemListener listener) {
        super(vGroup, R.layout.item_cheer_on_tag_board_load_more);

        this.listener = listener;
    }

    // ===========================================================
    // Public Methods
    // ===========================================================

    @Override
    public void bindViewHolder(TagBoardListData itemData, int position) {
        // Binding the same row again requests again, so repeated binds produce repeated requests.
        if (listener != null) {
            listener.requestLoadMore();
        }
    }
}

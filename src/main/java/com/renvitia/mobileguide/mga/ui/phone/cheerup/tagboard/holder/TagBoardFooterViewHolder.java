/*
 * Supplies the blank row at the end of the tag board list. It inflates its own layout and binds no
 * data, so bindViewHolder ignores both the item and the position.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.holder;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardListData;

/**
 * <pre>
 * 응원 태그 보드 하단 빈 아이템 뷰홀더
 * </pre>
 */
public class TagBoardFooterViewHolder extends BaseViewHolder<TagBoardListData> {

    public TagBoardFooterViewHolder(ViewGroup vGroup) {
        // The layout alone gives the row its look, and this holder binds no views from it.
        super(vGroup, R.layout.item_cheer_on_tag_board_footer);
    }

    // ===========================================================
    // Public Methods
    // ===========================================================

    @Override
    public void bindViewHolder(TagBoardListData itemData, int position) {
        // Do nothing.
    }
}

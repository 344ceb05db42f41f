/*
 * Shows the spinner row at the top of the tag board list and connects it to an adapter carried by
 * the row's data item. The same object is installed as the spinner's adapter and as its
 * item-selected listener, so selection events go to that object.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.holder;

import android.view.ViewGroup;
import android.widget.Spinner;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardListData;

/**
 * <pre>
 * 응원 태그 보드 스피너 아이템 뷰홀더
 * </pre>
 */
public class TagBoardHeaderViewHolder extends BaseViewHolder<TagBoardListData> {

    // ===========================================================
    // Fields
    // ===========================================================

    @BindView(R.id.item_cheer_on_tag_board_header_spinner)
    Spinner mSpinner;

    // ===========================================================
    // Constructors
    // ===========================================================

    public TagBoardHeaderViewHolder(ViewGroup vGroup) {
        super(vGroup, R.layout.item_cheer_on_tag_board_header);
    }

    // ===========================================================
    // Public Methods
    // ===========================================================

    @Override
    public void bindViewHolder(TagBoardListData itemData, int position) {
        // With no adapter on the item, the spinner keeps whatever adapter and listener it had
        // before, which matters when the holder is reused for another item.
        if (itemData.getSpinnerAdapter() != null) {
            mSpinner.setAdapter(itemData.getSpinnerAdapter());
            mSpinner.setOnItemSelectedListener(itemData.getSpinnerAdapter());
        }
    }
}

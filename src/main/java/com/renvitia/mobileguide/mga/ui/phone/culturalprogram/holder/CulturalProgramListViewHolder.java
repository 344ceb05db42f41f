/*
 * Binds one cultural program row: thumbnail, a location label, title and date. Taps on the row are
 * forwarded to the adapter's ItemClickListener with the row position. The label comes from
 * category for plaza and park entries and from areaCode for all others. It is hidden when empty.
 */
package com.renvitia.mobileguide.mga.ui.phone.culturalprogram.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.adapter.CulturalProgramListAdapter;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.model.CulturalProgramListData;

/**
 * 문화공연 페이지 - 문화공연 리스트 뷰 Holder
 */

public class CulturalProgramListViewHolder extends BaseViewHolder<CulturalProgramListData> {

    @BindView(R.id.item_cultural_program_list_item_view)
    View mItemView;
    @BindView(R.id.item_cultural_program_list_thumbnail_image)
    ThumbnailView mThumbnail;
    @BindView(R.id.item_cultural_program_list_category_text)
    TextView mCategoryText;
    @BindView(R.id.item_cultural_program_list_title_text)
    TextView mTitleText;
    @BindView(R.id.item_cultural_program_list_date_text)
    TextView mDateText;

    private CulturalProgramListAdapter.ItemClickListener itemClickListener;

    /**
     * The listener may be null; taps are then ignored.
     */
    public CulturalProgramListViewHolder(ViewGroup parent, CulturalProgramListAdapter.ItemClickListener listener) {
        super(parent, R.layout.item_cultural_program_list);
        itemClickListener = listener;
    }

    @Override
    public void bindViewHolder(CulturalProgramListData data, int position) {
        if (mItemView != null) {
            // The position is captured at bind time, so a tap reports the position the row had
            // when it was last bound.
            mItemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });
        }

        if (mThumbnail != null) {
            mThumbnail.setThumbnail(data.getThumbnailUrl());
        }

        String area;
        // TextUtils.equals accepts nulls, so a null type falls through to areaCode.
        if (TextUtils.equals(data.getType(), "plaza")
                || TextUtils.equals(data.getType(), "park")) {
            area = data.getCategory();
        } else {
            area = data.getAreaCode();
        }

        // GONE removes the empty label from the layout; VISIBLE is set again because a reused
        // holder may have hidden it.
        if (TextUtils.isEmpty(area)) {
            mCategoryText.setVisibility(View.GONE);
        } else {
            mCategoryText.setVisibility(View.VISIBLE);
            mCategoryText.setText(area);
        }

        if (mTitleText != null) {
            mTitleText.setText(data.getTitle());
        }

        if (mDateText != null) {
            mDateText.setText(data.getDate());
        }
    }
}

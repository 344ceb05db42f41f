/*
 * Fills one notice row. It first resets every optional part of the recycled view, then shows the
 * pinned style, the attachment clip, one category label, the thumbnail, the title and the date
 * according to the item. Whether the thumbnail shows is decided by ThumbnailView through a
 * callback passed to setThumbnail. Tapping the row starts SubActivity, with the notice detail
 * fragment type and the notice's sequence number as extras.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.notices.holder;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

/**
 * 소식 > 공지사항 리스트 아이템들에 대한 ViewHolder.
 */
public class NewsNoticesNewsListViewHolder_New extends BaseViewHolder<ResTorchNewsNoticesListElement.NoticesList> {

    @BindView(R.id.main_view) LinearLayout mMainView;
    @BindView(R.id.notices_top_type_layout) LinearLayout mTopTypeView;
    @BindView(R.id.notices_clip_layout) LinearLayout mClipView;
    @BindView(R.id.notices_title_textview) TextView mTitleTextView;
    @BindView(R.id.notices_date_textview) TextView mDateTextView;
    @BindView(R.id.category_notice) TextView mCategoryNoticeTextView;
    @BindView(R.id.category_emergency) TextView mCategoryEmergencyTextView;
    @BindView(R.id.category_pr) TextView mCategoryPrTextView;
    @BindView(R.id.category_press_release) TextView mCategoryPressReleaseTextView;
    @BindView(R.id.notices_imageview) ThumbnailView mNoticesImageView;

    public NewsNoticesNewsListViewHolder_New(ViewGroup parent) {
        super(parent, R.layout.item_torch_notices_list);
    }

    @Override
    public void bindViewHolder(ResTorchNewsNoticesListElement.NoticesList item, int position) {
        // Every toggled view is hidden first because a recycled holder may still show the previous
        // item's state; the pinned-type layout stays hidden in all cases.
        mTopTypeView.setVisibility(View.GONE);

        mClipView.setVisibility(View.GONE);
        mCategoryNoticeTextView.setVisibility(View.GONE);
        mCategoryEmergencyTextView.setVisibility(View.GONE);
        mCategoryPrTextView.setVisibility(View.GONE);
        mCategoryPressReleaseTextView.setVisibility(View.GONE);

        mMainView.setBackgroundResource(R.drawable.bg_color_nor_00000000_pre_1f000000_sel_0f99fb);
        // Typeface.create with NORMAL clears a bold style left from a pinned item bound earlier.
        mTitleTextView.setTypeface(Typeface.create(mTitleTextView.getTypeface(), Typeface.NORMAL));
        // Pinned items get a tinted background and a bold title.
        if (item.topViewType) {
            mMainView.setBackgroundResource(R.drawable.bg_color_nor_0d005aff_pre_1f000000_sel_0f99fb);
            mTitleTextView.setTypeface(mTitleTextView.getTypeface(), Typeface.BOLD);
        }

        // The constant is the receiver, so a null attachYn or category simply matches nothing.
        if ("Y".equalsIgnoreCase(item.attachYn)) {
            mClipView.setVisibility(View.VISIBLE);
        }

        // Codes 01 to 04 each show exactly one label; any other code shows none.
        if ("01".equalsIgnoreCase(item.category)) {
            mCategoryNoticeTextView.setVisibility(View.VISIBLE);
        } else if ("02".equalsIgnoreCase(item.category)) {
            mCategoryEmergencyTextView.setVisibility(View.VISIBLE);
        } else if ("03".equalsIgnoreCase(item.category)) {
            mCategoryPrTextView.setVisibility(View.VISIBLE);
        } else if ("04".equalsIgnoreCase(item.category)) {
            mCategoryPressReleaseTextView.setVisibility(View.VISIBLE);
        }

        // The callback shows or hides the image view depending on the result reported by
        // ThumbnailView.
        mNoticesImageView.setThumbnail(item.thumbnail, thumbnailVisible -> setThumbnailVisible(this, thumbnailVisible));

        mTitleTextView.setText(item.title);
        mDateTextView.setText(TimeUtil.INSTANCE.formatDate(item.regDt, TimeUtil.DateFormat.YEAR_MONTH_DAY));

        mMainView.setOnClickListener(view -> openDetail(this, item, view));
    }

    /**
     * Skips when the field is null, which is the state unbind leaves it in.
     */
    public static void setThumbnailVisible(NewsNoticesNewsListViewHolder_New holder, boolean thumbnailVisible) {
        if (holder.mNoticesImageView != null)
            holder.mNoticesImageView.setVisibility(thumbnailVisible ? View.VISIBLE : View.GONE);
    }

    public static void openDetail(NewsNoticesNewsListViewHolder_New holder, ResTorchNewsNoticesListElement.NoticesList item, View view) {
        Intent intent = new Intent(holder.mContext, SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_NOTICES_DETAIL_NEW);
        intent.putExtra("SEQ", item.noticeSeq);
        intent.putExtra("MAIN", NewsEvent.TAB_NEWS);
        // The title comes from the text view, which bind set to item.title.
        intent.putExtra("TITLE", holder.mTitleTextView.getText().toString());

        holder.mContext.startActivity(intent);
    }
}

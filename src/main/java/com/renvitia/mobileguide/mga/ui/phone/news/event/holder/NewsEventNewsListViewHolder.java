/*
 * Shows one event news item as a row with a thumbnail, a title and a date range built from the
 * item's start and end dates. Each date is formatted to year-month-day through TimeUtil, and an
 * empty or null date becomes an empty string.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.event.holder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

public class NewsEventNewsListViewHolder extends BaseViewHolder<ResEventNewsListElement.News> {
    @BindView(R.id.title_textview)
    TextView mTitleTextView;
    @BindView(R.id.date_textview)
    TextView mDateTextView;
    @BindView(R.id.bg_imageview)
    ThumbnailView mBgImageView;

    public NewsEventNewsListViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_news_event_list);
    }

    @Override
    public void bindViewHolder(ResEventNewsListElement.News item, int position) {
        mBgImageView.setThumbnail(item.thumbnail);
        mTitleTextView.setText(item.title);
        String from = formatDate(item.startDate);
        String to = formatDate(item.endDate);
        // The separator is always written, so a missing date leaves one side blank; when only the
        // end date is set, the text begins with " ~ ".
        mDateTextView.setText(from + " ~ "+ to);
    }

    private String formatDate(String date){
        // TextUtils.isEmpty treats null and "" alike, so neither one reaches the formatter.
        return TextUtils.isEmpty(date) ? "" : TimeUtil.INSTANCE.formatDate(date, TimeUtil.DateFormat.YEAR_MONTH_DAY);
    }
}

/*
 * Fills one row of the paged list from a visit route entry: its title, a formatted registration
 * date, an optional day tag and a thumbnail. Rows are reused, so each bind sets or clears every
 * field instead of leaving text from an earlier entry.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchLiveSiteListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

public class TorchCelebrationsLiveSiteViewHolder extends BaseViewHolder<ResTorchLiveSiteListElement.VisitRoute> {

    /**
     * The labels are fixed English strings rather than resources, so they stay the same in every
     * app language.
     */
    private final String todayLabel = "Today";
    private final String yesterdayLabel = "Yesterday";

    @BindView(R.id.tag_textview)
    TextView mTagTextView;

    @BindView(R.id.bg_imageview)
    ThumbnailView mBgImageView;

    @BindView(R.id.title_textview)
    TextView mTitleTextView;

    @BindView(R.id.subtitle_textview)
    TextView mSubTitleTextView;

    public TorchCelebrationsLiveSiteViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_torch_celebrations_live_site);
    }

    @Override
    public void bindViewHolder(ResTorchLiveSiteListElement.VisitRoute data, int position) {
        // An empty title or date clears the text the view already holds.
        if (!TextUtils.isEmpty(data.title)) {
            mTitleTextView.setText(data.title);
        } else {
            mTitleTextView.setText("");
        }

        if (!TextUtils.isEmpty(data.regDt)) {
            // The raw regDt is formatted by TimeUtil as year, month and day.
            mSubTitleTextView.setText(TimeUtil.INSTANCE.formatDate(data.regDt, TimeUtil.DateFormat.YEAR_MONTH_DAY));
        } else {
            mSubTitleTextView.setText("");
        }

        String dayBg = data.dayBg;
        // With no dayBg the tag is hidden entirely.
        if (TextUtils.isEmpty(dayBg) == true) {
            mTagTextView.setVisibility(View.GONE);
        } else {
            // Any non-empty value other than the today constant is shown as the yesterday tag with
            // the second color.
            if (TextUtils.equals(dayBg, ResTorchLiveSiteListElement.VisitRoute.TYPE_DAY_BG_TODAY) == true) {
                mTagTextView.setBackgroundColor(getColor(R.color.color_d0004e));
                mTagTextView.setText(todayLabel);
            } else {
                mTagTextView.setBackgroundColor(getColor(R.color.color_0086d6));
                mTagTextView.setText(yesterdayLabel);
            }
            // The tag is made visible again here because a reused row may have hidden it.
            mTagTextView.setVisibility(View.VISIBLE);
        }

        // The thumbnail is set on every bind, whatever thumnailUrl holds.
        mBgImageView.setThumbnail(data.thumnailUrl);
    }
}

/*
 * Binds one route entry to a list row: title, formatted registration date, a day tag, a thumbnail
 * and a click listener; openDetail opens the entry's detail screen in SubActivity. Every bind sets
 * each view, blanks and hidden states included, because a recycled row would otherwise keep the
 * previous entry's values.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResRouteTodayListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import unnamed.TorchCelebrationTodayClickListener;

public class TorchCelebrationTodayRelayViewHolder extends BaseViewHolder<ResRouteTodayListElement.RouteToday> {

    @BindView(R.id.main_view)
    LinearLayout mMainLayout;
    @BindView(R.id.bg_imageview)
    ThumbnailView mBgImageView;
    @BindView(R.id.tag_textview)
    TextView mTagTextView;
    @BindView(R.id.title_textview)
    TextView mTitleTextView;
    @BindView(R.id.subtitle_textview)
    TextView mDateTextView;

    private final String todayLabel = "Today";
    private final String yesterdayLabel = "Yesterday";

    public TorchCelebrationTodayRelayViewHolder(ViewGroup parent) {
        super(parent,R.layout.item_torch_relay_101_days_stories_list);
    }

    @Override
    public void bindViewHolder(ResRouteTodayListElement.RouteToday item, int position) {

        // An empty title or date clears the text view.
        if(!TextUtils.isEmpty(item.title)){
            mTitleTextView.setText(item.title);
        }else{
            mTitleTextView.setText("");
        }

        if(!TextUtils.isEmpty(item.regDt)){
            mDateTextView.setText(TimeUtil.INSTANCE.formatDate(item.regDt,TimeUtil.DateFormat.YEAR_MONTH_DAY));
        }else{
            mDateTextView.setText("");
        }

        String dayBg = item.dayBg;
        // An empty dayBg hides the tag. The TYPE_DAY_BG_TODAY value shows the today label on one
        // colour, and any other non-empty value shows the yesterday label on the other.
        if(TextUtils.isEmpty(dayBg)){
            mTagTextView.setVisibility(View.GONE);
        }else{
            if(TextUtils.equals(dayBg,ResRouteTodayListElement.RouteToday.TYPE_DAY_BG_TODAY)){
                mTagTextView.setBackgroundColor(getColor(R.color.color_d0004e));
                mTagTextView.setText(todayLabel);
            }else{
                mTagTextView.setBackgroundColor(getColor(R.color.color_0086d6));
                mTagTextView.setText(yesterdayLabel);
            }
            mTagTextView.setVisibility(View.VISIBLE);
        }

        mBgImageView.setThumbnail(item.thumnailUrl);

        // A new listener on each bind ties the click to the item now in this row, not to the one
        // the row held before recycling.
        mMainLayout.setOnClickListener(TorchCelebrationTodayClickListener.create(this,item));


    }

    /**
     * Starts SubActivity from the holder's context, passing the detail fragment type and the
     * entry's boardSeq as the "FRAGMENT_TYPE" and "SEQ" extras.
     */
    public static void openDetail(TorchCelebrationTodayRelayViewHolder target,ResRouteTodayListElement.RouteToday item, View view){
        Intent openIntent = new Intent(target.mContext, SubActivity.class);
        openIntent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.TR_SUB_TORCH_CELEBRATION_TODAY_RELAY_DETAIL);
        openIntent.putExtra("SEQ",item.boardSeq);
        target.mContext.startActivity(openIntent);

    }
}

/*
 * Shows one notice row with its title, its content, how long ago it was posted, and either a
 * discipline pictogram or a default icon, chosen by whether the notice has a discipline code.
 * bindViewHolder fills the views bound by the matching binding class and attaches a click listener
 * built from this holder and the notice. launchFcmIntro opens FcmIntroActivity through the
 * holder's context, passing the notice's data bundle as extras.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.quick.notice.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.phone.home.quick.notice.NoticeData;
import com.renvitia.mobileguide.mga.ui.phone.intro.FcmIntroActivity;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.Date;

import unnamed.NoticeItemClickListener;

public class NoticeItemViewHolder extends BaseViewHolder<NoticeData>
{
	/**
	 * SEC, MIN and HOUR are the divisors and cut-offs used by formatTimeAgo: seconds per minute,
	 * minutes per hour and hours per day.
	 */
	public static final int SEC   = 60;
	public static final int MIN   = 60;
	public static final int HOUR  = 24;
	public static final int DAY   = 30;
	public static final int MONTH = 12;

	@BindView(R.id.icon_imageview)      DisciplineIconView  mIconImageView;
	@BindView(R.id.icon_df_imageview)   ImageView           mIconDfImageView;
	@BindView(R.id.title_textview)      TextView            mTitleTextView;
	@BindView(R.id.content_textview)    TextView            mContentTextView;
	@BindView(R.id.date_textview)       TextView            mDateTextView;

	public NoticeItemViewHolder(ViewGroup parent)
	{
		super(parent, R.layout.item_notice);
	}

	@Override
	public void bindViewHolder(NoticeData noticeData, int position)
	{
		mTitleTextView.setText(noticeData.getTitle());
		mContentTextView.setText(noticeData.getContent());
		mDateTextView.setText(formatTimeAgo(noticeData.getTimeMillis()));

		// A null or empty discipline code hides the pictogram view and shows the default image
		// instead; otherwise the pictogram is drawn for that code.
		if(TextUtils.isEmpty(noticeData.getDisciplineCode())) {
			mIconImageView.setVisibility(View.GONE);
			mIconDfImageView.setVisibility(View.VISIBLE);
		}
		else {
			mIconImageView.setVisibility(View.VISIBLE);
			mIconDfImageView.setVisibility(View.GONE);
			mIconImageView.setPictogramType(2);
			mIconImageView.setDisciplineCode(noticeData.getDisciplineCode());
		}
		mIconImageView.setBackgroundResource(R.drawable.img_olympic_logo);

		// set click listener
		if (itemView != null) {
			// The listener is set again on every bind, so a reused row opens the notice it shows
			// now, not the one it showed before.
			itemView.setOnClickListener(NoticeItemClickListener.create(this, noticeData));
		}
	}

	/*
	 * Util Method
	 */
	public static void launchFcmIntro(NoticeItemViewHolder holder, NoticeData noticeData, View view)
	{
		Intent intent = new Intent(holder.mContext, FcmIntroActivity.class);
		intent.putExtras(noticeData.getData());
		holder.mContext.startActivity(intent);
	}

	/**
	 * Integer division truncates at each step, so 119 s ago gives 1 minute, and 5000 s gives 83
	 * minutes and then 1 hour. Ages of 24 hours or more become a year-month-day date. A time in
	 * the future gives negative seconds, which is below SEC and so is printed as seconds.
	 */
	private String formatTimeAgo(long timeMillis)
	{
		long curTimeMillis = System.currentTimeMillis();

		long seconds = (curTimeMillis - timeMillis) / 1000;

		if (seconds < SEC) {
			return mContext.getString(R.string.quick_clip_notice_ago_second, seconds);
		}

		long minutes = seconds / SEC;
		if (minutes < MIN) {
			return mContext.getString(R.string.quick_clip_notice_ago_minute, minutes);
		}

		long hours = minutes / MIN;
		if (hours < HOUR) {
			return mContext.getString(R.string.quick_clip_notice_ago_hour, hours);
		}

		return TimeUtil.INSTANCE.formatDate(new Date(timeMillis), TimeUtil.DateFormat.YEAR_MONTH_DAY.format());
	}
}

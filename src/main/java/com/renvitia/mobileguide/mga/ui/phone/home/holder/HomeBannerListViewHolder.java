/*
 * Renders one home banner row and routes its clicks. bindViewHolder takes the banner type from the
 * data, sets its title, description and icon, and sizes the row by device kind and compact flag.
 * It then installs a click listener built from this holder, the type and the data. onBannerClick
 * maps the type to a drawer item in MainActivity, or starts a player or sub screen.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubePlayerActivity;

import unnamed.HomeBannerClickListener;

public class HomeBannerListViewHolder extends BaseViewHolder<HomeData.BannerData> {
	private Activity activity;
	/**
	 * Chooses the shorter banner height in getBannerHeight.
	 */
	private boolean compact;

	@BindView(R.id.item_banner_layout)
	View mItemLayout;
	@BindView(R.id.item_home_banner_image)
	ImageView mImageIV;
	@BindView(R.id.item_home_banner_title)
	TextView mTitleTV;
	@BindView(R.id.item_home_banner_subtitle)
	TextView mSubTitleTV;

	public HomeBannerListViewHolder(ViewGroup parent, Activity act, boolean isCompact) {
		super(parent, R.layout.item_home_banner);
		this.activity = act;
		this.compact = isCompact;
	}

	@Override
	public void bindViewHolder(HomeData.BannerData data, int position) {
		// Null data or a null banner type leaves the row as it was, with no click listener set
		// here.
		if (data != null) {
			HomeData.BannerType bannerType = data.getBannerType();
			if (bannerType != null) {
				mTitleTV.setText(bannerType.getTitleResId());
				mSubTitleTV.setText(bannerType.getDescriptionResId());
				mImageIV.setBackgroundResource(bannerType.getBannerIconResId());

				// -1 is MATCH_PARENT, so the row fills the width and only the height varies.
				mItemLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, getBannerHeight()));
				mItemLayout.setOnClickListener(HomeBannerClickListener.create(this, bannerType, data));
			}
		}
	}

	/**
	 * The stored activity must be a MainActivity, because it is cast before the switch; a null
	 * activity makes clicks do nothing. Every handled case returns at once, and unhandled types
	 * end with no action.
	 */
	public static void onBannerClick(HomeBannerListViewHolder holder, final HomeData.BannerType bannerType, HomeData.BannerData data, View view) {
		if (holder.activity != null) {
			MainActivity mainActivity = (MainActivity) holder.activity;
			Intent intent;
			switch (bannerType) {
				case TICKET:
					mainActivity.onDrawerItemClick(DrawerFactory.TICKETS);
					return;
				case LIVE:
                    // Without a video id the click is ignored.
                    if (!TextUtils.isEmpty(data.getVideoId())) {
                        intent = new Intent(holder.activity, YoutubePlayerActivity.class);
                        intent.putExtra("VIDEO_ID", data.getVideoId());
						holder.activity.startActivity(intent);
					}
					return;
				case EVENT:
					mainActivity.setSelectedTabPosition(3);
					mainActivity.onDrawerItemClick(DrawerFactory.NEWS);
					return;
				case TRANSPORT:
					mainActivity.onDrawerItemClick(DrawerFactory.TRANSPORT);
					return;
				case VENUES:
					mainActivity.onDrawerItemClick(DrawerFactory.VENUES);
					return;
				case CULTURAL_EVENT:
					mainActivity.onDrawerItemClick(DrawerFactory.CULTURAL_PROGRAM);
					return;
                case SPECTATORS_INFO:
                    // This screen is chosen by the FRAGMENT_TYPE extra passed to SubActivity
                    // rather than by a drawer item.
                    intent = new Intent(mainActivity, SubActivity.class);
                    intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_SPECTATORS_INFORMATION);
                    holder.activity.startActivity(intent);
                    return;
				default:
					break;
			}
		}
	}

	/**
	 * Four cases: tablet compact uses _250px, tablet uses _300px, phone compact uses _400px and
	 * phone uses _600px; getDimensionPixelSize turns the chosen dimension into whole pixels.
	 * mContext comes from BaseViewHolder.
	 */
	private int getBannerHeight() {
		int resId = BuildConst.IS_TABLET ?
						(compact ? R.dimen._250px : R.dimen._300px) : (compact ? R.dimen._400px : R.dimen._600px);

		return mContext.getResources().getDimensionPixelSize(resId);
	}
}

/*
 * Pages through a venue's disciplines, one page per VenuesDetailDisciplineData, each inflated and
 * filled once by a fresh VenuesEventPagerViewHolder. setColorType needs a non-null value before
 * pages are created, or every page stays unfilled. Tapping a page's discipline area starts a
 * SubActivity for that discipline; tapping its events area shows a VenueEventDialog with the
 * events. Both go through the FragmentActivity given to the constructor.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenueEventDialog;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.data.VenuesDetailDisciplineData;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import java.util.ArrayList;

public class VenuesEventsPagerAdapter extends PagerAdapter {

	/**
	 * Starts the sports information screen and hosts the dialog; when null, no discipline click is
	 * wired and the dialog is not shown.
	 */
	private FragmentActivity activity;
	private ArrayList<VenuesDetailDisciplineData> disciplines;
	/**
	 * Read only as a guard in bindDiscipline: while null, no page content is bound.
	 */
	private String colorType;

	public VenuesEventsPagerAdapter(FragmentActivity activity) {
		this.activity = activity;
	}

	public class VenuesEventPagerViewHolder {
		@BindView(R.id.venues_events_discipline_layout)
		View mDisciplineLayout;

		@BindView(R.id.venues_events_events_layout)
		View mEventLayout;

		@BindView(R.id.item_venues_detail_events_thumbnail_image)
		ThumbnailView mThumbnailImage;

		@BindView(R.id.item_venues_detail_events_thumbnail_overlay_view)
		View mThumbnailOverlayView;

		@BindView(R.id.venues_events_pictogram_image)
		DisciplineIconView mDisciplineIcon;

		@BindView(R.id.venues_events_stadium_pictogram_image)
		View mStadiumImage;

		@BindView(R.id.venues_events_discipline_name_text)
		TextView mDisciplineNameText;

		@BindView(R.id.venues_events_count_text)
		TextView mEventCountText;

		@BindView(R.id.venues_events_list_text)
		TextView mEventListText;

		VenuesEventPagerViewHolder(View v) {
			ButterKnife.bind(this, v);
		}

		private void bindDiscipline(VenuesDetailDisciplineData discipline, Context context) {
			// Returns before touching any view, so the page keeps the layout's defaults.
			if (colorType == null || discipline == null) {
				return;
			}
			String code = discipline.getDisciplineCode();

			if (mDisciplineLayout != null && activity != null) {
				// Ceremony entries get no discipline screen, so the area is disabled and has no
				// listener.
				if (discipline.isCeremonyEvent()) {
					mDisciplineLayout.setEnabled(false);
					mDisciplineLayout.setOnClickListener(null);
				} else {
					mDisciplineLayout.setEnabled(true);
					mDisciplineLayout.setOnClickListener(v -> onDisciplineClick(code, v));
				}
			}

			if (mEventLayout != null) {
				// The events area is clickable only for a non-ceremony entry with at least one
				// event; a null or empty event list disables it.
				if (discipline.isCeremonyEvent() || discipline.getEventList() == null || discipline.getEventList().isEmpty()) {
					mEventLayout.setEnabled(false);
					mEventLayout.setOnClickListener(null);
				} else {
					mEventLayout.setEnabled(true);
					mEventLayout.setOnClickListener(v -> onEventsClick(code, discipline, v));
				}
			}

			if (mThumbnailImage != null) {
				// An empty code gives an empty URL instead of the discipline's thumbnail.
				String thumbnailUrl = TextUtils.isEmpty(code) ? "" : discipline.getThumbnailUrl();
				mThumbnailImage.setThumbnail(thumbnailUrl);
			}

			// Ceremonies show the stadium pictogram in place of the discipline icon; other entries
			// show the icon for their code and hide the stadium one.
			if (discipline.isCeremonyEvent()) {
				if (mStadiumImage != null) {
					mStadiumImage.setVisibility(View.VISIBLE);
				}
				if (mDisciplineIcon != null) {
					mDisciplineIcon.setVisibility(View.GONE);
				}
			} else {
				if (mStadiumImage != null) {
					mStadiumImage.setVisibility(View.GONE);
				}
				if (mDisciplineIcon != null) {
					mDisciplineIcon.setDisciplineCode(code);
					mDisciplineIcon.setVisibility(View.VISIBLE);
				}
			}

			if (mDisciplineNameText != null) {
				String name = DisciplineHelper.INSTANCE.getDisciplineDesc(code);
				mDisciplineNameText.setText(name);
			}

			if (mEventCountText != null && context != null) {
				int eventCount = discipline.getEventList().size();
				// The singular format is used for 0 or 1 events and the plural one otherwise; for
				// example 3 selects common_events_count, with 3 passed as the format argument.
				int format = eventCount <= 1 ? R.string.common_event_count : R.string.common_events_count;
				mEventCountText.setText(context.getString(format, eventCount));
			}
			if (mEventListText != null) {
				String eventListStr = discipline.getEventListText();
				mEventListText.setText(eventListStr);
			}
		}

		public void onDisciplineClick(String code, View v) {
			Intent intent = new Intent(activity, SubActivity.class);
			intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_SPORTS_INFORMATION);
			intent.putExtra("DISCIPLINE_CODE", code);
			activity.startActivity(intent);
		}

		public void onEventsClick(String disciplineCode, VenuesDetailDisciplineData discipline, View v) {
			// Packs the code, display name, event list and its size into the dialog's arguments
			// before it is shown.
			String disciplineDesc = DisciplineHelper.INSTANCE.getDisciplineDesc(disciplineCode);

			VenueEventDialog dialog = new VenueEventDialog();
			Bundle args = new Bundle();
			args.putString("DISCIPLINE_CODE", disciplineCode);
			args.putString("DISCIPLINE_NAME", disciplineDesc);
			args.putStringArrayList("EVENT_LIST", discipline.getEventList());
			args.putInt("EVENT_COUNT", discipline.getEventList().size());
			dialog.setArguments(args);

			// Without an activity there is no fragment manager, so the dialog is built but not
			// shown.
			if (activity != null) {
				dialog.show(activity.getSupportFragmentManager(), null);
			}
		}
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Inflated without attaching, then added to the container explicitly. The view itself is
		// returned as the page key, which isViewFromObject compares by identity.
		View v = LayoutInflater.from(container.getContext()).inflate(R.layout.item_venues_detail_events, container, false);
		VenuesEventPagerViewHolder holder = new VenuesEventPagerViewHolder(v);
		holder.bindDiscipline(disciplines.get(position), container.getContext());

		container.addView(v);

		return v;

	}

	@Override
	public float getPageWidth(int position) {
		// On tablets each page takes 0.35 of the pager width, so about 2.86 pages show at once (1
		// / 0.35); phones keep the default full width.
		return BuildConst.IS_TABLET ? 0.35f : super.getPageWidth(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the page view that instantiateItem returned; any other key is ignored.
		if (container != null && object != null && object instanceof View) {
			container.removeView((View) object);
		}
	}

	@Override
	public int getCount() {
		return disciplines == null ? 0 : disciplines.size();
	}

	public void setList(ArrayList<VenuesDetailDisciplineData> list) {
		if (disciplines == null) {
			// Copies the given list, so later changes to the caller's list do not reach the pager;
			// pages are not refreshed here.
			disciplines = new ArrayList<>(list);
		} else {
			disciplines.clear();
			disciplines.addAll(list);
		}
	}

	/**
	 * Returns a new copy, empty when nothing was set, so callers cannot change the pager's list
	 * through it.
	 */
	public ArrayList<VenuesDetailDisciplineData> getList() {
		ArrayList<VenuesDetailDisciplineData> list = new ArrayList<>();
		if (disciplines != null) {
			list.addAll(disciplines);
		}

		return list;
	}

	public void setData(VenuesDetailDisciplineData disciplineData) {
		if (disciplines == null) {
			disciplines = new ArrayList<>();
		}
		disciplines.add(disciplineData);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public void setColorType(String colorType) {
		this.colorType = colorType;
	}
}

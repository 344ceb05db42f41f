/*
 * Lists a venue's competitions, one row per VenuesDetailCompetitionData, with each row showing the
 * year and title joined into one line. setDataList replaces the held list, and rows read it by
 * position when bound.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.data.VenuesDetailCompetitionData;

import java.util.ArrayList;

public class VenuesCompetitionAdapter extends BaseAdapter<VenuesCompetitionAdapter.VenuesCompetitionViewHolder>{

	private ArrayList<VenuesDetailCompetitionData> competitions;

	class VenuesCompetitionViewHolder extends BaseViewHolder {

		@BindView(R.id.item_venues_detail_stadium_info_competitions_text)
		TextView mCompetitionText;

		public VenuesCompetitionViewHolder(ViewGroup parent) {
			super(parent, R.layout.item_venues_detail_stadium_info_competitions);
		}

		@Override
		public void bindViewHolder(Object data, int position) {
			// Routes generic binding through the same formatting as onBindViewHolder, casting the
			// data to competition data.
			showCompetition((VenuesDetailCompetitionData) data, position);
		}

		public void showCompetition(VenuesDetailCompetitionData data, int position) {

			// A year of 0 or less is left out. With a positive year and the title "Cup", the text
			// is the year, a space, then "Cup"; with no year it is " Cup" with the leading space
			// kept; with no title it is the year alone.
			String year = "";
			if (data.getYear() > 0) {
				year = String.valueOf(data.getYear());
			}

			String competitionTitle = "";
			if (!TextUtils.isEmpty(data.getCompetitionTitle())) {
				competitionTitle = " " + data.getCompetitionTitle();
			}

			String competition = year + competitionTitle;

			mCompetitionText.setText(competition);
		}
	}

	@Override
	public VenuesCompetitionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new VenuesCompetitionViewHolder(parent);
	}

	@Override
	public void onBindViewHolder(VenuesCompetitionViewHolder holder, int position) {
		holder.showCompetition(competitions.get(position), position);
	}

	@Override
	public int getItemCount() {
		return competitions == null ? 0 : competitions.size();
	}

	/**
	 * Refills an existing list in place, where a null argument leaves it empty; with no list yet,
	 * a null argument keeps it null. Views are not notified here.
	 */
	public void setDataList(ArrayList<VenuesDetailCompetitionData> list) {
		if (competitions == null) {
			if (list != null) {
				competitions = new ArrayList<>(list);
			}
		} else {
			competitions.clear();
			if (list != null) {
				competitions.addAll(list);
			}
		}
	}
}

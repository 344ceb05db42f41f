/*
 * Feeds a list of venue competitions into a RecyclerView, one text row per entry. setDataList
 * copies the caller's entries into the adapter's own list, and getItemCount reports its size. Each
 * bound row joins the entry's year and title into one line. setDataList sends no change
 * notification, so rows refresh only when the caller notifies the adapter.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data.TorchVenuesDetailCompetitionData;

import java.util.ArrayList;

/** Adapter for the venue competition list */
public class TorchVenuesCompetitionAdapter
        extends BaseAdapter<TorchVenuesCompetitionAdapter.VenuesCompetitionViewHolder> {
    /**
     * Stays null until a non-null list is first set; getItemCount reports that as zero.
     */
    private ArrayList<TorchVenuesDetailCompetitionData> competitions;

    @Override
    public VenuesCompetitionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VenuesCompetitionViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(VenuesCompetitionViewHolder holder, int position) {
        holder.bindCompetition(competitions.get(position), position);
    }

    @Override
    public int getItemCount() {
        return competitions == null ? 0 : competitions.size();
    }

    /**
     * Copies rather than keeps the passed list, so later changes to the caller's list do not reach
     * the adapter. A null argument clears an existing list and leaves an unset one null.
     */
    public void setDataList(ArrayList<TorchVenuesDetailCompetitionData> list) {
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

    /** Competition item view holder of the venue */
    class VenuesCompetitionViewHolder extends BaseViewHolder {
        @BindView(R.id.item_venues_detail_stadium_info_competitions_text) TextView mCompetitionText;

        public VenuesCompetitionViewHolder(ViewGroup rootView) {
            super(rootView, R.layout.item_venues_detail_stadium_info_competitions);
        }

        public void bindCompetition(TorchVenuesDetailCompetitionData data, int position) {
            String binderText = "";

            // Get year
            if (data.getYear() > 0) {
                binderText += String.valueOf(data.getYear());
            }

            // Get title
            if (!TextUtils.isEmpty(data.getCompetitionTitle())) {
                binderText += " " + data.getCompetitionTitle();
            }

            mCompetitionText.setText(binderText);
        }

        @Override
        public void bindViewHolder(Object item, int position) {
            bindCompetition((TorchVenuesDetailCompetitionData)item, position);
        }
    }
}

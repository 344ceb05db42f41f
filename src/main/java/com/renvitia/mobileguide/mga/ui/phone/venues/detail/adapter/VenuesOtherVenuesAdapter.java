/*
 * Shows a list of venues as rows of names and reports a tapped row to the listener given at
 * construction. setList copies the venues into the adapter, getItemCount reads that copy, and each
 * bind sets the row's name text and a click handler. A tap looks up the venue's long description
 * again and passes it with the venue code to showOtherVenueDetail.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.VenueTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.utils.venue.VenueHelper;

import java.util.ArrayList;

public class VenuesOtherVenuesAdapter extends BaseAdapter<VenuesOtherVenuesAdapter.VenuesOtherVenuesViewHolder> {
    public interface VenuesOtherVenuesClickListener {
        void showOtherVenueDetail(String venueCode, String venueName);
    }

    private ArrayList<VenueTable> venues;
    private VenuesOtherVenuesClickListener clickListener;

    public VenuesOtherVenuesAdapter(VenuesOtherVenuesClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public VenuesOtherVenuesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VenuesOtherVenuesViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(VenuesOtherVenuesViewHolder holder, int position) {
        holder.bindVenue(venues.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Zero until setList has been called at least once.
        return (venues == null) ? 0 : venues.size();
    }

    /**
     * Copies venueList, so later changes to the caller's list do not change the rows; venueList
     * must not be null.
     */
    public void setList(ArrayList<VenueTable> venueList) {
        if (venues == null) {
            venues = new ArrayList<>(venueList);
        } else {
            venues.clear();
            venues.addAll(venueList);
        }
    }

    public class VenuesOtherVenuesViewHolder extends BaseViewHolder {
        @BindView(R.id.item_venues_detail_other_venues_name_text) TextView mVenuesNameText;

        VenuesOtherVenuesViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_venues_detail_other_venues);
        }

        @Override
        public void bindViewHolder(Object object, int position) {
            // The cast throws ClassCastException if object is not a VenueTable.
            bindVenue((VenueTable) object, position);
        }

        public void bindVenue(VenueTable venue, int position) {
            if (mVenuesNameText != null) {
                String venueName = VenueHelper.INSTANCE.getVenueLongDesc(venue);
                mVenuesNameText.setText(venueName);
                // The lambda keeps the venue of this bind, so a recycled row's handler is replaced
                // on rebind and reports the venue currently shown.
                mVenuesNameText.setOnClickListener(view -> onVenueClick(venue, view));
            }
        }

        public void onVenueClick(VenueTable venue, View view) {
            // A null listener makes taps do nothing; the name is computed from the venue again
            // rather than read back from the TextView.
            if (getAdapter().clickListener != null) {
                String venueName = VenueHelper.INSTANCE.getVenueLongDesc(venue);
                getAdapter().clickListener.showOtherVenueDetail(venue.venueCode, venueName);
            }
        }

        private VenuesOtherVenuesAdapter getAdapter() {
            return VenuesOtherVenuesAdapter.this;
        }
    }
}

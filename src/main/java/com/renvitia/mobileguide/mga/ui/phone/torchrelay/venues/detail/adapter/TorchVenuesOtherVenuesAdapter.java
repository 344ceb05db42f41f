/*
 * Lists other venues as tappable name rows and reports the chosen venue's code and long
 * description through VenuesOtherVenuesClickListener. The adapter keeps its own copy of the
 * VenueTable list. onCreateViewHolder gives each new holder a back-reference to the adapter, and
 * bindVenue sets the row text and attaches a click listener built from the holder and the venue.
 * On a tap, onVenueClick goes through that back-reference to the adapter's listener, so a holder
 * has to be created by this adapter before its row can report clicks.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.adapter;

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

import unnamed.TorchVenuesOtherVenueClickListener;

public class TorchVenuesOtherVenuesAdapter
        extends BaseAdapter<TorchVenuesOtherVenuesAdapter.VenuesOtherVenuesViewHolder> {
    public interface VenuesOtherVenuesClickListener {
        void showOtherVenueDetail(String venueCode, String venueName);
    }

    /**
     * May be null, in which case taps are ignored.
     */
    private VenuesOtherVenuesClickListener clickListener;
    private ArrayList<VenueTable> venues;

    public TorchVenuesOtherVenuesAdapter(VenuesOtherVenuesClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public VenuesOtherVenuesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VenuesOtherVenuesViewHolder holder = new VenuesOtherVenuesViewHolder(parent);
        // onVenueClick reaches clickListener only through this reference.
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(VenuesOtherVenuesViewHolder holder, int position) {
        holder.bindVenue(venues.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setList has been called.
        return (venues == null) ? 0 : venues.size();
    }

    /**
     * Copies the given venues into the adapter's own list and replaces any earlier contents; it
     * does not notify the view of the change.
     */
    public void setList(ArrayList<VenueTable> list) {
        if(venues == null) {
            venues = new ArrayList<>(list);
        } else {
            venues.clear();
            venues.addAll(list);
        }
    }

    /**
     * Returns a copy, which is empty when no list was set.
     */
    public ArrayList<VenueTable> getList() {
        ArrayList<VenueTable> list = new ArrayList<>();
        if(venues != null) {
            list.addAll(venues);
        }
        return list;
    }

    public static class VenuesOtherVenuesViewHolder extends BaseViewHolder {

        private TorchVenuesOtherVenuesAdapter adapter;

        @BindView(R.id.item_venues_detail_other_venues_name_text)
        TextView mVenuesNameText;

        @Override
        public void bindViewHolder(Object item, int pos) {
            // Items passed through the base holder API must be VenueTable instances, otherwise the
            // cast throws ClassCastException.
            bindVenue((VenueTable) item, pos);
        }

        VenuesOtherVenuesViewHolder(ViewGroup container) {
            super(container, R.layout.item_venues_detail_other_venues);
        }

        /**
         * Does nothing when the name view was not bound.
         */
        public void bindVenue(VenueTable venue, int pos) {
            if(mVenuesNameText != null) {
                // The row text is the venue's long description from VenueHelper, worked out again
                // on each bind.
                String curLocale = VenueHelper.INSTANCE.getVenueLongDesc(venue);
                mVenuesNameText.setText(curLocale);
                // Set click listener
                mVenuesNameText.setOnClickListener(
                        TorchVenuesOtherVenueClickListener.create(this, venue));
            }

        }

        /**
         * Static click target. It reaches the adapter's private listener through the holder's
         * owning adapter and sends the code plus the long description recomputed at click time.
         */
        public static void onVenueClick(VenuesOtherVenuesViewHolder holder, VenueTable venue,
                                        View view) {
            if(holder.getAdapter().clickListener != null) {
                String curLocale = VenueHelper.INSTANCE.getVenueLongDesc(venue);
                holder.getAdapter().clickListener
                        .showOtherVenueDetail(venue.venueCode, curLocale);
            }
        }

        private TorchVenuesOtherVenuesAdapter getAdapter() {
            return adapter;
        }
    }
}

/*
 * Click listener for a venues list row that calls onRowClick on the held view holder with the
 * row's VenueData and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.venues.VenueData;
import com.renvitia.mobileguide.mga.ui.phone.venues.adapter.VenuesListViewHolder;

public final class VenuesListItemClickListener implements View.OnClickListener {
    private final VenuesListViewHolder holder;

    /**
     * Fixed at creation, so a holder rebound to other data needs a new listener.
     */
    private final VenueData data;

    private VenuesListItemClickListener(VenuesListViewHolder holder, VenueData data) {
        this.holder = holder;
        this.data = data;
    }

    public static View.OnClickListener create(VenuesListViewHolder holder, VenueData data) {
        return new VenuesListItemClickListener(holder, data);
    }

    @Override
    public void onClick(View view) {
        holder.onRowClick(data, view);
    }
}

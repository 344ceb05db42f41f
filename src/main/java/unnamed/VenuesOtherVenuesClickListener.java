/*
 * Click listener that remembers a VenueTable and, when clicked, calls onVenueClick on the captured
 * VenuesOtherVenuesViewHolder with that venue and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.VenueTable;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter.VenuesOtherVenuesAdapter;

public final class VenuesOtherVenuesClickListener implements View.OnClickListener {
  private final VenuesOtherVenuesAdapter.VenuesOtherVenuesViewHolder holder;

  /**
   * Fixed at create time; the click always reports this venue, even if the holder later shows
   * another one.
   */
  private final VenueTable venue;

  private VenuesOtherVenuesClickListener(VenuesOtherVenuesAdapter.VenuesOtherVenuesViewHolder holder, VenueTable venue) {
    this.holder = holder;
    this.venue = venue;
  }

  public static View.OnClickListener create(VenuesOtherVenuesAdapter.VenuesOtherVenuesViewHolder holder, VenueTable venue) {
    return new VenuesOtherVenuesClickListener(holder, venue);
  }

  @Override
  public void onClick(View view) {
    holder.onVenueClick(venue, view);
  }
}

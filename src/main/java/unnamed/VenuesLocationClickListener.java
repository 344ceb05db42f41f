/*
 * Click listener for a VenuesLocationViewHolder row that remembers the TransportTable item it was
 * built for. It hands that item to the holder's onTransportClick along with the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter.VenuesLocationAdapter;

public final class VenuesLocationClickListener implements View.OnClickListener {
  private final VenuesLocationAdapter.VenuesLocationViewHolder holder;

  /**
   * Set once in create; a rebound row needs a new listener or it keeps reporting the earlier item.
   */
  private final TransportTable transport;

  private VenuesLocationClickListener(VenuesLocationAdapter.VenuesLocationViewHolder holder, TransportTable transport) {
    this.holder = holder;
    this.transport = transport;
  }

  public static View.OnClickListener create(VenuesLocationAdapter.VenuesLocationViewHolder holder, TransportTable transport) {
    return new VenuesLocationClickListener(holder, transport);
  }

  @Override
  public void onClick(View view) {
    holder.onTransportClick(transport, view);
  }
}

/*
 * Click listener bound to one row of TorchVenuesOtherVenuesAdapter: it captures the row's view
 * holder and its VenueTable and passes both, with the clicked View, to
 * VenuesOtherVenuesViewHolder.onVenueClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.VenueTable;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.adapter.TorchVenuesOtherVenuesAdapter;

public final class TorchVenuesOtherVenueClickListener implements View.OnClickListener {
	private final TorchVenuesOtherVenuesAdapter.VenuesOtherVenuesViewHolder holder;
	/**
	 * Final: a click reports this VenueTable even if the holder later shows another row without
	 * getting a new listener.
	 */
	private final VenueTable table;

	private TorchVenuesOtherVenueClickListener(TorchVenuesOtherVenuesAdapter.VenuesOtherVenuesViewHolder holder, VenueTable table) {
		this.holder = holder;
		this.table = table;
	}

	public static View.OnClickListener create(TorchVenuesOtherVenuesAdapter.VenuesOtherVenuesViewHolder holder, VenueTable table) {
		return new TorchVenuesOtherVenueClickListener(holder, table);
	}

	@Override public void onClick(View view) {
		TorchVenuesOtherVenuesAdapter.VenuesOtherVenuesViewHolder.onVenueClick(holder, table, view);
	}
}

/*
 * Click listener bound to a single row: create captures the view holder and that row's
 * OfflineStoreData, and each click passes both, plus the clicked view, to
 * OfflineStoreNormalViewHolder.toggleExpanded.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.store.OfflineStoreData;
import com.renvitia.mobileguide.mga.ui.phone.store.adapter.OfflineStoreNormalViewHolder;

public final class OfflineStoreItemClickListener implements View.OnClickListener {

  private final OfflineStoreNormalViewHolder holder;

  private final OfflineStoreData data;

  private OfflineStoreItemClickListener(OfflineStoreNormalViewHolder holder,
      OfflineStoreData data) {
    this.holder = holder;
    this.data = data;
  }

  /**
   * Each call returns a new instance, so listeners made for different rows never share their
   * captured data.
   */
  public static View.OnClickListener create(OfflineStoreNormalViewHolder holder, OfflineStoreData data) {
    return new OfflineStoreItemClickListener(holder, data);
  }

  @Override public void onClick(View view) {
    OfflineStoreNormalViewHolder.toggleExpanded(holder, data, view);
  }
}

/*
 * RecyclerView adapter that shows a list of route entries using two holder kinds. Each item
 * reports its own view type, which picks the holder built in createItemViewHolder; binding then
 * gives the holder the item at its position. The adapter owns its list: setItems copies or refills
 * it and signals a full data change.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.TorchRelayRouteData;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.holder.TorchRelayRouteEventViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.holder.TorchRelayRouteRelayViewHolder;

import java.util.ArrayList;

public class TorchRelayRouteAdapter extends BaseAdapter {
  /**
   * Stays null until setItems first receives a non-null list; getItemCount and getItemViewType
   * both check for null.
   */
  private ArrayList<TorchRelayRouteData> routes;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    bindItem((BaseViewHolder<TorchRelayRouteData>) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    return createItemViewHolder(parent, viewType);
  }

  public BaseViewHolder<TorchRelayRouteData> createItemViewHolder(ViewGroup parent, int viewType) {
    // Only view types 201 and 200 produce a holder; getItemViewType takes these from each route's
    // getViewType, and for any other value null is returned.
    BaseViewHolder viewHolder = null;

    switch (viewType) {
      case 201:
        viewHolder = new TorchRelayRouteRelayViewHolder(parent);
        break;
      case 200:
        viewHolder = new TorchRelayRouteEventViewHolder(parent);
        break;
    }
    return viewHolder;
  }

  public void bindItem(BaseViewHolder<TorchRelayRouteData> viewHolder, int position) {

    // The position comes from RecyclerView and lies below getItemCount, so get(position) reads the
    // item that getItemViewType used to choose this holder.
    viewHolder.bindViewHolder(routes.get(position), position);
  }

  @Override
  public int getItemCount() {

    // A null list counts as empty, so RecyclerView asks for no holders before setItems supplies
    // data.
    return routes == null ? 0 : routes.size();
  }

  @Override
  public int getItemViewType(int position) {

    // With no list the base class decides the type; otherwise the route's own getViewType does,
    // for example 201 for a relay holder.
    return routes == null ? super.getItemViewType(position)
        : routes.get(position).getViewType();
  }

  public void setItems(ArrayList<TorchRelayRouteData> routes) {
    // On the first non-null call the list is copied into a new ArrayList, so later changes to the
    // caller's list don't reach the adapter.
    if (this.routes == null) {
      if (routes != null) {

        this.routes = new ArrayList<>(routes);
      }
    } else {
      // Once a list exists it is reused: cleared, then refilled. Example: setItems of 3 routes
      // gives a count of 3; a later setItems(null) leaves an empty list and a count of 0.
      this.routes.clear();
      if (routes != null) {
        this.routes.addAll(routes);
      }
    }
    // Called on every setItems, even when nothing changed, so RecyclerView always rebinds all
    // rows.
    notifyDataSetChanged();
  }
}

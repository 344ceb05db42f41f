/*
 * Supplies venue rows to a RecyclerView: it keeps its own copy of the venue list, creates a
 * VenuesListViewHolder per row with the click listener given at construction, and binds the venue
 * at each position to it.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenueData;

import java.util.ArrayList;

public class VenuesListAdapter extends BaseAdapter<VenuesListViewHolder> {

  public interface ItemClickListener {
    void onItemClick(VenueData venueData);
  }

  private ArrayList<VenueData> venues;
  private ItemClickListener itemClickListener;

  public VenuesListAdapter(ItemClickListener itemClickListener) {

    this.itemClickListener = itemClickListener;
  }

  @Override
  public VenuesListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    return new VenuesListViewHolder(parent, itemClickListener);
  }

  @Override
  public void onBindViewHolder(VenuesListViewHolder holder, int position) {

    holder.bindVenue(venues.get(position), position);
  }

  @Override
  public int getItemCount() {

    // Before the first setList the list is null, so the count is 0 and onBindViewHolder is never
    // asked for a row.
    return venues == null ? 0 : venues.size();
  }

  /**
   * Copies the given list's contents rather than keeping the reference; list must be non-null,
   * since both the ArrayList copy constructor and addAll throw on null.
   */
  public void setList(ArrayList<VenueData> list) {

    if (venues == null){
      venues = new ArrayList<>(list);
    } else {
      venues.clear();
      venues.addAll(list);
    }
  }

  /**
   * Returns a fresh copy, empty when no list has been set, so callers can change it without
   * affecting the adapter.
   */
  public ArrayList<VenueData> getList() {

    ArrayList<VenueData> newList = new ArrayList<>();
    if (venues != null) {
      newList.addAll(venues);
    }
    return newList;
  }
}

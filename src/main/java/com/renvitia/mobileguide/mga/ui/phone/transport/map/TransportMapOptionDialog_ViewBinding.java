/*
 * Binds the option dialog's views and click handlers. The all-locations view and save button go to
 * fields and to onAllItemSelected and saveSelected, and the close button goes to dismiss. Each of
 * the four item layouts goes both to onNormalItemSelected and to a slot in mItemViewList. unbind
 * clears the dialog's fields, detaches all seven listeners through the references kept here, then
 * calls the base binding's unbind; a second call throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.map;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.BaseDialogFragment_ViewBinding;

public class TransportMapOptionDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private TransportMapOptionDialog target;

  /**
   * These are kept only for listener removal in unbind; the close button and item layouts have no
   * individual field in the dialog.
   */
  private View allLocationLayoutView;
  private View saveButtonView;
  private View closeButtonView;
  private View gameVenuesLayoutView;
  private View nonCompetitionVenuesLayoutView;
  private View parkRideLayoutView;
  private View shuttleBusStationLayoutView;

  @UiThread
  public TransportMapOptionDialog_ViewBinding(final TransportMapOptionDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws, with the field or method named in the description string, if
    // the id is absent from the dialog layout.
    view = Utils.findRequiredView(source, R.id.fragment_transport_map_option_dialog_all_location_layout, "field 'mAllLocationView' and method 'onAllItemSelected'");
    target.mAllLocationView = view;
    allLocationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllItemSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transport_map_option_dialog_save_button, "field 'mSaveButton' and method 'saveSelected'");
    target.mSaveButton = view;
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveSelected();
      }
    });
    // The close button calls the dialog's own dismiss override.
    view = Utils.findRequiredView(source, R.id.fragment_transport_map_option_dialog_close_button, "method 'dismiss'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transport_map_option_dialog_game_venues_layout, "method 'onNormalItemSelected'");
    gameVenuesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one handler serves all four item layouts and
        // toggles whichever one was tapped.
        target.onNormalItemSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transport_map_option_dialog_non_competition_venues_layout, "method 'onNormalItemSelected'");
    nonCompetitionVenuesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNormalItemSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transport_map_option_dialog_park_ride_layout, "method 'onNormalItemSelected'");
    parkRideLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNormalItemSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transport_map_option_dialog_shuttle_bus_station_layout, "method 'onNormalItemSelected'");
    shuttleBusStationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNormalItemSelected(p0);
      }
    });
    // The four layouts are looked up again for the list. Their order here sets the indices that
    // saveSelected writes and restoreSelection reads, so reordering these lines changes what each
    // saved position means.
    target.mItemViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.fragment_transport_map_option_dialog_game_venues_layout, "field 'mItemViewList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.fragment_transport_map_option_dialog_non_competition_venues_layout, "field 'mItemViewList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.fragment_transport_map_option_dialog_park_ride_layout, "field 'mItemViewList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.fragment_transport_map_option_dialog_shuttle_bus_station_layout, "field 'mItemViewList'", RelativeLayout.class));
  }

  @Override
  public void unbind() {
    TransportMapOptionDialog target = this.target;
    // Throws on a repeat call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllLocationView = null;
    target.mSaveButton = null;
    target.mItemViewList = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the dialog.
    allLocationLayoutView.setOnClickListener(null);
    allLocationLayoutView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    gameVenuesLayoutView.setOnClickListener(null);
    gameVenuesLayoutView = null;
    nonCompetitionVenuesLayoutView.setOnClickListener(null);
    nonCompetitionVenuesLayoutView = null;
    parkRideLayoutView.setOnClickListener(null);
    parkRideLayoutView = null;
    shuttleBusStationLayoutView.setOnClickListener(null);
    shuttleBusStationLayoutView = null;

    // The base binding is unbound last, after the dialog's fields and listeners are cleared.
    super.unbind();
  }
}

/*
 * Wires a HomeVenuesTransportViewHolder to the views of its inflated card. Each annotated field is
 * looked up by id and assigned, and the four clickable rows get listeners that call the holder's
 * handlers. References to those four rows are kept here so unbind can detach their listeners. The
 * constructor runs when the holder calls ButterKnife.bind, and unbind may be called once to
 * release everything.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class HomeVenuesTransportViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeVenuesTransportViewHolder target;

  /**
   * The clickable rows are kept here as well as on the holder because unbind clears the holder's
   * fields before removing listeners from these copies.
   */
  private View venueLayout;

  private View transferLayout;

  private View shuttleLayout;

  private View goPyeongChangLayout;

  @UiThread
  public HomeVenuesTransportViewHolder_ViewBinding(final HomeVenuesTransportViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted string names the field in that error.
    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.item_home_venues_bg_image, "field 'mBgImage'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.venue_item_layout, "field 'mVenueLayout' and method 'showCloseVenue'");
    target.mVenueLayout = view;
    venueLayout = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a double tap
    // starts one SubActivity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCloseVenue();
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_item_layout, "field 'mTransferLayout' and method 'showCloseTransfer'");
    target.mTransferLayout = view;
    transferLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCloseTransfer();
      }
    });
    view = Utils.findRequiredView(source, R.id.shuttle_item_layout, "field 'mShuttleLayout' and method 'showCloseShuttle'");
    target.mShuttleLayout = view;
    shuttleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCloseShuttle();
      }
    });
    // This is a plain findViewById rather than a required lookup, so a layout without the divider
    // leaves the field null instead of failing.
    target.mTransferDividerView = source.findViewById(R.id.transfer_item_divider_layout);
    target.mTopTitleText = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mTopTitleText'", TextView.class);
    target.mVenueNameText = Utils.findRequiredViewAsType(source, R.id.venue_item_name, "field 'mVenueNameText'", TextView.class);
    target.mTransferNameText = Utils.findRequiredViewAsType(source, R.id.transfer_item_name, "field 'mTransferNameText'", TextView.class);
    target.mShuttleNameText = Utils.findRequiredViewAsType(source, R.id.shuttle_item_name, "field 'mShuttleNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gopyeongchang_item_layout, "field 'mGoPyeongChangLayout' and method 'openGoPyeongChangApp'");
    target.mGoPyeongChangLayout = view;
    goPyeongChangLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGoPyeongChangApp();
      }
    });
    target.mGoPyeongChangThumbnail = Utils.findRequiredViewAsType(source, R.id.item_home_venues_go_pyeongchang_icon, "field 'mGoPyeongChangThumbnail'", ThumbnailView.class);
    target.mGoPyeongChangText = Utils.findRequiredViewAsType(source, R.id.item_home_venues_go_pyeongchang_title_text, "field 'mGoPyeongChangText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVenuesTransportViewHolder target = this.target;
    // A second call throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected while the holder itself lives on; the
    // holder's own null checks then skip these views.
    target.mBgImage = null;
    target.mVenueLayout = null;
    target.mTransferLayout = null;
    target.mShuttleLayout = null;
    target.mTransferDividerView = null;
    target.mTopTitleText = null;
    target.mVenueNameText = null;
    target.mTransferNameText = null;
    target.mShuttleNameText = null;
    target.mGoPyeongChangLayout = null;
    target.mGoPyeongChangThumbnail = null;
    target.mGoPyeongChangText = null;

    // Listeners are removed so the rows no longer hold references back to the holder.
    venueLayout.setOnClickListener(null);
    venueLayout = null;
    transferLayout.setOnClickListener(null);
    transferLayout = null;
    shuttleLayout.setOnClickListener(null);
    shuttleLayout = null;
    goPyeongChangLayout.setOnClickListener(null);
    goPyeongChangLayout = null;
  }
}

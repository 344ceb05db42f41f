/*
 * Connects TorchRelayRouteFragment to its layout with Butter Knife. The constructor runs the base
 * binding first, then looks up each view by id and stores it in the fragment. It attaches
 * debounced click listeners that call playVideo for the video overlay and showMapDetail for the
 * map-detail button, and keeps both views so they can be detached later. unbind clears the
 * fragment's fields and listeners, then unbinds the base. Every required lookup throws when its
 * view is missing or has the wrong type.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchRelayRouteFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchRelayRouteFragment target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View overlayView;

  /**
   * The map-detail button has no fragment field, so this is its only stored reference and is used
   * to remove the listener in unbind.
   */
  private View mapDetailButton;

  @UiThread
  public TorchRelayRouteFragment_ViewBinding(final TorchRelayRouteFragment target, View source) {
    // The base binding runs before this class touches its own fields.
    super(target, source);

    this.target = target;

    View view;
    target.mDataView = Utils.findRequiredView(source, R.id.torch_relay_route_data_view, "field 'mDataView'");
    target.mMainTitleText = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_main_title_text, "field 'mMainTitleText'", TextView.class);
    target.mTitleText1 = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_title_text1, "field 'mTitleText1'", TextView.class);
    target.mContentText1 = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_content_text1, "field 'mContentText1'", TextView.class);
    target.mMapImage = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_map_image, "field 'mMapImage'", ImageView.class);
    target.mTitleText2 = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_title_text2, "field 'mTitleText2'", TextView.class);
    target.mVideoThumbnailView = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_video_thumbnail_image, "field 'mVideoThumbnailView'", ThumbnailView.class);
    view = Utils.findRequiredView(source, R.id.torch_relay_route_video_overlay_view, "field 'mViedeoOverlayView' and method 'playVideo'");
    target.mViedeoOverlayView = view;
    overlayView = view;
    // The debouncing listener drops click events that arrive in quick succession, so a fast double
    // tap does not start the player twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo();
      }
    });
    target.mContentText2 = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_content_text2, "field 'mContentText2'", TextView.class);
    target.mTitleText3 = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_title_text3, "field 'mTitleText3'", TextView.class);
    target.mEventsRecycler = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_events_recycler, "field 'mEventsRecycler'", RecyclerView.class);
    target.mTitleText4 = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_title_text4, "field 'mTitleText4'", TextView.class);
    target.mSubTitleText = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_sub_title_text, "field 'mSubTitleText'", TextView.class);
    target.mRelayRecycler = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_relay_recycler, "field 'mRelayRecycler'", RecyclerView.class);
    // The only optional lookup: if the layout lacks this id the field is left null instead of
    // throwing, which is why the fragment null-checks mRelayRecycler2.
    target.mRelayRecycler2 = Utils.findOptionalViewAsType(source, R.id.torch_relay_route_relay_recycler2, "field 'mRelayRecycler2'", RecyclerView.class);
    target.mTorchMarkText = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_torch_mark_text, "field 'mTorchMarkText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.torch_relay_route_map_detail_view_button, "method 'showMapDetail'");
    mapDetailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMapDetail();
      }
    });
  }

  @Override
  public void unbind() {
    TorchRelayRouteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call throws rather than running twice.
    this.target = null;

    target.mDataView = null;
    target.mMainTitleText = null;
    target.mTitleText1 = null;
    target.mContentText1 = null;
    target.mMapImage = null;
    target.mTitleText2 = null;
    target.mVideoThumbnailView = null;
    target.mViedeoOverlayView = null;
    target.mContentText2 = null;
    target.mTitleText3 = null;
    target.mEventsRecycler = null;
    target.mTitleText4 = null;
    target.mSubTitleText = null;
    target.mRelayRecycler = null;
    target.mRelayRecycler2 = null;
    target.mTorchMarkText = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment after unbind.
    overlayView.setOnClickListener(null);
    overlayView = null;
    mapDetailButton.setOnClickListener(null);
    mapDetailButton = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}

/*
 * Connects TorchHomeTorchInfoFragment to its layout: the two thumbnail views and two overlay views
 * are looked up and assigned to the fragment's fields, and the more-buttons get click listeners
 * that call showRouteDetail or showTorchInfo. unbind clears those fields, removes each listener it
 * attached, then chains to the superclass binding. The clickable views are held here because
 * unbind needs them to detach listeners.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.info;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchHomeTorchInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchHomeTorchInfoFragment fragment;

  /**
   * Kept only so unbind can detach listeners; the two torch fields stay null when the layout lacks
   * those ids.
   */
  private View routeMoreButtonLayout;

  private View torchMoreButtonLayout;

  private View torchMoreButton;

  @UiThread
  public TorchHomeTorchInfoFragment_ViewBinding(final TorchHomeTorchInfoFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    fragment.mRouteThumbnailImage = Utils.findRequiredViewAsType(source, R.id.torch_home_torch_info_route_video_thumbnail_image, "field 'mRouteThumbnailImage'", ThumbnailView.class);
    // The overlays are required but looked up only as plain View, since the fragment just toggles
    // their visibility and click listeners.
    fragment.mRouteOverlayView = Utils.findRequiredView(source, R.id.torch_home_torch_info_route_video_overlay_view, "field 'mRouteOverlayView'");
    fragment.mThemeThumbnailImage = Utils.findRequiredViewAsType(source, R.id.torch_home_torch_info_theme_song_video_thumbnail_image, "field 'mThemeThumbnailImage'", ThumbnailView.class);
    fragment.mThemeOverlayView = Utils.findRequiredView(source, R.id.torch_home_torch_info_theme_song_video_overlay_view, "field 'mThemeOverlayView'");
    View view;
    view = Utils.findRequiredView(source, R.id.torch_home_info_route_more_button_layout, "method 'showRouteDetail'");
    routeMoreButtonLayout = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted after the first click
    // runs, so a fast double tap moves the drawer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.showRouteDetail();
      }
    });
    // Unlike the route button, these two lookups use findViewById and tolerate absence, matching
    // @Optional on showTorchInfo; when both exist, either one triggers showTorchInfo.
    view = source.findViewById(R.id.torch_home_info_torch_more_button_layout);
    if (view != null) {
      torchMoreButtonLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          fragment.showTorchInfo();
        }
      });
    }
    view = source.findViewById(R.id.torch_home_info_torch_more_button);
    if (view != null) {
      torchMoreButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          fragment.showTorchInfo();
        }
      });
    }
  }

  @Override
  public void unbind() {
    TorchHomeTorchInfoFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mRouteThumbnailImage = null;
    fragment.mRouteOverlayView = null;
    fragment.mThemeThumbnailImage = null;
    fragment.mThemeOverlayView = null;

    // Non-null here because the constructor would have thrown without it; only the optional
    // buttons need the null checks below.
    routeMoreButtonLayout.setOnClickListener(null);
    routeMoreButtonLayout = null;
    if (torchMoreButtonLayout != null) {
      torchMoreButtonLayout.setOnClickListener(null);
      torchMoreButtonLayout = null;
    }
    if (torchMoreButton != null) {
      torchMoreButton.setOnClickListener(null);
      torchMoreButton = null;
    }

    // The superclass is unbound last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}

/*
 * Adapts ZoomImageView photo taps to TorchNewsPhotoViewerFragment.onClick. The tapped view and the
 * x and y coordinates are dropped, so every tap point produces the identical call.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.customview.ZoomImageView;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsPhotoViewerFragment;

/**
 * Listener for photo taps that forwards to the fragment's onClick(0), as
 * TorchNewsPhotoViewerViewTapListener does for view taps.
 */
public final class TorchNewsPhotoViewerPhotoTapListener implements ZoomImageView.OnPhotoTapListener {
  /**
   * Bound once by create; the listener keeps no other state.
   */
  private final TorchNewsPhotoViewerFragment fragment;

  private TorchNewsPhotoViewerPhotoTapListener(TorchNewsPhotoViewerFragment fragment) {
    this.fragment = fragment;
  }

  public static ZoomImageView.OnPhotoTapListener create(TorchNewsPhotoViewerFragment fragment) {
    return new TorchNewsPhotoViewerPhotoTapListener(fragment);
  }

  @Override
  public void onPhotoTap(View view, float x, float y) {
    fragment.onClick(0);
  }
}

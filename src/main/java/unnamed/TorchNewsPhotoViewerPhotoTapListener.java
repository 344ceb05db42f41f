package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.customview.ZoomImageView;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsPhotoViewerFragment;

/**
 * Listener for photo taps that forwards to onViewTap. Together with
 * TorchNewsPhotoViewerViewTapListener, each callback reaches the fragment handler with the other
 * callback's name.
 */
public final class TorchNewsPhotoViewerPhotoTapListener implements ZoomImageView.OnPhotoTapListener {
  private final TorchNewsPhotoViewerFragment fragment;

  private TorchNewsPhotoViewerPhotoTapListener(TorchNewsPhotoViewerFragment fragment) {
    this.fragment = fragment;
  }

  public static ZoomImageView.OnPhotoTapListener create(TorchNewsPhotoViewerFragment fragment) {
    return new TorchNewsPhotoViewerPhotoTapListener(fragment);
  }

  @Override
  public void onPhotoTap(View view, float x, float y) {
    TorchNewsPhotoViewerFragment.onViewTap(fragment, view, x, y);
  }
}

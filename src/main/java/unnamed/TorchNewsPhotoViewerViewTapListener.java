package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.customview.ZoomImageView;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsPhotoViewerFragment;

/**
 * Listener for view taps that forwards to the fragment's onClick(0), which toggles the shown
 * state. The tap coordinates are not used.
 */
public final class TorchNewsPhotoViewerViewTapListener implements ZoomImageView.OnViewTapListener {
  private final TorchNewsPhotoViewerFragment fragment;

  private TorchNewsPhotoViewerViewTapListener(TorchNewsPhotoViewerFragment fragment) {
    this.fragment = fragment;
  }

  public static ZoomImageView.OnViewTapListener create(TorchNewsPhotoViewerFragment fragment) {
    return new TorchNewsPhotoViewerViewTapListener(fragment);
  }

  @Override
  public void onViewTap(View view, float x, float y) {
    fragment.onClick(0);
  }
}

/*
 * Bridges a view click to the detail fragment's public share method. The clicked view is ignored,
 * and the fragment is fixed when create builds the listener.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsPhotoVideoDetailFragment;

/**
 * Click listener that calls share on the given fragment.
 */
public final class TorchNewsPhotoVideoDetailClickListener implements View.OnClickListener {
  /**
   * Set once in the constructor, so every click acts on this same fragment.
   */
  private final TorchNewsPhotoVideoDetailFragment fragment;

  private TorchNewsPhotoVideoDetailClickListener(TorchNewsPhotoVideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TorchNewsPhotoVideoDetailFragment fragment) {
    return new TorchNewsPhotoVideoDetailClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.share();
  }
}

/*
 * Forwards a view click, with the clicked view, to the static
 * TorchNewsPhotoVideoDetailFragment.onBackClick. This differs from
 * TorchNewsPhotoVideoDetailClickListener, which calls share on the same fragment type.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsPhotoVideoDetailFragment;

public final class TorchNewsPhotoVideoDetailSecondaryClickListener implements View.OnClickListener {
  private final TorchNewsPhotoVideoDetailFragment fragment;

  private TorchNewsPhotoVideoDetailSecondaryClickListener(TorchNewsPhotoVideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TorchNewsPhotoVideoDetailFragment fragment) {
    return new TorchNewsPhotoVideoDetailSecondaryClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    TorchNewsPhotoVideoDetailFragment.onBackClick(fragment, view);
  }
}

package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsPhotoVideoDetailFragment;

/**
 * Click listener that calls onShareClick on the given fragment and passes the clicked view through
 * unchanged.
 */
public final class TorchNewsPhotoVideoDetailClickListener implements View.OnClickListener {
  private final TorchNewsPhotoVideoDetailFragment fragment;

  private TorchNewsPhotoVideoDetailClickListener(TorchNewsPhotoVideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TorchNewsPhotoVideoDetailFragment fragment) {
    return new TorchNewsPhotoVideoDetailClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    TorchNewsPhotoVideoDetailFragment.onShareClick(fragment, view);
  }
}

package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.common.main.BaseMainActivity;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.TorchNewsFragment;

/**
 * Click listener whose only action is opening the drawer of the main activity hosting the
 * fragment.
 */
public final class TorchNewsClickListener implements View.OnClickListener {
  private final TorchNewsFragment fragment;

  private TorchNewsClickListener(TorchNewsFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TorchNewsFragment fragment) {
    return new TorchNewsClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    ((BaseMainActivity) fragment.getActivity()).showDrawer();
  }
}

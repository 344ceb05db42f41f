package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowFragment;

/**
 * A different show hook from LiveNowDialogShowListener; this one calls
 * LiveNowFragment.requestLiveNowData with the shown dialog.
 */
public final class LiveNowShowListener implements DialogInterface.OnShowListener {
  private final LiveNowFragment fragment;

  private LiveNowShowListener(LiveNowFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(LiveNowFragment fragment) {
    return new LiveNowShowListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    LiveNowFragment.requestLiveNowData(this.fragment, dialog);
  }
}

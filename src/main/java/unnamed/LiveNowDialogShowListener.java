package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowFragment;

/**
 * Called when the dialog appears; passes the dialog and the captured fragment to
 * LiveNowFragment.requestCheerMsgData.
 */
public final class LiveNowDialogShowListener implements DialogInterface.OnShowListener {
  private final LiveNowFragment fragment;

  private LiveNowDialogShowListener(LiveNowFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(LiveNowFragment fragment) {
    return new LiveNowDialogShowListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    LiveNowFragment.requestCheerMsgData(this.fragment, dialog);
  }
}

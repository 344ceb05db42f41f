/*
 * Dialog show listener: once the dialog is displayed, onShow passes the captured fragment and that
 * dialog to OnlineStoreFragment.requestOnlineStoreUrl, so that call waits until the dialog
 * appears.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.store.OnlineStoreFragment;

public final class OnlineStoreShowListener implements DialogInterface.OnShowListener {

  private final OnlineStoreFragment fragment;

  private OnlineStoreShowListener(OnlineStoreFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(OnlineStoreFragment fragment) {
    return new OnlineStoreShowListener(fragment);
  }

  @Override public void onShow(DialogInterface dialog) {
    OnlineStoreFragment.requestOnlineStoreUrl(fragment, dialog);
  }
}

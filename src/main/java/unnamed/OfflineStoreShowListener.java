/*
 * Dialog show listener: when the dialog appears, onShow passes the captured fragment and the shown
 * dialog to OfflineStoreFragment.requestOfflineStores, so that call only runs after the dialog is
 * displayed.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.store.OfflineStoreFragment;

public final class OfflineStoreShowListener implements DialogInterface.OnShowListener {

  private final OfflineStoreFragment fragment;

  private OfflineStoreShowListener(OfflineStoreFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(OfflineStoreFragment fragment) {
    return new OfflineStoreShowListener(fragment);
  }

  @Override public void onShow(DialogInterface dialog) {
    OfflineStoreFragment.requestOfflineStores(fragment, dialog);
  }
}

/*
 * Adapts a LedSignFragment to Realm's transaction OnSuccess callback: after the transaction
 * commits, it calls the static LedSignFragment.refreshList with the fragment captured by create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.LedSignFragment;

import io.realm.Realm;

public final class LedSignSaveSuccessCallback implements Realm.Transaction.OnSuccess {
  private final LedSignFragment fragment;

  private LedSignSaveSuccessCallback(LedSignFragment fragment) {
    this.fragment = fragment;
  }

  public static Realm.Transaction.OnSuccess create(LedSignFragment fragment) {
    return new LedSignSaveSuccessCallback(fragment);
  }

  @Override
  public void onSuccess() {
    LedSignFragment.refreshList(this.fragment);
  }
}

/*
 * Adapts a LedSignFragment to Realm's transaction OnError callback: each failure Throwable is
 * passed, with the fragment captured by create, to the static LedSignFragment.logSaveError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.LedSignFragment;

import io.realm.Realm;

public final class LedSignSaveErrorCallback implements Realm.Transaction.OnError {
  private final LedSignFragment fragment;

  private LedSignSaveErrorCallback(LedSignFragment fragment) {
    this.fragment = fragment;
  }

  public static Realm.Transaction.OnError create(LedSignFragment fragment) {
    return new LedSignSaveErrorCallback(fragment);
  }

  @Override
  public void onError(Throwable error) {
    LedSignFragment.logSaveError(this.fragment, error);
  }
}

package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowFragment;

import io.realm.Realm;

/**
 * Commit callback that only forwards the captured name to LiveNowFragment.saveCheerMsgVersion; it holds no
 * fragment reference.
 */
public final class LiveNowNameSuccessCallback implements Realm.Transaction.OnSuccess {
  private final String name;

  private LiveNowNameSuccessCallback(String name) {
    this.name = name;
  }

  public static Realm.Transaction.OnSuccess create(String name) {
    return new LiveNowNameSuccessCallback(name);
  }

  @Override
  public void onSuccess() {
    LiveNowFragment.saveCheerMsgVersion(this.name);
  }
}

package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowFragment;

import io.realm.Realm;

import java.util.Map;

/**
 * Runs after the Realm transaction commits; passes the captured map and name to the static
 * LiveNowFragment.insertCheerMsgs and holds no fragment.
 */
public final class LiveNowMapSuccessCallback implements Realm.Transaction.OnSuccess {
  private final Map values;

  private final String name;

  private LiveNowMapSuccessCallback(Map values, String name) {
    this.values = values;
    this.name = name;
  }

  public static Realm.Transaction.OnSuccess create(Map values, String name) {
    return new LiveNowMapSuccessCallback(values, name);
  }

  @Override
  public void onSuccess() {
    LiveNowFragment.insertCheerMsgs(this.values, this.name);
  }
}

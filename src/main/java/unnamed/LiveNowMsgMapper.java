package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerMsgElement;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowFragment;

import io.reactivex.functions.Function;

/**
 * A stateless singleton that unwraps ResCheerMsgElement through LiveNowFragment.extractCheerMsgBody;
 * other input types fail the cast.
 */
public final class LiveNowMsgMapper implements Function {
  private static final LiveNowMsgMapper INSTANCE = new LiveNowMsgMapper();

  private LiveNowMsgMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response) throws Exception {
    return LiveNowFragment.extractCheerMsgBody((ResCheerMsgElement) response);
  }
}

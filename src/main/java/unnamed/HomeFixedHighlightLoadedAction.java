/*
 * RxJava Action that calls onHighlightLoaded for the bound fragment when run; it receives and
 * passes no data.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;

import io.reactivex.functions.Action;

public final class HomeFixedHighlightLoadedAction implements Action {
  private final HomeFixedFragment fragment;

  private HomeFixedHighlightLoadedAction(HomeFixedFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new action.
   */
  public static Action create(HomeFixedFragment fragment) {
    return new HomeFixedHighlightLoadedAction(fragment);
  }

  @Override
  public void run() throws Exception {
    HomeFixedFragment.onHighlightLoaded(fragment);
  }
}

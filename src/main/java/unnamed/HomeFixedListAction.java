/*
 * RxJava Action bound to a fragment and a list. run takes no argument, so the list captured at
 * creation is what reaches onMedalLoaded.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;

import io.reactivex.functions.Action;

import java.util.ArrayList;

public final class HomeFixedListAction implements Action {
  private final HomeFixedFragment fragment;
  private final ArrayList list;

  private HomeFixedListAction(HomeFixedFragment fragment, ArrayList list) {
    this.fragment = fragment;
    this.list = list;
  }

  public static Action create(HomeFixedFragment fragment, ArrayList list) {
    return new HomeFixedListAction(fragment, list);
  }

  @Override
  public void run() throws Exception {
    HomeFixedFragment.onMedalLoaded(fragment, list);
  }
}

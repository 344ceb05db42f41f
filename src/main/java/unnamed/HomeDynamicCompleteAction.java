/*
 * RxJava Action that carries a fragment and a list. An Action receives no value, so the list is
 * captured at creation and handed with the fragment to onNewsListLoaded when run is invoked.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;

import io.reactivex.functions.Action;

import java.util.ArrayList;

public final class HomeDynamicCompleteAction implements Action {
  private final HomeDynamicFragment fragment;
  private final ArrayList list;

  private HomeDynamicCompleteAction(HomeDynamicFragment fragment, ArrayList list) {
    this.fragment = fragment;
    this.list = list;
  }

  public static Action create(HomeDynamicFragment fragment, ArrayList list) {
    return new HomeDynamicCompleteAction(fragment, list);
  }

  @Override
  public void run() throws Exception {
    HomeDynamicFragment.onNewsListLoaded(fragment, list);
  }
}

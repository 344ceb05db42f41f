/*
 * Error consumer for the tag board. It casts the received object to Throwable and passes it with
 * the bound fragment to onTagBoardError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;

import io.reactivex.functions.Consumer;

public final class HomeDynamicTagBoardErrorConsumer implements Consumer {
  private final HomeDynamicFragment fragment;

  private HomeDynamicTagBoardErrorConsumer(HomeDynamicFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(HomeDynamicFragment fragment) {
    return new HomeDynamicTagBoardErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    HomeDynamicFragment.onTagBoardError(fragment, (Throwable) error);
  }
}

/*
 * Consumer that casts each received value to TagBoardData and hands it with the bound fragment to
 * onLoadMoreTagBoard.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardData;

import io.reactivex.functions.Consumer;

public final class HomeDynamicTagBoardConsumer implements Consumer {
  private final HomeDynamicFragment fragment;

  private HomeDynamicTagBoardConsumer(HomeDynamicFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new consumer per call, each tied to one fragment.
   */
  public static Consumer create(HomeDynamicFragment fragment) {
    return new HomeDynamicTagBoardConsumer(fragment);
  }

  @Override
  public void accept(Object tagBoardData) throws Exception {
    HomeDynamicFragment.onLoadMoreTagBoard(fragment, (TagBoardData) tagBoardData);
  }
}

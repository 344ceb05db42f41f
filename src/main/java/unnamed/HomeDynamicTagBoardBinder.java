/*
 * Consumer that casts each received value to TagBoardData and passes it, with the bound fragment,
 * to onTagBoardLoaded.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardData;

import io.reactivex.functions.Consumer;

public final class HomeDynamicTagBoardBinder implements Consumer {
  private final HomeDynamicFragment fragment;

  private HomeDynamicTagBoardBinder(HomeDynamicFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(HomeDynamicFragment fragment) {
    return new HomeDynamicTagBoardBinder(fragment);
  }

  @Override
  public void accept(Object tagBoardData) throws Exception {
    HomeDynamicFragment.onTagBoardLoaded(fragment, (TagBoardData) tagBoardData);
  }
}

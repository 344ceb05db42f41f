/*
 * Success callback for loading more board data. Each value is cast to TagBoardData and passed to
 * onMoreBoardLoaded with the fragment bound at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardFragment;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardData;

import io.reactivex.functions.Consumer;

public final class TagBoardDataConsumer implements Consumer {
  private final TagBoardFragment fragment;

  private TagBoardDataConsumer(TagBoardFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TagBoardFragment fragment) {
    return new TagBoardDataConsumer(fragment);
  }

  @Override
  public void accept(Object tagBoardData) throws Exception {
    // A value that is not TagBoardData throws ClassCastException before the fragment is reached.
    TagBoardFragment.onMoreBoardLoaded(this.fragment, (TagBoardData) tagBoardData);
  }
}

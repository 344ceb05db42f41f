package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardFragment;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardData;

import io.reactivex.functions.Consumer;

/**
 * Success callback for a reload, which sends its results to onBoardLoaded rather than the
 * first-load handler. Values must be TagBoardData.
 */
public final class TagBoardReloadDataConsumer implements Consumer {
  private final TagBoardFragment fragment;

  private TagBoardReloadDataConsumer(TagBoardFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TagBoardFragment fragment) {
    return new TagBoardReloadDataConsumer(fragment);
  }

  @Override
  public void accept(Object tagBoardData) throws Exception {
    TagBoardFragment.onBoardLoaded(this.fragment, (TagBoardData) tagBoardData);
  }
}

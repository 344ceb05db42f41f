package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardFragment;

import io.reactivex.functions.Consumer;

/**
 * Reload error path. The Throwable goes to onBoardLoadError, not to the first-load error
 * handler.
 */
public final class TagBoardReloadErrorConsumer implements Consumer {
  private final TagBoardFragment fragment;

  private TagBoardReloadErrorConsumer(TagBoardFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TagBoardFragment fragment) {
    return new TagBoardReloadErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    TagBoardFragment.onBoardLoadError(this.fragment, (Throwable) error);
  }
}

package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardFragment;

import io.reactivex.functions.Consumer;

/**
 * Error callback for the tag board load. It hands the Throwable to onMoreBoardLoadError for the
 * captured fragment.
 */
public final class TagBoardErrorConsumer implements Consumer {
  private final TagBoardFragment fragment;

  private TagBoardErrorConsumer(TagBoardFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TagBoardFragment fragment) {
    return new TagBoardErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    TagBoardFragment.onMoreBoardLoadError(this.fragment, (Throwable) error);
  }
}

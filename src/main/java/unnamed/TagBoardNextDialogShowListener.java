package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardFragment;

/**
 * Same shape as TagBoardDialogShowListener, but it routes to fetchBoardNext. The text is fixed
 * when the listener is created.
 */
public final class TagBoardNextDialogShowListener implements DialogInterface.OnShowListener {
  private final TagBoardFragment fragment;
  private final String text;

  private TagBoardNextDialogShowListener(TagBoardFragment fragment, String text) {
    this.fragment = fragment;
    this.text = text;
  }

  public static DialogInterface.OnShowListener create(TagBoardFragment fragment, String text) {
    return new TagBoardNextDialogShowListener(fragment, text);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    TagBoardFragment.fetchBoardNext(this.fragment, this.text, dialog);
  }
}

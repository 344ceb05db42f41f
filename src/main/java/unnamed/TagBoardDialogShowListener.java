/*
 * Defers the board fetch until a dialog appears. The fragment and text are bound once, and each
 * show calls fetchBoard, whereas TagBoardNextDialogShowListener calls fetchBoardNext.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardFragment;

/**
 * Passes the text fixed at creation, together with the shown dialog, to
 * TagBoardFragment.fetchBoard.
 */
public final class TagBoardDialogShowListener implements DialogInterface.OnShowListener {
  private final TagBoardFragment fragment;
  private final String text;

  private TagBoardDialogShowListener(TagBoardFragment fragment, String text) {
    this.fragment = fragment;
    this.text = text;
  }

  public static DialogInterface.OnShowListener create(TagBoardFragment fragment, String text) {
    return new TagBoardDialogShowListener(fragment, text);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    // Showing the same dialog again repeats the fetch with the same text.
    TagBoardFragment.fetchBoard(this.fragment, this.text, dialog);
  }
}

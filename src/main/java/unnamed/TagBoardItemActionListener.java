package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardListData;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.holder.TagBoardViewHolder;

/**
 * Separate click path from TagBoardItemClickListener. It forwards to handleItemClick with the
 * captured holder, the row data and the clicked view.
 */
public final class TagBoardItemActionListener implements View.OnClickListener {
  private final TagBoardViewHolder holder;
  private final TagBoardListData data;

  private TagBoardItemActionListener(TagBoardViewHolder holder, TagBoardListData data) {
    this.holder = holder;
    this.data = data;
  }

  public static View.OnClickListener create(TagBoardViewHolder holder, TagBoardListData data) {
    return new TagBoardItemActionListener(holder, data);
  }

  @Override
  public void onClick(View view) {
    TagBoardViewHolder.handleItemClick(this.holder, this.data, view);
  }
}

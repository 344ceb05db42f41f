/*
 * Click listener for a tag board row. It binds the holder and its row data at creation and sends
 * each click, with the clicked view, to handleProfileClick; TagBoardItemActionListener sends
 * clicks to handleItemClick instead.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardListData;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.holder.TagBoardViewHolder;

public final class TagBoardItemClickListener implements View.OnClickListener {
  private final TagBoardViewHolder holder;
  private final TagBoardListData data;

  private TagBoardItemClickListener(TagBoardViewHolder holder, TagBoardListData data) {
    this.holder = holder;
    this.data = data;
  }

  public static View.OnClickListener create(TagBoardViewHolder holder, TagBoardListData data) {
    return new TagBoardItemClickListener(holder, data);
  }

  @Override
  public void onClick(View view) {
    TagBoardViewHolder.handleProfileClick(this.holder, this.data, view);
  }
}

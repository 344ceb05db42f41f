/*
 * Reports a ThumbnailView load result back to a tag board row. The holder and row data are bound
 * at creation, and the success flag is passed with them to applyStyle.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardListData;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.holder.TagBoardViewHolder;

public final class TagBoardThumbnailResponseListener implements ThumbnailView.ResponseListener {
  private final TagBoardViewHolder holder;
  private final TagBoardListData data;

  private TagBoardThumbnailResponseListener(TagBoardViewHolder holder, TagBoardListData data) {
    this.holder = holder;
    this.data = data;
  }

  public static ThumbnailView.ResponseListener create(
      TagBoardViewHolder holder, TagBoardListData data) {
    return new TagBoardThumbnailResponseListener(holder, data);
  }

  @Override
  public void onResponse(boolean success) {
    // The row data is fixed at creation, so a response that arrives after the holder is rebound
    // still carries the original row's data.
    TagBoardViewHolder.applyStyle(this.holder, this.data, success);
  }
}

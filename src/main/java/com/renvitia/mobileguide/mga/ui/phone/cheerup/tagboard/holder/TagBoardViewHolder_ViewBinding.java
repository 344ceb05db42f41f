/*
 * Connects each annotated view field of TagBoardViewHolder to its view in the inflated item
 * layout. On unbind, it clears every field and releases the holder. It must run on the UI thread
 * before any bind, because bindViewHolder and both style methods read these fields.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.CircleProfileView;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TagBoardViewHolder_ViewBinding implements Unbinder {
  private TagBoardViewHolder target;

  @UiThread
  public TagBoardViewHolder_ViewBinding(TagBoardViewHolder target, View source) {
    // The holder is kept only so that unbind can reach its fields, and unbind sets this reference
    // back to null.
    this.target = target;

    // Each lookup throws if the id is missing from the layout, so all eleven fields are non-null
    // once construction finishes. The null checks in bindViewHolder would only see null after
    // unbind.
    target.mPostThumbnail = Utils.findRequiredViewAsType(source, R.id.item_cheer_on_tag_board_item_thumbnail, "field 'mPostThumbnail'", ThumbnailView.class);
    // Fields declared as plain View are assigned without a type cast; only the presence of the id
    // is checked.
    target.mPostThumbnailOverlayView = Utils.findRequiredView(source, R.id.item_cheer_on_tag_board_item_thumbnail_overlay_view, "field 'mPostThumbnailOverlayView'");
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.item_cheer_on_tag_board_item_content_text, "field 'mContentText'", TextView.class);
    target.mProfileLayout = Utils.findRequiredView(source, R.id.item_cheer_on_tag_board_item_profile_layout, "field 'mProfileLayout'");
    target.mProfileThumbnail = Utils.findRequiredViewAsType(source, R.id.item_cheer_on_tag_board_item_profile_thumbnail, "field 'mProfileThumbnail'", CircleProfileView.class);
    target.mProfileNameText = Utils.findRequiredViewAsType(source, R.id.item_cheer_on_tag_board_item_profile_name_text, "field 'mProfileNameText'", TextView.class);
    target.mProfileTwitterRealNameText = Utils.findRequiredViewAsType(source, R.id.item_cheer_on_tag_board_item_profile_twitter_real_name_text, "field 'mProfileTwitterRealNameText'", TextView.class);
    target.mProfileTwitterNameText = Utils.findRequiredViewAsType(source, R.id.item_cheer_on_tag_board_item_profile_twitter_name_text, "field 'mProfileTwitterNameText'", TextView.class);
    target.mSnsIconView = Utils.findRequiredView(source, R.id.item_cheer_on_tag_board_item_sns_icon_image, "field 'mSnsIconView'");
    target.mVideoIcon = Utils.findRequiredView(source, R.id.item_cheer_on_tag_board_item_video_icon, "field 'mVideoIcon'");
    target.mItemView = Utils.findRequiredView(source, R.id.item_cheer_on_tag_board_item_item_view, "field 'mItemView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TagBoardViewHolder target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views in the row layout.
    target.mPostThumbnail = null;
    target.mPostThumbnailOverlayView = null;
    target.mContentText = null;
    target.mProfileLayout = null;
    target.mProfileThumbnail = null;
    target.mProfileNameText = null;
    target.mProfileTwitterRealNameText = null;
    target.mProfileTwitterNameText = null;
    target.mSnsIconView = null;
    target.mVideoIcon = null;
    target.mItemView = null;
  }
}

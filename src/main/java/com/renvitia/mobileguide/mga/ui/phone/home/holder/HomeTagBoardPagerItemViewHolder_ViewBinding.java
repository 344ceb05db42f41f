/*
 * Binds all eleven view fields of HomeTagBoardPagerItemViewHolder by id lookup under the inflated
 * source view, and nulls them again on unbind. Every lookup is a required one, so the constructor
 * throws if the layout lacks any of these ids. The thumbnail, profile thumbnail and text fields
 * are cast-checked to their declared types. The overlay, profile layout, SNS icon, video icon and
 * item view are bound as plain View. Each binding supports a single unbind; calling it twice
 * throws, because the stored target is cleared on the first call.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.CircleProfileView;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class HomeTagBoardPagerItemViewHolder_ViewBinding implements Unbinder {
  private HomeTagBoardPagerItemViewHolder target;

  @UiThread
  public HomeTagBoardPagerItemViewHolder_ViewBinding(HomeTagBoardPagerItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also verifies the view's class, so a mismatched widget for this id
    // fails here rather than later in bindViewHolder.
    target.mPostThumbnail = Utils.findRequiredViewAsType(source, R.id.item_home_tag_board_thumbnail, "field 'mPostThumbnail'", ThumbnailView.class);
    target.mPostThumbnailOverlayView = Utils.findRequiredView(source, R.id.item_home_tag_board_thumbnail_overlay_view, "field 'mPostThumbnailOverlayView'");
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.item_home_tag_board_content_text, "field 'mContentText'", TextView.class);
    target.mProfileLayout = Utils.findRequiredView(source, R.id.item_home_tag_board_profile_layout, "field 'mProfileLayout'");
    target.mProfileThumbnail = Utils.findRequiredViewAsType(source, R.id.item_home_tag_board_profile_thumbnail, "field 'mProfileThumbnail'", CircleProfileView.class);
    target.mProfileNameText = Utils.findRequiredViewAsType(source, R.id.item_home_tag_board_profile_name_text, "field 'mProfileNameText'", TextView.class);
    target.mProfileTwitterRealNameText = Utils.findRequiredViewAsType(source, R.id.item_home_tag_board_profile_twitter_real_name_text, "field 'mProfileTwitterRealNameText'", TextView.class);
    target.mProfileTwitterNameText = Utils.findRequiredViewAsType(source, R.id.item_home_tag_board_profile_twitter_name_text, "field 'mProfileTwitterNameText'", TextView.class);
    // These are plain View fields, so any widget type with these ids is accepted.
    target.mSnsIconView = Utils.findRequiredView(source, R.id.item_home_tag_board_sns_icon_image, "field 'mSnsIconView'");
    target.mVideoIcon = Utils.findRequiredView(source, R.id.item_home_tag_board_video_icon, "field 'mVideoIcon'");
    target.mItemView = Utils.findRequiredView(source, R.id.item_home_tag_board_item_view, "field 'mItemView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTagBoardPagerItemViewHolder target = this.target;
    // The local copy lets the field be nulled first, so a second unbind throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

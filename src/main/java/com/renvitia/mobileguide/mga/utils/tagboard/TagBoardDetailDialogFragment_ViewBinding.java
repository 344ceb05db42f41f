/*
 * Binds the views of a tag board detail dialog's layout into the fields of its fragment, attaches
 * two click handlers, and undoes all of it on unbind. The constructor first lets the base binding
 * bind its own fields, then looks up each view by ID under the source view and fails if any
 * required view is absent. Two clicked views are kept so that unbind can detach their listeners.
 * After that it clears the fragment fields and hands off to the base unbind last. A binding can be
 * unbound only once.
 */
package com.renvitia.mobileguide.mga.utils.tagboard;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.VideoPlayer;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.BaseDialogFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.CircleProfileView;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.DynamicThumbnailView;

public class TagBoardDetailDialogFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  private TagBoardDetailDialogFragment target;

  /**
   * Kept only so unbind can remove the close button's click listener; the fragment has no field
   * for this view.
   */
  private View closeButtonView;

  /**
   * Same view as the fragment's mOutLinkButton, held here so unbind can still reach it after that
   * field has been nulled.
   */
  private View outLinkButtonView;

  @UiThread
  public TagBoardDetailDialogFragment_ViewBinding(final TagBoardDetailDialogFragment target,
      View source) {
    // The base class binds its fields first, so base-class views are ready before this class's
    // handlers can fire.
    super(target, source);

    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredView(source, R.id.tag_board_detail_root_layout, "field 'mRootView'");
    target.mThumbnailView = Utils.findRequiredView(source, R.id.tag_board_detail_thumbnail_layout, "field 'mThumbnailView'");
    target.mPostThumbnail = Utils.findRequiredViewAsType(source, R.id.tag_board_detail_thumbnail, "field 'mPostThumbnail'", DynamicThumbnailView.class);
    target.mPostVideoPlayer = Utils.findRequiredViewAsType(source, R.id.tag_board_detail_video_player, "field 'mPostVideoPlayer'", VideoPlayer.class);
    target.mSocialIconImage = Utils.findRequiredView(source, R.id.tag_board_detail_social_icon_image, "field 'mSocialIconImage'");
    target.mProfileLayout = Utils.findRequiredView(source, R.id.tag_board_detail_user_profile_layout, "field 'mProfileLayout'");
    target.mProfileThumbnail = Utils.findRequiredViewAsType(source, R.id.tag_board_detail_user_profile_thumbnail, "field 'mProfileThumbnail'", CircleProfileView.class);
    target.mProfileBigNameText = Utils.findRequiredViewAsType(source, R.id.tag_board_detail_user_profile_big_name_text, "field 'mProfileBigNameText'", TextView.class);
    target.mProfileSmallNameText = Utils.findRequiredViewAsType(source, R.id.tag_board_detail_user_profile_small_name_text, "field 'mProfileSmallNameText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.tag_board_detail_user_profile_time_text, "field 'mTimeText'", TextView.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.tag_board_detail_content_text, "field 'mContentText'", TextView.class);
    // Looked up once as a plain View because the same view both fills a field and gets a listener;
    // the cast to TextView is only for the field.
    view = Utils.findRequiredView(source, R.id.tag_board_detail_out_link_button, "field 'mOutLinkButton' and method 'moveSocialOutLink'");
    target.mOutLinkButton = Utils.castView(view, R.id.tag_board_detail_out_link_button, "field 'mOutLinkButton'", TextView.class);
    outLinkButtonView = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks, so a double tap opens the
    // out link once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveSocialOutLink();
      }
    });
    // The close button needs no field; its only job is to call the fragment's dismiss.
    view = Utils.findRequiredView(source, R.id.fragment_tag_board_detail_close_button, "method 'dismiss'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    TagBoardDetailDialogFragment target = this.target;
    // A second unbind hits a null target and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mThumbnailView = null;
    target.mPostThumbnail = null;
    target.mPostVideoPlayer = null;
    target.mSocialIconImage = null;
    target.mProfileLayout = null;
    target.mProfileThumbnail = null;
    target.mProfileBigNameText = null;
    target.mProfileSmallNameText = null;
    target.mTimeText = null;
    target.mContentText = null;
    target.mOutLinkButton = null;

    // Detaching the listeners matters because each anonymous listener captures the fragment, and
    // the views would otherwise keep it alive.
    outLinkButtonView.setOnClickListener(null);
    outLinkButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    // Runs last so the base class clears its own fields only after this subclass is done.
    super.unbind();
  }
}

/*
 * Connects a route preview view holder to its layout with Butter Knife: the constructor looks up
 * four child views of the given source view by id and stores them in the holder's fields. unbind
 * later releases them. Required lookups fail with an exception when a view is missing or has the
 * wrong type, so the layout must contain all four ids.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchRelayRoutePreviewViewHolder_ViewBinding implements Unbinder {
  private TorchRelayRoutePreviewViewHolder target;

  @UiThread
  public TorchRelayRoutePreviewViewHolder_ViewBinding(TorchRelayRoutePreviewViewHolder target,
      View source) {
    this.target = target;

    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mMainLayout'", LinearLayout.class);
    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.bg_imageview, "field 'mBgImageView'", ThumbnailView.class);
    target.mSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_textview, "field 'mSubtitleTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchRelayRoutePreviewViewHolder target = this.target;
    // unbind works only once; target is cleared before the fields, so a second call hits this
    // exception instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainLayout = null;
    target.mBgImageView = null;
    target.mSubtitleTextView = null;
    target.mTitleTextView = null;
  }
}

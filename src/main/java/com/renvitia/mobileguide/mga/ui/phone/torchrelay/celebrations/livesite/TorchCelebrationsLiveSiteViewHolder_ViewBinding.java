/*
 * Looks up the tag, thumbnail, title and subtitle views of a list row and assigns them to the
 * holder's fields, then clears them in unbind. Every lookup is required, so creating the holder
 * fails if the row layout lacks one of these ids or holds the wrong view type there.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchCelebrationsLiveSiteViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by the first unbind; any later call finds it null and throws.
     */
    private TorchCelebrationsLiveSiteViewHolder target;

    @UiThread
    public TorchCelebrationsLiveSiteViewHolder_ViewBinding(TorchCelebrationsLiveSiteViewHolder target,
                                                           View source) {
        this.target = target;

        target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.tag_textview, "field 'mTagTextView'", TextView.class);
        // The view under bg_imageview must be a ThumbnailView for this cast to succeed.
        target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.bg_imageview, "field 'mBgImageView'", ThumbnailView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'mTitleTextView'", TextView.class);
        target.mSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_textview, "field 'mSubTitleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TorchCelebrationsLiveSiteViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mTagTextView = null;
            target.mBgImageView = null;
            target.mTitleTextView = null;
            target.mSubTitleTextView = null;
        }
    }
}

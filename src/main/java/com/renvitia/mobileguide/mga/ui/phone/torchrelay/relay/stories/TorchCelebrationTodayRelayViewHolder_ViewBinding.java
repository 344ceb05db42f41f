/*
 * Looks up the row's five views by id in the given item view and assigns them to the holder's
 * fields, throwing if one is missing or has another type. unbind may run only once: it clears the
 * holder reference, then the five fields, and throws on a repeat call; @CallSuper requires
 * overrides to call it.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchCelebrationTodayRelayViewHolder_ViewBinding implements Unbinder {
    private TorchCelebrationTodayRelayViewHolder target;

    @UiThread
    public TorchCelebrationTodayRelayViewHolder_ViewBinding(TorchCelebrationTodayRelayViewHolder target, View source) {
        this.target = target;

        target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mMainLayout'", LinearLayout.class);
        target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.bg_imageview, "field 'mBgImageView'", ThumbnailView.class);
        target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.tag_textview, "field 'mTagTextView'", TextView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'mTitleTextView'", TextView.class);
        target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_textview, "field 'mDateTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TorchCelebrationTodayRelayViewHolder target = this.target;
        // The reference is nulled before the fields, so a second unbind sees null and stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mMainLayout = null;
        target.mBgImageView = null;
        target.mTagTextView = null;
        target.mTitleTextView = null;
        target.mDateTextView = null;
    }
}

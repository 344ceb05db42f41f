/*
 * Fills the tag holder's two view fields with views found by id in the row layout, and clears them
 * on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.search.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class NewsSearchTagViewHolder_ViewBinding implements Unbinder {

    private NewsSearchTagViewHolder target;

    @UiThread
    public NewsSearchTagViewHolder_ViewBinding(NewsSearchTagViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view is
        // of another type, so the layout must contain both ids.
        target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.tag_textview, "field 'mTagTextView'", TextView.class);
        target.mMainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mMainView'", LinearLayout.class);
    }

    @CallSuper
    @Override public void unbind() {
        NewsSearchTagViewHolder target = this.target;
        // A second unbind throws, because the target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTagTextView = null;
        target.mMainView = null;
    }

}

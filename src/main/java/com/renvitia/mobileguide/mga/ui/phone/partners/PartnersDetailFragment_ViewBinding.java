/*
 * Binds the detail fragment's thumbnail and description fields and routes clicks on the website
 * button to shortcutWebsite. unbind reverses this: it clears the fields, removes the click
 * listener, then lets the base binding clear its own part.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class PartnersDetailFragment_ViewBinding extends BaseFragment_ViewBinding {

    private PartnersDetailFragment target;

    /**
     * Kept so unbind can remove the listener it set.
     */
    private View websiteButton;

    @UiThread
    public PartnersDetailFragment_ViewBinding(PartnersDetailFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.partners_detail_thumbnail, "field 'mThumbnail'", ThumbnailView.class);
        target.mContentText = Utils.findRequiredViewAsType(source, R.id.partners_detail_content_text, "field 'mContentText'", TextView.class);

        // Throws if the layout lacks the button, because a click handler requires the view to
        // exist.
        View view = Utils.findRequiredView(source, R.id.partners_detail_shortcut_website_button, "method 'shortcutWebsite'");
        websiteButton = view;
        // The debouncing listener drops repeated taps that arrive too quickly, so one tap opens
        // the website once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shortcutWebsite();
            }
        });
    }

    @Override public void unbind() {
        PartnersDetailFragment target = this.target;
        // Calling unbind a second time throws, because the target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mThumbnail = null;
        target.mContentText = null;

        websiteButton.setOnClickListener(null);
        websiteButton = null;

        // The base binding is cleared last, after this class's own fields and listener.
        super.unbind();
    }

}

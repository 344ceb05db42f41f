/*
 * Connects the wizard's navigation views to the activity's fields and click handlers, and later
 * disconnects them. Each required view is looked up by id in the source view and cast to its field
 * type. The prev, next, skip and reset views get click listeners that forward to movePrevPage,
 * moveNextPage, skipPage and resetPage. unbind clears those fields and listeners so the views no
 * longer reference the activity.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class WizardActivity_ViewBinding implements Unbinder {
    private WizardActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View nextButtonLayoutView;
    private View prevButtonLayoutView;
    private View skipButtonView;
    private View resetButtonView;

    @UiThread
    public WizardActivity_ViewBinding(WizardActivity target) {
        // Binds against the window's decor view, so this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WizardActivity_ViewBinding(final WizardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing. The quoted field and method names go into
        // that error message.
        view = Utils.findRequiredView(source, R.id.wizard_nav_prev_button_layout, "field 'mPrevButtonLayout' and method 'movePrevPage'");
        target.mPrevButtonLayout = Utils.castView(view, R.id.wizard_nav_prev_button_layout, "field 'mPrevButtonLayout'", LinearLayout.class);
        prevButtonLayoutView = view;
        // The debouncing listener filters out rapid repeat clicks, so one double tap does not move
        // two pages.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.movePrevPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.wizard_nav_next_button_layout, "field 'mNextButtonLayout' and method 'moveNextPage'");
        target.mNextButtonLayout = Utils.castView(view, R.id.wizard_nav_next_button_layout, "field 'mNextButtonLayout'", LinearLayout.class);
        nextButtonLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moveNextPage();
            }
        });
        target.mPrevButton = Utils.findRequiredViewAsType(source, R.id.wizard_nav_prev_button, "field 'mPrevButton'", TextView.class);
        target.mNextButton = Utils.findRequiredViewAsType(source, R.id.wizard_nav_next_button, "field 'mNextButton'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wizard_nav_skip_button, "field 'mSkipButton' and method 'skipPage'");
        target.mSkipButton = Utils.castView(view, R.id.wizard_nav_skip_button, "field 'mSkipButton'", TextView.class);
        skipButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.skipPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.wizard_nav_reset_button, "field 'mResetButton' and method 'resetPage'");
        target.mResetButton = Utils.castView(view, R.id.wizard_nav_reset_button, "field 'mResetButton'", TextView.class);
        resetButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resetPage();
            }
        });
        target.mPageIndexText = Utils.findRequiredViewAsType(source, R.id.wizard_nave_page_index_text, "field 'mPageIndexText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WizardActivity target = this.target;
        // A second unbind throws. target is nulled first so this check catches it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPrevButtonLayout = null;
        target.mNextButtonLayout = null;
        target.mPrevButton = null;
        target.mNextButton = null;
        target.mSkipButton = null;
        target.mResetButton = null;
        target.mPageIndexText = null;

        // Removing the listeners drops the views' references to the activity's handlers.
        prevButtonLayoutView.setOnClickListener(null);
        prevButtonLayoutView = null;
        nextButtonLayoutView.setOnClickListener(null);
        nextButtonLayoutView = null;
        skipButtonView.setOnClickListener(null);
        skipButtonView = null;
        resetButtonView.setOnClickListener(null);
        resetButtonView = null;
    }
}

/*
 * Routes clicks to a QuickClipActivity; the create factory binds one activity for the listener's
 * whole lifetime.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.home.quick.QuickClipActivity;

/**
 * Click handler that passes the bound activity and the clicked view to onRootLayoutClick.
 */
public final class QuickClipActivityClickListener implements View.OnClickListener {
    /**
     * Bound once, so every click reaches this same activity.
     */
    private final QuickClipActivity activity;

    private QuickClipActivityClickListener(QuickClipActivity fragment) {
        this.activity = fragment;
    }

    public static View.OnClickListener create(QuickClipActivity fragment) {
        return new QuickClipActivityClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        QuickClipActivity.onRootLayoutClick(this.activity, view);
    }
}

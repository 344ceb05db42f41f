/*
 * Click handler that passes the QuickClipFragment bound at creation and the clicked view to
 * QuickClipFragment.onCloseClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.home.quick.QuickClipFragment;

public final class QuickClipFragmentClickListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime, so each click reaches this one fragment.
     */
    private final QuickClipFragment fragment;

    private QuickClipFragmentClickListener(QuickClipFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(QuickClipFragment fragment) {
        return new QuickClipFragmentClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        QuickClipFragment.onCloseClick(this.fragment, view);
    }
}

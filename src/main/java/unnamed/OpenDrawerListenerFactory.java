/*
 * Wraps AccommodationFragment.openDrawer in a View.OnClickListener bound to one fragment. create
 * is the only way to build one, since the constructor is private.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.accommodation.AccommodationFragment;

/**
 * Toolbar menu button of the accommodation screen: forwards the click to
 * AccommodationFragment.openDrawer.
 */
public final class OpenDrawerListenerFactory implements View.OnClickListener {
    private final AccommodationFragment fragment;

    private OpenDrawerListenerFactory(AccommodationFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AccommodationFragment fragment) {
        return new OpenDrawerListenerFactory(fragment);
    }

    @Override
    public void onClick(View view) {
        // openDrawer is static, so the fragment is passed along with the clicked view.
        AccommodationFragment.openDrawer(fragment, view);
    }
}

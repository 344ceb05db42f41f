/*
 * Turns a view click into a call of the static CheerOnFragment.openDrawer, passing the fragment
 * stored at creation and the clicked view. Instances come only from create, because the
 * constructor is private.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.CheerOnFragment;

/**
 * Toolbar menu button of the cheer-on screen: forwards the click to CheerOnFragment.openDrawer.
 */
public final class CheerOnDrawerListenerFactory implements View.OnClickListener {
    private final CheerOnFragment fragment;

    private CheerOnDrawerListenerFactory(CheerOnFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CheerOnFragment fragment) {
        return new CheerOnDrawerListenerFactory(fragment);
    }

    @Override
    public void onClick(View view) {
        CheerOnFragment.openDrawer(fragment, view);
    }
}

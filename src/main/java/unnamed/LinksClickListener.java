/*
 * View click listener bound to one LinksFragment. Each click passes the fragment and the clicked
 * view to LinksFragment.openDrawer, and the listener keeps no state of its own.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.links.LinksFragment;

public final class LinksClickListener implements View.OnClickListener {
    private final LinksFragment fragment;

    private LinksClickListener(LinksFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LinksFragment fragment) {
        return new LinksClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        LinksFragment.openDrawer(fragment, view);
    }
}

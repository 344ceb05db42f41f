/*
 * Lets a HomeMedalPagerAdapter receive layout clicks: create binds the adapter, and every later
 * click routes through its static onLayoutClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.home.adapter.HomeMedalPagerAdapter;

/**
 * Click handler that passes the bound adapter and the clicked view to
 * HomeMedalPagerAdapter.onLayoutClick.
 */
public final class HomeMedalClickListener implements View.OnClickListener {
    /**
     * No per-page data is kept, so the clicked view is the only per-click input onLayoutClick
     * gets.
     */
    private final HomeMedalPagerAdapter adapter;

    private HomeMedalClickListener(HomeMedalPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(HomeMedalPagerAdapter adapter) {
        return new HomeMedalClickListener(adapter);
    }

    @Override
    public void onClick(View view) {
        HomeMedalPagerAdapter.onLayoutClick(this.adapter, view);
    }
}

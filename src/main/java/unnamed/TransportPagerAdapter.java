/*
 * Serves three transport pages to a fragment pager, creating each fragment through FragmentFactory
 * the first time its position is asked for and returning the cached instance after that. The
 * Bundle given to the constructor is passed to the first two pages only.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragmentPagerAdapter;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

public class TransportPagerAdapter extends BaseFragmentPagerAdapter {
    /**
     * Created lazily for position 0; null until then.
     */
    private Fragment infoFragment;
    /**
     * Created lazily for position 1.
     */
    private Fragment directionFragment;
    /**
     * Created lazily for position 2.
     */
    private Fragment shuttleFragment;
    /**
     * The same Bundle reference goes to both the info and direction fragments.
     */
    private Bundle args;

	public TransportPagerAdapter(FragmentManager fm, String[] titles, Bundle args) {
        super(fm, titles);

        this.args = args;
	}

    @Override
    protected Fragment getFragmentItem(int position) {
        // Stays null for any position other than 0, 1 or 2, and null is returned.
        Fragment fragment = null;

        switch(position) {
            case 0:
                // The null check makes creation happen once, so asking for position 0 twice gives
                // the same fragment.
                if(infoFragment == null) {
                    infoFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_TRANSPORT_INFO, args);
                }

                fragment = infoFragment;

                break;

            case 1:
                if(directionFragment == null) {
                    directionFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_TRANSPORT_DIRECTION, args);
                }

                fragment = directionFragment;

                break;

            case 2:
                if(shuttleFragment == null) {
                    // This factory call gets no Bundle, unlike the two pages above.
                    shuttleFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_TRANSPORT_SHUTTLE_BUS);
                }

                fragment = shuttleFragment;

                break;
        }

        return fragment;
    }

}

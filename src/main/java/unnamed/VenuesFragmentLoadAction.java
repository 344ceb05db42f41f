/*
 * RxJava completion action that calls VenuesFragment.onLoadSuccess with a fragment and a list,
 * both captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.venues.VenuesFragment;

import io.reactivex.functions.Action;

import java.util.ArrayList;

public final class VenuesFragmentLoadAction implements Action {
    private final VenuesFragment fragment;

    /**
     * The same list instance given to the factory is passed on when run, so any items added to it
     * before then are included.
     */
    private final ArrayList list;

    private VenuesFragmentLoadAction(VenuesFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static Action create(VenuesFragment fragment, ArrayList list) {
        return new VenuesFragmentLoadAction(fragment, list);
    }

    @Override
    public void run() throws Exception {
        VenuesFragment.onLoadSuccess(fragment, list);
    }
}

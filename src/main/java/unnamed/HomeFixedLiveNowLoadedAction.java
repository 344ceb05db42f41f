package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;

import io.reactivex.functions.Action;

import java.util.ArrayList;

/**
 * Rx Action that calls onLiveNowLoaded with the fragment and the list bound at creation;
 * it holds that list itself, not a copy.
 */
public final class HomeFixedLiveNowLoadedAction implements Action {
    private final HomeFixedFragment fragment;
    private final ArrayList list;

    private HomeFixedLiveNowLoadedAction(HomeFixedFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static Action create(HomeFixedFragment fragment, ArrayList list) {
        return new HomeFixedLiveNowLoadedAction(fragment, list);
    }

    @Override
    public void run() throws Exception {
        HomeFixedFragment.onLiveNowLoaded(this.fragment, this.list);
    }
}

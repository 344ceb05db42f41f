package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowDetailFragment;

/**
 * Toolbar back button of the live-now detail screen: forwards the click, with the clicked view,
 * to LiveNowDetailFragment.onBackClick.
 */
public final class BackClickListener implements View.OnClickListener {
    private final LiveNowDetailFragment fragment;

    private BackClickListener(LiveNowDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LiveNowDetailFragment fragment) {
        return new BackClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        LiveNowDetailFragment.onBackClick(fragment, view);
    }
}

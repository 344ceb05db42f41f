package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.common.main.BaseMainActivity;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeFragment;

/**
 * Click handler for the primary (menu) toolbar button: opens the drawer of the main activity
 * hosting the bound fragment.
 */
public final class HomeFragmentPrimaryClickListener implements View.OnClickListener {
    private final HomeFragment fragment;

    private HomeFragmentPrimaryClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(HomeFragment fragment) {
        return new HomeFragmentPrimaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        ((BaseMainActivity) this.fragment.getActivity()).showDrawer();
    }
}

package unnamed;

import android.content.Intent;
import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFragment;
import com.renvitia.mobileguide.mga.ui.phone.home.quick.QuickClipActivity;

/**
 * Click handler for the secondary (quick) toolbar button: the bound fragment starts the quick
 * menu screen.
 */
public final class HomeFragmentSecondaryClickListener implements View.OnClickListener {
    private final HomeFragment fragment;

    private HomeFragmentSecondaryClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(HomeFragment fragment) {
        return new HomeFragmentSecondaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), QuickClipActivity.class));
    }
}

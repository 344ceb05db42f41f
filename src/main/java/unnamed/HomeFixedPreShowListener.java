package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedPreFragment;

/**
 * When the dialog is shown, calls HomeFixedPreFragment.requestHomeContents with the bound
 * fragment and the dialog that was shown.
 */
public final class HomeFixedPreShowListener implements DialogInterface.OnShowListener {
    private final HomeFixedPreFragment preFragment;

    private HomeFixedPreShowListener(HomeFixedPreFragment fragment) {
        this.preFragment = fragment;
    }

    public static DialogInterface.OnShowListener create(HomeFixedPreFragment fragment) {
        return new HomeFixedPreShowListener(fragment);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        HomeFixedPreFragment.requestHomeContents(this.preFragment, dialogInterface);
    }
}

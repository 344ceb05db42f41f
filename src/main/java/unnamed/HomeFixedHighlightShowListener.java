package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;

/**
 * When the dialog is shown, calls loadHighlightData with the bound fragment and the dialog
 * that was shown.
 */
public final class HomeFixedHighlightShowListener implements DialogInterface.OnShowListener {
    private final HomeFixedFragment fragment;

    private HomeFixedHighlightShowListener(HomeFixedFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(HomeFixedFragment fragment) {
        return new HomeFixedHighlightShowListener(fragment);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        HomeFixedFragment.loadHighlightData(this.fragment, dialogInterface);
    }
}

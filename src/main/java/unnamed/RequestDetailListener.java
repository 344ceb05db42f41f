package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowDetailFragment;

/**
 * When the progress dialog is shown, starts the live-now detail request with the bound fragment
 * and the dialog that was shown.
 */
public final class RequestDetailListener implements DialogInterface.OnShowListener {
    private final LiveNowDetailFragment fragment;

    private RequestDetailListener(LiveNowDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(LiveNowDetailFragment fragment) {
        return new RequestDetailListener(fragment);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        LiveNowDetailFragment.requestDetail(fragment, dialog);
    }
}

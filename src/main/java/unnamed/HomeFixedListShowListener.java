package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;

import java.util.ArrayList;

/**
 * When the dialog is shown, calls loadMedalData with the fragment, the list bound at creation
 * and the shown dialog.
 */
public final class HomeFixedListShowListener implements DialogInterface.OnShowListener {
    private final HomeFixedFragment fragment;
    private final ArrayList list;

    private HomeFixedListShowListener(HomeFixedFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static DialogInterface.OnShowListener create(HomeFixedFragment fragment, ArrayList list) {
        return new HomeFixedListShowListener(fragment, list);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        HomeFixedFragment.loadMedalData(this.fragment, this.list, dialogInterface);
    }
}

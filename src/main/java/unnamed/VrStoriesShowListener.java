/*
 * Dialog show listener bound to one VrStoriesFragment. When the dialog is shown, the fragment and
 * the dialog are passed to VrStoriesFragment.fetchVrStories, so that call runs only after the
 * dialog appears.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.home.quick.vrstories.VrStoriesFragment;

public final class VrStoriesShowListener implements DialogInterface.OnShowListener {
    private final VrStoriesFragment fragment;

    private VrStoriesShowListener(VrStoriesFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(VrStoriesFragment fragment) {
        return new VrStoriesShowListener(fragment);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        VrStoriesFragment.fetchVrStories(fragment, dialog);
    }
}

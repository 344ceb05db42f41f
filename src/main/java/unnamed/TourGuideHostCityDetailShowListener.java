/*
 * Dialog show listener that starts TourGuideHostCityDetailFragment.loadCultureDetail with the
 * fragment and the dialog once Android reports the dialog as shown, so the call comes after the
 * dialog is showing rather than at the show() call.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity.TourGuideHostCityDetailFragment;

public final class TourGuideHostCityDetailShowListener implements DialogInterface.OnShowListener {
    private final TourGuideHostCityDetailFragment fragment;

    private TourGuideHostCityDetailShowListener(TourGuideHostCityDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(TourGuideHostCityDetailFragment fragment) {
        return new TourGuideHostCityDetailShowListener(fragment);
    }

    @Override public void onShow(DialogInterface dialog) {
        TourGuideHostCityDetailFragment.loadCultureDetail(fragment, dialog);
    }
}

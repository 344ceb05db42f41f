package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity.TourGuideHostCityFragment;

public final class TourGuideHostCityEditorActionListener implements TextView.OnEditorActionListener {
	private final TourGuideHostCityFragment fragment;

	private TourGuideHostCityEditorActionListener(TourGuideHostCityFragment fragment) {
		this.fragment = fragment;
	}

	public static TextView.OnEditorActionListener create(TourGuideHostCityFragment fragment) {
		return new TourGuideHostCityEditorActionListener(fragment);
	}

	/**
	 * The search action runs the fragment's search and is consumed (true); any other action returns
	 * false and lets the default handling run.
	 */
	@Override public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		if (actionId != EditorInfo.IME_ACTION_SEARCH) {
			return false;
		}
		fragment.onSearchButtonClick();
		return true;
	}
}

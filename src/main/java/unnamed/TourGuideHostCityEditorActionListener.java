/*
 * Editor action listener that hands the view, action id and key event to
 * TourGuideHostCityFragment.onSearchEditorAction and returns its boolean as-is.
 */
package unnamed;

import android.view.KeyEvent;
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

	@Override public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		// Under the TextView contract, true marks the action as consumed and false lets the
		// default handling run.
		return TourGuideHostCityFragment.onSearchEditorAction(fragment, view, actionId, event);
	}
}

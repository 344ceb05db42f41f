/*
 * Click listener that forwards each click, with its View, to TranslateFragment.openDrawer for the
 * fragment captured by create; it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.translate.TranslateFragment;

public final class TranslateClickListener implements View.OnClickListener {
	private final TranslateFragment fragment;

	private TranslateClickListener(TranslateFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(TranslateFragment fragment) {
		return new TranslateClickListener(fragment);
	}

	@Override public void onClick(View view) {
		TranslateFragment.openDrawer(fragment, view);
	}
}

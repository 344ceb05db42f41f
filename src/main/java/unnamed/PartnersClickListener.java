/*
 * Click listener that forwards each click, with the captured PartnersFragment, to the fragment
 * class's static onLeftButtonClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersFragment;

public final class PartnersClickListener implements View.OnClickListener {
    private final PartnersFragment fragment;

    private PartnersClickListener(PartnersFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PartnersFragment fragment) {
        return new PartnersClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The fragment comes first, then the clicked view.
        PartnersFragment.onLeftButtonClick(fragment, view);
    }
}

/*
 * Click listener that hands each click, together with the PartnersDetailFragment given to create,
 * to the fragment class's static onBackClick method.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersDetailFragment;

public final class BackClickListenerFactory implements View.OnClickListener {
    private final PartnersDetailFragment fragment;

    private BackClickListenerFactory(PartnersDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PartnersDetailFragment fragment) {
        return new BackClickListenerFactory(fragment);
    }

    @Override
    public void onClick(View view) {
        // The captured fragment goes first, then the clicked view.
        PartnersDetailFragment.onBackClick(fragment, view);
    }
}

/*
 * Click listener that passes each click and the captured NewsSearchFragment to the static
 * NewsSearchFragment.onBackClicked.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.search.NewsSearchFragment;

public final class ToolbarBackListenerFactory implements View.OnClickListener {
    private final NewsSearchFragment fragment;

    private ToolbarBackListenerFactory(NewsSearchFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewsSearchFragment fragment) {
        return new ToolbarBackListenerFactory(fragment);
    }

    @Override
    public void onClick(View view) {
        // Fragment first, then the clicked view.
        NewsSearchFragment.onBackClicked(fragment, view);
    }
}

/*
 * View click listener that forwards the clicked View, with the fragment captured at creation, to
 * NewsEventDetailFragment.onDetailViewClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;

public final class EventDetailShareClickListener implements View.OnClickListener {
    private final NewsEventDetailFragment fragment;

    private EventDetailShareClickListener(NewsEventDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewsEventDetailFragment fragment) {
        return new EventDetailShareClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The View is passed on unchanged, so the handler receives the actual view that was
        // clicked.
        NewsEventDetailFragment.onDetailViewClick(fragment, view);
    }
}

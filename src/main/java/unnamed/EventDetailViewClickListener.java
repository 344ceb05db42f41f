/*
 * Differs from EventDetailShareClickListener, which hands the View to a static handler: here the
 * View is dropped and an instance method on the fragment runs.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;

/**
 * Share click listener: calls NewsEventDetailFragment.shareContent on the fragment captured at
 * creation.
 */
public final class EventDetailViewClickListener implements View.OnClickListener {
    private final NewsEventDetailFragment fragment;

    private EventDetailViewClickListener(NewsEventDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewsEventDetailFragment fragment) {
        return new EventDetailViewClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // Any view given this listener triggers the same call.
        fragment.shareContent();
    }
}

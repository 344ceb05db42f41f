package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;

/**
 * Back click listener: closes the activity hosting the NewsEventDetailFragment captured at
 * creation.
 */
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
        fragment.getActivity().finish();
    }
}

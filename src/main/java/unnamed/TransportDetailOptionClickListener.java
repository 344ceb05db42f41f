/*
 * Click listener that forwards each click, with its View, to
 * TransportDetailFragment.onRefreshButtonClicked for the captured fragment; it calls the refresh
 * handler, so set it only on the view meant to refresh.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportDetailFragment;

public final class TransportDetailOptionClickListener implements View.OnClickListener {
    private final TransportDetailFragment fragment;

    private TransportDetailOptionClickListener(TransportDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(TransportDetailFragment fragment) {
        return new TransportDetailOptionClickListener(fragment);
    }

    @Override public void onClick(View view) {
        TransportDetailFragment.onRefreshButtonClicked(fragment, view);
    }
}

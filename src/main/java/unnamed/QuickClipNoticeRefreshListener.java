/*
 * SwipeRefreshLayout listener bound to one QuickClipNoticeFragment. Each refresh gesture calls
 * QuickClipNoticeFragment.onRefreshNotices on that fragment. It passes no view or other state, so
 * the fragment alone decides what a refresh does.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.home.quick.notice.QuickClipNoticeFragment;

public final class QuickClipNoticeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final QuickClipNoticeFragment fragment;

    private QuickClipNoticeRefreshListener(QuickClipNoticeFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(QuickClipNoticeFragment fragment) {
        return new QuickClipNoticeRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        QuickClipNoticeFragment.onRefreshNotices(fragment);
    }
}

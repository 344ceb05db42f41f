package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventFragment;

/**
 * Delegates editor actions to NewsEventFragment.handleEditorAction. Its boolean result is returned as
 * is, and true marks the action as consumed.
 */
public final class NewsEventEditorActionListener implements TextView.OnEditorActionListener {
    private final NewsEventFragment fragment;

    private NewsEventEditorActionListener(NewsEventFragment fragment) {
        this.fragment = fragment;
    }

    public static TextView.OnEditorActionListener create(NewsEventFragment fragment) {
        return new NewsEventEditorActionListener(fragment);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return NewsEventFragment.handleEditorAction(fragment, textView, actionId, keyEvent);
    }
}

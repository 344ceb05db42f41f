/*
 * Editor-action listener that forwards each action from a TextView to the static
 * NewsSearchFragment.onEditorAction, with the fragment captured by create.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.ui.phone.news.search.NewsSearchFragment;

public final class EditorActionListenerFactory implements TextView.OnEditorActionListener {
    private final NewsSearchFragment fragment;

    private EditorActionListenerFactory(NewsSearchFragment fragment) {
        this.fragment = fragment;
    }

    public static TextView.OnEditorActionListener create(NewsSearchFragment fragment) {
        return new EditorActionListenerFactory(fragment);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Its boolean is returned unchanged, so that method decides whether the action counts as
        // handled.
        return NewsSearchFragment.onEditorAction(fragment, view, actionId, event);
    }
}

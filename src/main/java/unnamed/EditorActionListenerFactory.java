package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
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
        // The search action runs the fragment's search and is consumed (true); any other action
        // returns false and lets the default handling run.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        fragment.requestLicense();
        return true;
    }
}

/*
 * Realm transaction success callback bound to one QuickClipNoticeFragment. When the transaction
 * succeeds, onSuccess calls QuickClipNoticeFragment.onDeleteAllSuccess on it. Realm invokes this
 * callback only on success, so failures need a separate callback.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.quick.notice.QuickClipNoticeFragment;

import io.realm.Realm;

public final class QuickClipNoticeSuccessCallback implements Realm.Transaction.OnSuccess {
    private final QuickClipNoticeFragment fragment;

    private QuickClipNoticeSuccessCallback(QuickClipNoticeFragment fragment) {
        this.fragment = fragment;
    }

    public static Realm.Transaction.OnSuccess create(QuickClipNoticeFragment fragment) {
        return new QuickClipNoticeSuccessCallback(fragment);
    }

    @Override
    public void onSuccess() {
        QuickClipNoticeFragment.onDeleteAllSuccess(fragment);
    }
}

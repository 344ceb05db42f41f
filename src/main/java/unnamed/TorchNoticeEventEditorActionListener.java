/*
 * Adapts an editor action to TorchNoticeEventFragment.onEditorAction, passing the fragment, view,
 * action id and key event unchanged. The fragment method's boolean is returned as is, so it
 * decides whether Android treats the action as consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event.TorchNoticeEventFragment;

public final class TorchNoticeEventEditorActionListener implements TextView.OnEditorActionListener {
  private final TorchNoticeEventFragment fragment;

  private TorchNoticeEventEditorActionListener(TorchNoticeEventFragment fragment) {
    this.fragment = fragment;
  }

  public static TextView.OnEditorActionListener create(TorchNoticeEventFragment fragment) {
    return new TorchNoticeEventEditorActionListener(fragment);
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return TorchNoticeEventFragment.onEditorAction(fragment, view, actionId, event);
  }
}

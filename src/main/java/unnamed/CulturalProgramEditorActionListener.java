/*
 * Connects a TextView editor action to BaseSubCulturalProgramFragment: the fragment is fixed at
 * creation, and the view, actionId and event are forwarded unchanged to the static
 * onSearchEditorAction.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.BaseSubCulturalProgramFragment;

/**
 * The boolean from the fragment's onSearchEditorAction is returned unchanged. Per
 * TextView.OnEditorActionListener, true means the action was consumed.
 */
public final class CulturalProgramEditorActionListener implements TextView.OnEditorActionListener {
  private final BaseSubCulturalProgramFragment fragment;

  private CulturalProgramEditorActionListener(BaseSubCulturalProgramFragment fragment) {
    this.fragment = fragment;
  }

  public static TextView.OnEditorActionListener create(BaseSubCulturalProgramFragment fragment) {
    return new CulturalProgramEditorActionListener(fragment);
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // The event may be null when the action comes from an IME rather than a key press, and it is
    // passed on as is.
    return BaseSubCulturalProgramFragment.onSearchEditorAction(this.fragment, view, actionId, event);
  }
}

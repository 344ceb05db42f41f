/*
 * Adapts a LedSignEditFragment to View.OnClickListener: every click calls the static
 * LedSignEditFragment.onSaveClick with the fragment captured by create and the clicked view. The
 * private constructor leaves create as the only entry.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.LedSignEditFragment;

public final class LedSignEditSaveClickListener implements View.OnClickListener {
  private final LedSignEditFragment fragment;

  private LedSignEditSaveClickListener(LedSignEditFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LedSignEditFragment fragment) {
    return new LedSignEditSaveClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    LedSignEditFragment.onSaveClick(this.fragment, view);
  }
}

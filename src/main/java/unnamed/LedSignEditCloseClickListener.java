/*
 * Wraps a static call on LedSignEditFragment in a View.OnClickListener. Instances come only from
 * create, since the constructor is private.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.LedSignEditFragment;

/**
 * Forwards the click and the clicked view to LedSignEditFragment.onCloseClick for the captured
 * fragment.
 */
public final class LedSignEditCloseClickListener implements View.OnClickListener {
  /**
   * Kept for the listener's whole lifetime, so whatever holds this listener also keeps the
   * fragment reachable.
   */
  private final LedSignEditFragment fragment;

  private LedSignEditCloseClickListener(LedSignEditFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LedSignEditFragment fragment) {
    return new LedSignEditCloseClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    LedSignEditFragment.onCloseClick(this.fragment, view);
  }
}

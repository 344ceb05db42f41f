/*
 * Wraps a static call on LedSignEditFragment in a View.OnClickListener. Instances come only from
 * create, since the constructor is private.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.LedSignEditFragment;

/**
 * Forwards the click and the clicked view to LedSignEditFragment.onPlayClick for the captured
 * fragment.
 */
public final class LedSignEditPlayClickListener implements View.OnClickListener {
  private final LedSignEditFragment fragment;

  private LedSignEditPlayClickListener(LedSignEditFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LedSignEditFragment fragment) {
    return new LedSignEditPlayClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // onPlayClick is static, so the captured fragment is passed explicitly. create accepts any
    // value, and a null fragment reaches the handler unchanged.
    LedSignEditFragment.onPlayClick(this.fragment, view);
  }
}

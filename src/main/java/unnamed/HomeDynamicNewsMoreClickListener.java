/*
 * Click listener that passes the clicked view and its bound fragment to onNewsMoreClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;

public final class HomeDynamicNewsMoreClickListener implements View.OnClickListener {
  private final HomeDynamicFragment fragment;

  private HomeDynamicNewsMoreClickListener(HomeDynamicFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The constructor is private, so this factory is the only entry point.
   */
  public static View.OnClickListener create(HomeDynamicFragment fragment) {
    return new HomeDynamicNewsMoreClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    HomeDynamicFragment.onNewsMoreClick(fragment, view);
  }
}

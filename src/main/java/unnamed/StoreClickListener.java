/*
 * Click listener: each click passes the fragment captured at create, together with the clicked
 * view, to StoreFragment.onMenuClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.store.StoreFragment;

public final class StoreClickListener implements View.OnClickListener {

  private final StoreFragment fragment;

  private StoreClickListener(StoreFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(StoreFragment fragment) {
    return new StoreClickListener(fragment);
  }

  @Override public void onClick(View view) {
    StoreFragment.onMenuClick(fragment, view);
  }
}

/*
 * Adapts a StatsFragment to View.OnClickListener: each click calls the static
 * StatsFragment.onBackClicked with the fragment captured by create and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.StatsFragment;

public final class StatsClickListener implements View.OnClickListener {
  private final StatsFragment fragment;

  private StatsClickListener(StatsFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(StatsFragment fragment) {
    return new StatsClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    StatsFragment.onBackClicked(this.fragment, view);
  }
}

/*
 * Click listener: each click passes the fragment captured at create, together with the clicked
 * view, to TicketsFragment.openDrawer.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.tickets.TicketsFragment;

public final class TicketsClickListener implements View.OnClickListener {

  private final TicketsFragment fragment;

  private TicketsClickListener(TicketsFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TicketsFragment fragment) {
    return new TicketsClickListener(fragment);
  }

  @Override public void onClick(View view) {
    TicketsFragment.openDrawer(fragment, view);
  }
}

package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.adapter.CulturalProgramListAdapter;

/**
 * The position is captured when the listener is created, so a holder bound to another row needs a
 * new listener or clicks report the old position. The click goes to the item listener the holder
 * was given, as the holder's own row click does; a null listener ignores clicks.
 */
public final class CulturalProgramItemViewClickListener implements View.OnClickListener {
  private final CulturalProgramListAdapter.ItemClickListener listener;
  private final int position;

  private CulturalProgramItemViewClickListener(CulturalProgramListAdapter.ItemClickListener listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  public static View.OnClickListener create(CulturalProgramListAdapter.ItemClickListener listener, int position) {
    return new CulturalProgramItemViewClickListener(listener, position);
  }

  @Override
  public void onClick(View view) {
    if (listener != null) {
      listener.onItemClick(position);
    }
  }
}

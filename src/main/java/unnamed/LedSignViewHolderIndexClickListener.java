/*
 * Binds a LedSignViewHolder and a row position to View.OnClickListener; each click calls
 * LedSignViewHolder.handleRemoveClick with both and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.holder.LedSignViewHolder;

public final class LedSignViewHolderIndexClickListener implements View.OnClickListener {
  private final LedSignViewHolder holder;

  /**
   * Fixed when create is called, so a click reports the index passed then, not any position the
   * row holds later.
   */
  private final int position;

  private LedSignViewHolderIndexClickListener(LedSignViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  public static View.OnClickListener create(LedSignViewHolder holder, int position) {
    return new LedSignViewHolderIndexClickListener(holder, position);
  }

  @Override
  public void onClick(View view) {
    LedSignViewHolder.handleRemoveClick(this.holder, this.position, view);
  }
}

/*
 * Binds a LedSignViewHolder and one LedSign to View.OnClickListener; each click calls
 * LedSignViewHolder.handleShowClick with both and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.module.database.extradb.object.LedSign;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.holder.LedSignViewHolder;

public final class LedSignViewHolderSignClickListener implements View.OnClickListener {
  private final LedSignViewHolder holder;

  /**
   * The item is held by the reference given to create, so a click reports that object rather than
   * whatever the holder shows later.
   */
  private final LedSign sign;

  private LedSignViewHolderSignClickListener(LedSignViewHolder holder, LedSign sign) {
    this.holder = holder;
    this.sign = sign;
  }

  public static View.OnClickListener create(LedSignViewHolder holder, LedSign sign) {
    return new LedSignViewHolderSignClickListener(holder, sign);
  }

  @Override
  public void onClick(View view) {
    LedSignViewHolder.handleShowClick(this.holder, this.sign, view);
  }
}

/*
 * Routes a FAQ row click to TorchNoticeFaqViewHolder.toggleAnswer. It passes the holder, item and
 * selected flag captured when the listener was built, plus the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.faq.TorchNoticeFaqAdapter;

public final class TorchNoticeFaqViewHolderClickListener implements View.OnClickListener {
  private final TorchNoticeFaqAdapter.TorchNoticeFaqViewHolder holder;
  /**
   * A snapshot taken at create time. Later setSelected calls on the item do not change it, so
   * every click on this listener passes the same value.
   */
  private final boolean selected;
  private final TorchNoticeFaqItem item;

  private TorchNoticeFaqViewHolderClickListener(TorchNoticeFaqAdapter.TorchNoticeFaqViewHolder holder,
      boolean selected, TorchNoticeFaqItem item) {
    this.holder = holder;
    this.selected = selected;
    this.item = item;
  }

  public static View.OnClickListener create(TorchNoticeFaqAdapter.TorchNoticeFaqViewHolder holder,
      boolean selected, TorchNoticeFaqItem item) {
    return new TorchNoticeFaqViewHolderClickListener(holder, selected, item);
  }

  @Override
  public void onClick(View view) {
    TorchNoticeFaqAdapter.TorchNoticeFaqViewHolder.toggleAnswer(holder, selected, item, view);
  }
}

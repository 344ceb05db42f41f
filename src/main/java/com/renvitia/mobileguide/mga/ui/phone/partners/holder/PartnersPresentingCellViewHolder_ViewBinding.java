/*
 * Binds a PartnersPresentingCellViewHolder to its cell view. It fills the root layout and
 * thumbnail fields and puts a debouncing click listener on the thumbnail layout that calls
 * showPresentingDetail. The clicked view is kept in a field so unbind can detach the listener.
 * unbind may run only once and clears both fields and the listener.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class PartnersPresentingCellViewHolder_ViewBinding implements Unbinder {
  private PartnersPresentingCellViewHolder target;

  /**
   * Kept only so unbind can remove the click listener attached to it.
   */
  private View presentingDetailView;

  @UiThread
  public PartnersPresentingCellViewHolder_ViewBinding(final PartnersPresentingCellViewHolder target,
      View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.item_partners_presenting_cell_root_layout, "field 'mRootView'", LinearLayout.class);
    target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.item_partners_presenting_cell_thumbnail, "field 'mThumbnail'", ThumbnailView.class);
    // Looked up only to receive the click; the holder has no field for this view.
    View view = Utils.findRequiredView(source, R.id.item_partners_presenting_cell_thumbnail_layout, "method 'showPresentingDetail'");
    this.presentingDetailView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap calls showPresentingDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPresentingDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnersPresentingCellViewHolder target = this.target;
    // A second unbind fails here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mThumbnail = null;

    // Detaching the listener releases the anonymous class, which still holds the final target.
    presentingDetailView.setOnClickListener(null);
    presentingDetailView = null;
  }
}

/*
 * Connects VenueEventDialog to its header views, event list and close button, on top of the parent
 * dialog binding. The constructor finds the four fields and hooks the close button to the dialog's
 * dismiss; unbind nulls the fields, detaches the click listener and releases the button before
 * calling the parent unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.BaseDialogFragment_ViewBinding;

public class VenueEventDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private VenueEventDialog target;

  /**
   * Kept so unbind can remove the click listener, which holds a reference back to the dialog.
   */
  private View closeButtonView;

  @UiThread
  public VenueEventDialog_ViewBinding(final VenueEventDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mDisciplineIcon = Utils.findRequiredViewAsType(source, R.id.wizard_event_discipline_icon, "field 'mDisciplineIcon'", DisciplineIconView.class);
    target.mDisciplineText = Utils.findRequiredViewAsType(source, R.id.wizard_event_discipline_text, "field 'mDisciplineText'", TextView.class);
    target.mEventCountText = Utils.findRequiredViewAsType(source, R.id.wizard_event_count_text, "field 'mEventCountText'", TextView.class);
    target.mEventRecycler = Utils.findRequiredViewAsType(source, R.id.wizard_event_recycler, "field 'mEventRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wizard_event_close_button, "method 'dismiss'");
    closeButtonView = view;
    // DebouncingOnClickListener keeps a burst of quick taps from calling dismiss repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    VenueEventDialog target = this.target;
    // A second unbind fails here because the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDisciplineIcon = null;
    target.mDisciplineText = null;
    target.mEventCountText = null;
    target.mEventRecycler = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    super.unbind();
  }
}

/*
 * Connects the event dialog to its views. The constructor runs the base binding and looks up the
 * discipline icon, the discipline text, the count text and the list by id, storing them in the
 * dialog's fields. It then attaches click handlers that call dismiss for the close button and
 * saveSelected for the save button. unbind undoes all of this and then lets the base binding clear
 * its own state.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.BaseDialogFragment_ViewBinding;

public class WizardEventDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private WizardEventDialog target;

  /**
   * These button references are kept only so that unbind can detach the handlers.
   */
  private View closeButtonView;

  private View saveButtonView;

  @UiThread
  public WizardEventDialog_ViewBinding(final WizardEventDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mDisciplineIcon = Utils.findRequiredViewAsType(source, R.id.wizard_event_discipline_icon, "field 'mDisciplineIcon'", DisciplineIconView.class);
    target.mDisciplineText = Utils.findRequiredViewAsType(source, R.id.wizard_event_discipline_text, "field 'mDisciplineText'", TextView.class);
    target.mEventCountText = Utils.findRequiredViewAsType(source, R.id.wizard_event_count_text, "field 'mEventCountText'", TextView.class);
    target.mEventRecycler = Utils.findRequiredViewAsType(source, R.id.wizard_event_recycler, "field 'mEventRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wizard_event_close_button, "method 'dismiss'");
    closeButtonView = view;
    // DebouncingOnClickListener drops a click that comes too soon after an accepted one, so a fast
    // double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.wizard_event_save_button, "method 'saveSelected'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveSelected();
      }
    });
  }

  @Override
  public void unbind() {
    WizardEventDialog target = this.target;
    // A second unbind throws IllegalStateException, because the first call has already cleared the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDisciplineIcon = null;
    target.mDisciplineText = null;
    target.mEventCountText = null;
    target.mEventRecycler = null;

    // The handlers are detached before the references are dropped, so the buttons stop calling
    // into the dialog.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    super.unbind();
  }
}

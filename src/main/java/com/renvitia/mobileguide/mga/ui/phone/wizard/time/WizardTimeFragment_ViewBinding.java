/*
 * Connects WizardTimeFragment's annotated fields to views in the inflated layout, and routes
 * clicks on both time rows to onClickTimeText. The constructor looks up each required view by id
 * and stores it in the fragment. It keeps the two clickable rows so their listeners can be
 * detached later. unbind reverses all of this once.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.time;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardHeaderView;

public class WizardTimeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind. It doubles as the guard against unbinding twice.
   */
  private WizardTimeFragment target;

  /**
   * Kept only so unbind can remove this row's click listener.
   */
  private View viewLocalTimeLayout;

  private View viewPyeongChangTimeLayout;

  @UiThread
  public WizardTimeFragment_ViewBinding(final WizardTimeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has the wrong type,
    // so a layout change fails at bind time instead of leaving null fields.
    target.mWizardHeader = Utils.findRequiredViewAsType(source, R.id.wizard_time_header, "field 'mWizardHeader'", WizardHeaderView.class);
    target.mHeaderMarginView = Utils.findRequiredView(source, R.id.wizard_time_settings_margin_view, "field 'mHeaderMarginView'");
    view = Utils.findRequiredView(source, R.id.wizard_time_local_time_layout, "field 'mLocalTimeLayout' and method 'onClickTimeText'");
    target.mLocalTimeLayout = Utils.castView(view, R.id.wizard_time_local_time_layout, "field 'mLocalTimeLayout'", LinearLayout.class);
    viewLocalTimeLayout = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap reaches onClickTimeText
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is cast to LinearLayout, because onClickTimeText reads the tag and
        // selection state from the row itself.
        target.onClickTimeText(Utils.<LinearLayout>castParam(clicked, "doClick", 0, "onClickTimeText", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.wizard_time_pyeongchang_time_layout, "field 'mPyeongChangTimeLayout' and method 'onClickTimeText'");
    target.mPyeongChangTimeLayout = Utils.castView(view, R.id.wizard_time_pyeongchang_time_layout, "field 'mPyeongChangTimeLayout'", LinearLayout.class);
    viewPyeongChangTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTimeText(Utils.<LinearLayout>castParam(clicked, "doClick", 0, "onClickTimeText", 0, LinearLayout.class));
      }
    });
    target.mLocalTitleText = Utils.findRequiredViewAsType(source, R.id.wizard_time_local_time_title_text, "field 'mLocalTitleText'", TextView.class);
    target.mLocalTimeText = Utils.findRequiredViewAsType(source, R.id.wizard_time_local_time_text, "field 'mLocalTimeText'", TextView.class);
    target.mPyeongChangTitleText = Utils.findRequiredViewAsType(source, R.id.wizard_time_pyeongchang_title_text, "field 'mPyeongChangTitleText'", TextView.class);
    target.mPyeongChangTimeText = Utils.findRequiredViewAsType(source, R.id.wizard_time_pyeongchang_time_text, "field 'mPyeongChangTimeText'", TextView.class);
    target.mCompetitionMascotImage = Utils.findRequiredView(source, R.id.wizard_time_competition_mascot, "field 'mCompetitionMascotImage'");
    target.mTorchMascotImage = Utils.findRequiredView(source, R.id.wizard_time_torch_mascot, "field 'mTorchMascotImage'");
  }

  @Override
  public void unbind() {
    WizardTimeFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWizardHeader = null;
    target.mHeaderMarginView = null;
    target.mLocalTimeLayout = null;
    target.mPyeongChangTimeLayout = null;
    target.mLocalTitleText = null;
    target.mLocalTimeText = null;
    target.mPyeongChangTitleText = null;
    target.mPyeongChangTimeText = null;
    target.mCompetitionMascotImage = null;
    target.mTorchMascotImage = null;

    // Listeners are cleared so the detached rows no longer call back into the fragment.
    viewLocalTimeLayout.setOnClickListener(null);
    viewLocalTimeLayout = null;
    viewPyeongChangTimeLayout.setOnClickListener(null);
    viewPyeongChangTimeLayout = null;

    // The superclass unbinds its own fields after this class's fields are cleared.
    super.unbind();
  }
}

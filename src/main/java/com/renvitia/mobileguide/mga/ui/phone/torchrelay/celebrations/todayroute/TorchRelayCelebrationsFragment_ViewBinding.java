/*
 * Binds every view field of the fragment from the inflated layout by resource id, and clears them
 * all again on unbind. The constructor must run on the UI thread after the layout exists. Each
 * lookup names its field so a missing or wrongly typed view fails with a clear message. unbind
 * nulls the subclass fields first and then lets the base binding clear its own.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

/**
 * Extends the base binding, so the base fragment's own views are bound before this class's fields.
 */
public class TorchRelayCelebrationsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private TorchRelayCelebrationsFragment target;

  @UiThread
  public TorchRelayCelebrationsFragment_ViewBinding(TorchRelayCelebrationsFragment target,
      View source) {
    // The base fields are bound first, before any field below is looked up.
    super(target, source);

    this.target = target;

    // findRequiredView throws when the id is absent, using the quoted field name in its message.
    target.mRootView = Utils.findRequiredView(source, R.id.torch_celebrations_today_route_root_layout, "field 'mRootView'");
    target.mEmptyView = Utils.findRequiredView(source, R.id.torch_celebrations_today_route_empty_view, "field 'mEmptyView'");
    // The typed variant also casts the view, so a view of another class fails here rather than
    // later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_title, "field 'mTitle'", TextView.class);
    target.mFirstSubTitle = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_first_subtitle, "field 'mFirstSubTitle'", TextView.class);
    target.mFirstContents = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_first_contents, "field 'mFirstContents'", TextView.class);
    target.mSecondSubTitle = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_second_subtitle, "field 'mSecondSubTitle'", TextView.class);
    target.mSecondContents1 = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_second_contents1, "field 'mSecondContents1'", TextView.class);
    target.mSecondContents2 = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_second_contents2, "field 'mSecondContents2'", TextView.class);
    target.mSecondContents3 = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_second_contents3, "field 'mSecondContents3'", TextView.class);
    target.mCell1Title = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_cell1_title, "field 'mCell1Title'", TextView.class);
    target.mCell1DescLayout = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_cell1_desc_layout, "field 'mCell1DescLayout'", FrameLayout.class);
    target.mCell2Title = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_cell2_title, "field 'mCell2Title'", TextView.class);
    target.mCell2DescLayout = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_cell2_desc_layout, "field 'mCell2DescLayout'", FrameLayout.class);
    target.mCell3Title = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_cell3_title, "field 'mCell3Title'", TextView.class);
    target.mCell3DescLayout = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_cell3_desc_layout, "field 'mCell3DescLayout'", FrameLayout.class);
    target.mScheduleTitle = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_schedule_title, "field 'mScheduleTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TorchRelayCelebrationsFragment target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these makes the fragment's null checks, such as the one in setContentVisible, skip
    // work once the view is gone.
    target.mRootView = null;
    target.mEmptyView = null;
    target.mTitle = null;
    target.mFirstSubTitle = null;
    target.mFirstContents = null;
    target.mSecondSubTitle = null;
    target.mSecondContents1 = null;
    target.mSecondContents2 = null;
    target.mSecondContents3 = null;
    target.mCell1Title = null;
    target.mCell1DescLayout = null;
    target.mCell2Title = null;
    target.mCell2DescLayout = null;
    target.mCell3Title = null;
    target.mCell3DescLayout = null;
    target.mScheduleTitle = null;
    target.mRecyclerView = null;

    // The base class clears its fields only after the subclass fields are cleared.
    super.unbind();
  }
}

/*
 * Wires the other-venues fragment's fields to views in its layout and routes taps on the two
 * cluster layouts to the fragment's click handlers. The two clickable views are also kept here so
 * that unbind can detach their listeners after the fragment's fields are cleared. The constructor
 * and unbind are paired, and unbind may run only once. Every lookup here is required, so the
 * layout has to contain all seven ids.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchVenuesOtherVenuesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchVenuesOtherVenuesFragment target;

  /**
   * Kept apart from the fragment field, which unbind clears first, so the click listener can still
   * be removed afterwards.
   */
  private View pyeongChangClusterView;

  private View gangneungClusterView;

  /**
   * target is final so that the anonymous click listeners can call the fragment's handlers.
   */
  @UiThread
  public TorchVenuesOtherVenuesFragment_ViewBinding(final TorchVenuesOtherVenuesFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup feeds both the field and the click listener; the description names both for the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.venues_detail_other_venues_pyeongchang_cluster_layout, "field 'mClusterPyeongChangButton' and method 'onClickPyeongChangCluster'");
    target.mClusterPyeongChangButton = view;
    pyeongChangClusterView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before forwarding to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPyeongChangCluster();
      }
    });
    target.mClusterPyeongChangText = Utils.findRequiredViewAsType(source, R.id.venues_detail_other_venues_pyeongchang_cluster_text, "field 'mClusterPyeongChangText'", TextView.class);
    target.mClusterPyeongChangIndicator = Utils.findRequiredView(source, R.id.venues_detail_other_venues_pyeongchang_cluster_indicator, "field 'mClusterPyeongChangIndicator'");
    view = Utils.findRequiredView(source, R.id.venues_detail_other_venues_gangneung_cluster_layout, "field 'mClusterGangneungButton' and method 'onClickGangneungCluster'");
    target.mClusterGangneungButton = view;
    gangneungClusterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickGangneungCluster();
      }
    });
    target.mClusterGangneungText = Utils.findRequiredViewAsType(source, R.id.venues_detail_other_venues_gangneung_cluster_text, "field 'mClusterGangneungText'", TextView.class);
    target.mClusterGangneungIndicator = Utils.findRequiredView(source, R.id.venues_detail_other_venues_gangneung_cluster_indicator, "field 'mClusterGangneungIndicator'");
    target.mVenuesRecycler = Utils.findRequiredViewAsType(source, R.id.venues_detail_other_venues_recycler, "field 'mVenuesRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TorchVenuesOtherVenuesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClusterPyeongChangButton = null;
    target.mClusterPyeongChangText = null;
    target.mClusterPyeongChangIndicator = null;
    target.mClusterGangneungButton = null;
    target.mClusterGangneungText = null;
    target.mClusterGangneungIndicator = null;
    target.mVenuesRecycler = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes that captured it.
    pyeongChangClusterView.setOnClickListener(null);
    pyeongChangClusterView = null;
    gangneungClusterView.setOnClickListener(null);
    gangneungClusterView = null;

    super.unbind();
  }
}

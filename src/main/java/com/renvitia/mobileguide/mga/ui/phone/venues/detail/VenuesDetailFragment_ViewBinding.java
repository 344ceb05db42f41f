/*
 * Attaches the venue detail list container to VenuesDetailFragment.mListView on top of the base
 * bindings, and detaches it on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class VenuesDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VenuesDetailFragment target;

  @UiThread
  public VenuesDetailFragment_ViewBinding(VenuesDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the layout lacks this id.
    target.mListView = Utils.findRequiredView(source, R.id.venues_detail_list_layout, "field 'mListView'");
  }

  @Override
  public void unbind() {
    VenuesDetailFragment target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view reference so the fragment no longer holds it after unbinding.
    target.mListView = null;

    super.unbind();
  }
}

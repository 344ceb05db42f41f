/*
 * Connects the fragment's list view to the layout and releases it again. The base binding runs
 * first, and the lookup throws if the layout lacks a RecyclerView with that id. unbind clears the
 * field, then lets the base release its own; a second call throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.specators;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class SpectatorsInformationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SpectatorsInformationFragment fragment;

  @UiThread
  public SpectatorsInformationFragment_ViewBinding(SpectatorsInformationFragment fragment,
      View source) {
    super(fragment, source);
    this.fragment = fragment;

    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.spectators_information_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpectatorsInformationFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}

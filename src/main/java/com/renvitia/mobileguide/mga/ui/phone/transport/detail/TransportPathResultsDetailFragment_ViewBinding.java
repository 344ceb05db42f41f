/*
 * Binds the detail fragment's recycler view. The constructor looks up the required view by id in
 * the source layout and assigns it to the fragment's field. unbind() clears that field and then
 * hands off to the base binding.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TransportPathResultsDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TransportPathResultsDetailFragment fragment;

  @UiThread
  public TransportPathResultsDetailFragment_ViewBinding(TransportPathResultsDetailFragment fragment,
      View source) {
    super(fragment, source);

    this.fragment = fragment;

    // findRequiredViewAsType requires the view to exist and be a RecyclerView, and reports the
    // quoted field name if it is not.
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.transport_path_results_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransportPathResultsDetailFragment fragment = this.fragment;
    // A second unbind() finds the fragment reference already nulled and throws, so each binding
    // can be cleared only once.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

    this.fragment = null;

    fragment.mRecyclerView = null;

    super.unbind();
  }
}

/*
 * Attaches the path results layout's empty view and recycler view to the fragment's fields when
 * constructed. unbind() nulls them again before the base binding releases its own views.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TransportPathResultsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TransportPathResultsFragment fragment;

  @UiThread
  public TransportPathResultsFragment_ViewBinding(TransportPathResultsFragment fragment,
      View source) {
    super(fragment, source);

    this.fragment = fragment;

    fragment.mEmptyView = Utils.findRequiredView(source, R.id.transport_path_results_empty_view, "field 'mEmptyView'");
    // The recycler lookup also checks the view's type, failing with the quoted field name if the
    // view is absent or is not a RecyclerView.
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.transport_path_results_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransportPathResultsFragment fragment = this.fragment;
    // The fragment reference is dropped on the first unbind(), so calling it again fails here
    // instead of clearing twice.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

    this.fragment = null;

    fragment.mEmptyView = null;
    fragment.mRecyclerView = null;

    super.unbind();
  }
}

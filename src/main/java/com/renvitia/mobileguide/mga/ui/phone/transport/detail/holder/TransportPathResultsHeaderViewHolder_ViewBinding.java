/*
 * Connects the header holder's single text field to its view in the row layout and releases it
 * again. The constructor does the lookup, and unbind undoes it exactly once.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TransportPathResultsHeaderViewHolder_ViewBinding implements Unbinder {
  private TransportPathResultsHeaderViewHolder target;

  @UiThread
  public TransportPathResultsHeaderViewHolder_ViewBinding(TransportPathResultsHeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this ID or if that view is not a TextView, so after
    // construction the holder's field is never null.
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.item_transport_path_results_header_text, "field 'mHeaderText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportPathResultsHeaderViewHolder target = this.target;
    // A second call to unbind fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderText = null;
  }
}

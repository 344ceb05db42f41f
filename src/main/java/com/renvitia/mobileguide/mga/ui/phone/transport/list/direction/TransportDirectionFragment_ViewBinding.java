/*
 * Butter Knife binding that sets the fragment's recycler and empty views from the inflated layout,
 * failing if either id is missing, and sets them back to null on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list.direction;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TransportDirectionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TransportDirectionFragment target;

  @UiThread
  public TransportDirectionFragment_ViewBinding(TransportDirectionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.transport_direction_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.transport_direction_list_empty, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    TransportDirectionFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;

    // The parent's bindings are released only after this class has cleared its own fields.
    super.unbind();
  }
}

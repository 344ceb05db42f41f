/*
 * Binds the FAQ fragment's recycler and data views from its inflated layout after the base class
 * has done its own binding. On unbind it clears these two fields before running the base unbind. A
 * second unbind throws because the stored target is already null.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.faq;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchNoticeFaqFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchNoticeFaqFragment target;

  @UiThread
  public TorchNoticeFaqFragment_ViewBinding(TorchNoticeFaqFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the id is not found in the fragment layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.torch_notice_faq_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mDataView = Utils.findRequiredView(source, R.id.torch_notice_faq_data_view, "field 'mDataView'");
  }

  @Override
  public void unbind() {
    TorchNoticeFaqFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mDataView = null;

    super.unbind();
  }
}

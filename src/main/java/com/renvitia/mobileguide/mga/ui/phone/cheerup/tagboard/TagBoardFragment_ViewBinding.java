/*
 * ButterKnife binder for TagBoardFragment. It finds the refresh layout and the grid in the
 * inflated view and loads both tag string arrays from the view's context resources. On unbind it
 * clears the two view fields before the base binder's cleanup.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TagBoardFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TagBoardFragment target;

  @UiThread
  public TagBoardFragment_ViewBinding(TagBoardFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cheer_on_tag_board_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cheer_on_tag_board_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The arrays are read from the source view's context, so they follow that context's resource
    // configuration.
    Resources resources = source.getContext().getResources();
    target.mSpinnerEngList = resources.getStringArray(R.array.tag_board_hash_tag_list);
    target.mSpinnerKorList = resources.getStringArray(R.array.tag_board_hash_tag_list_korean);
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    TagBoardFragment target = this.target;
    this.target = null;

    // Only the view references are cleared; the string arrays stay in place.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}

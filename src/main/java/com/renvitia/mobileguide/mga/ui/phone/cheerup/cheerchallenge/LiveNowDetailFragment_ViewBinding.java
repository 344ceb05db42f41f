/*
 * Wires the fragment's view fields and the go-cheer click to the inflated layout. The constructor
 * looks up each required view by id, casts it to the field's type and assigns it, and unbind
 * releases them. A click on the go-cheer layout passes through a debouncing listener to
 * onGoCheerClick. unbind may run only once: a second call throws, and the first nulls the fields
 * and detaches the click listener before the base class unbinds.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class LiveNowDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LiveNowDetailFragment target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View viewGoCheer;

  @UiThread
  public LiveNowDetailFragment_ViewBinding(final LiveNowDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, and its message
    // names the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.live_now_detail_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.live_now_detail_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.live_now_detail_emptyview, "field 'mListEmptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.live_now_detail_go_cheer, "field 'mGoCheerLayout' and method 'onGoCheerClick'");
    target.mGoCheerLayout = Utils.castView(view, R.id.live_now_detail_go_cheer, "field 'mGoCheerLayout'", LinearLayout.class);
    viewGoCheer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoCheerClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiveNowDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above instead of touching the views again.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mListEmptyView = null;
    target.mGoCheerLayout = null;

    viewGoCheer.setOnClickListener(null);
    viewGoCheer = null;

    super.unbind();
  }
}

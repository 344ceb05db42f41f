/*
 * Binds QuickClipNoticeFragment's refresh layout, recycler and delete button from the inflated
 * view, and routes the delete button's click to onClickClearButton through a debouncing listener.
 * unbind first nulls target so that a second call throws. It then nulls the three fields, removes
 * the click listener through the separately kept button reference, and finally lets the base class
 * unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.quick.notice;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class QuickClipNoticeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private QuickClipNoticeFragment target;

  private View deleteButtonView;

  @UiThread
  public QuickClipNoticeFragment_ViewBinding(final QuickClipNoticeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.quick_clip_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mNoticeRecycler = Utils.findRequiredViewAsType(source, R.id.notice_recycler, "field 'mNoticeRecycler'", RecyclerView.class);
    // The button is found untyped because only View is needed; the message names both the field
    // and the method that depend on this id.
    view = Utils.findRequiredView(source, R.id.quick_clip_notice_delete_button, "field 'mDeleteButton' and method 'onClickClearButton'");
    target.mDeleteButton = view;
    // Kept apart from target.mDeleteButton so unbind can still detach the listener after the
    // fragment's field has been nulled.
    deleteButtonView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap does not open two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClearButton();
      }
    });
  }

  @Override
  public void unbind() {
    QuickClipNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mNoticeRecycler = null;
    target.mDeleteButton = null;

    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;

    super.unbind();
  }
}

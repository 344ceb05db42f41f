/*
 * Binds HomeTagBoardViewHolder's root view, pager and title by id. It also attaches a debouncing
 * click listener to the "more" button that calls showMoreTagBoard. unbind nulls the fields,
 * detaches that listener and throws if called twice.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class HomeTagBoardViewHolder_ViewBinding implements Unbinder {
  private HomeTagBoardViewHolder target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View moreButton;

  @UiThread
  public HomeTagBoardViewHolder_ViewBinding(final HomeTagBoardViewHolder target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredView(source, R.id.item_home_tag_board_layout_root_view, "field 'mRootView'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.item_home_tag_board_layout_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_home_tag_board_layout_title_text, "field 'mTitleText'", TextView.class);
    moreButton = Utils.findRequiredView(source, R.id.item_home_tag_board_more_button, "method 'showMoreTagBoard'");
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession
    // before forwarding one to doClick.
    moreButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showMoreTagBoard(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTagBoardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mViewPager = null;
    target.mTitleText = null;

    // Detaching the listener drops its reference to the target, which the anonymous class
    // captured.
    moreButton.setOnClickListener(null);
    moreButton = null;
  }
}

/*
 * Wires the root view and the ViewPager of TorchHomeTagBoardFragment from its inflated layout
 * through ButterKnife utilities and releases both on unbind, on top of the base fragment binding.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.tagboard;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchHomeTagBoardFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchHomeTagBoardFragment fragment;

  @UiThread
  public TorchHomeTagBoardFragment_ViewBinding(TorchHomeTagBoardFragment target, View source) {
    super(target, source);

    this.fragment = target;

    // A required lookup throws an exception that names the field when the layout lacks the id,
    // rather than leaving the field null.
    target.mRootView = Utils.findRequiredView(source, R.id.torch_home_tag_board_root_view, "field 'mRootView'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.torch_home_tag_board_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TorchHomeTagBoardFragment target = this.fragment;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mRootView = null;
    target.mViewPager = null;

    super.unbind();
  }
}

/*
 * Binds BaseReactFragment's React root view and empty view from the inflated layout, failing if
 * either required id is absent, and clears both fields on unbind.
 */
package com.renvitia.mobileguide.mga.ui.common.result.base;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.facebook.react.ReactRootView;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class BaseReactFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseReactFragment target;

  @UiThread
  public BaseReactFragment_ViewBinding(BaseReactFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mReactRootView = Utils.findRequiredViewAsType(source, R.id.base_react_root, "field 'mReactRootView'", ReactRootView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.base_react_empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    BaseReactFragment target = this.target;
    // The target is nulled on the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReactRootView = null;
    target.mEmptyView = null;

    // The parent's bindings are released after this class's own fields.
    super.unbind();
  }
}

/*
 * Looks up the required root LinearLayout by its id and assigns it to the fragment's mRootView,
 * then clears that field again on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class HomeDynamicFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeDynamicFragment target;

  @UiThread
  public HomeDynamicFragment_ViewBinding(HomeDynamicFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.home_dynamic_root_view, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeDynamicFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is cleared before the base binding unbinds its own views.
    target.mRootView = null;

    super.unbind();
  }
}

/*
 * Binds the torch main screen's views onto the activity's fields by searching a given root view,
 * and sends clicks on the app-type layout to the activity's switchAppType. unbind undoes all of
 * this and then lets the base binding clear its own part.
 */
package com.renvitia.mobileguide.mga.ui.common.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchMainActivity_ViewBinding extends BaseMainActivity_ViewBinding {
  private TorchMainActivity target;

  private View changeAppTypeLayout;

  @UiThread
  public TorchMainActivity_ViewBinding(TorchMainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TorchMainActivity_ViewBinding(final TorchMainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or has another type. The quoted text names
    // the field in that error.
    target.mTorchText = Utils.findRequiredViewAsType(source, R.id.torch_main_drawer_torch_text, "field 'mTorchText'", TextView.class);
    target.mGoBtn = Utils.findRequiredViewAsType(source, R.id.main_drawer_go_olympic_btn, "field 'mGoBtn'", TextView.class);
    changeAppTypeLayout = Utils.findRequiredView(source, R.id.torch_main_drawer_change_app_type_layout, "method 'switchAppType'");
    // The debouncing listener drops repeat clicks that arrive in quick succession.
    changeAppTypeLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.switchAppType();
      }
    });
  }

  @Override
  public void unbind() {
    TorchMainActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTorchText = null;
    target.mGoBtn = null;

    changeAppTypeLayout.setOnClickListener(null);
    changeAppTypeLayout = null;

    // Base fields are cleared last, after this subclass has released its own.
    super.unbind();
  }
}

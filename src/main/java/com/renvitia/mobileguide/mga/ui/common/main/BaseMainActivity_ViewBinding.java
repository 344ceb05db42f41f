/*
 * Binds the drawer views of BaseMainActivity by id and wires their clicks. The constructor looks
 * up four required views, assigns them to the activity's fields and attaches debouncing click
 * listeners that call closeDrawer or showDefaultFragment. It keeps each clicked view so that
 * unbind can detach the listener and null the fields.
 */
package com.renvitia.mobileguide.mga.ui.common.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class BaseMainActivity_ViewBinding implements Unbinder {
  private BaseMainActivity target;

  private View drawerLayoutView;

  private View homeLayoutView;

  private View headerLayoutView;

  private View closeButtonLayoutView;

  @UiThread
  public BaseMainActivity_ViewBinding(BaseMainActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMainActivity_ViewBinding(final BaseMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with the quoted text naming the field in the
    // error.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    // This one view serves both as the mDrawer field and as a closeDrawer click target.
    view = Utils.findRequiredView(source, R.id.main_drawer_layout, "field 'mDrawer' and method 'closeDrawer'");
    target.mDrawer = view;
    drawerLayoutView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDrawer();
      }
    });
    target.mDrawerBgLayout = Utils.findRequiredView(source, R.id.main_drawer_background_layout, "field 'mDrawerBgLayout'");
    target.mDrawerList = Utils.findRequiredViewAsType(source, R.id.main_drawer_list, "field 'mDrawerList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.main_drawer_home_layout, "method 'showDefaultFragment'");
    homeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDefaultFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_drawer_header_layout, "method 'showDefaultFragment'");
    headerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDefaultFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_drawer_close_button_layout, "method 'closeDrawer'");
    closeButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDrawer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMainActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mDrawer = null;
    target.mDrawerBgLayout = null;
    target.mDrawerList = null;

    // Detaching the listeners stops the views from holding references back to the activity.
    drawerLayoutView.setOnClickListener(null);
    drawerLayoutView = null;
    homeLayoutView.setOnClickListener(null);
    homeLayoutView = null;
    headerLayoutView.setOnClickListener(null);
    headerLayoutView = null;
    closeButtonLayoutView.setOnClickListener(null);
    closeButtonLayoutView = null;
  }
}

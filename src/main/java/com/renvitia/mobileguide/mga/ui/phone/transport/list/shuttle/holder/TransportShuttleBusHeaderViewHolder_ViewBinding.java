/*
 * Butter Knife binding for the header holder. It looks up each view in the inflated layout, stores
 * it in the holder's fields, and attaches debounced click listeners that call the holder's click
 * methods. The private View fields keep the views that received listeners, so unbind can detach
 * those listeners after it has nulled the holder's fields. The constructor is marked to run on the
 * UI thread, and unbind may run only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TransportShuttleBusHeaderViewHolder_ViewBinding implements Unbinder {
  private TransportShuttleBusHeaderViewHolder target;

  /**
   * Kept apart from the holder's fields so unbind can still reach these views after it clears the
   * target's fields.
   */
  private View switchIconLayoutView;

  private View fromTextView;

  private View toTextView;

  private View dateLayoutView;

  private View searchPathButtonView;

  @UiThread
  public TransportShuttleBusHeaderViewHolder_ViewBinding(
      final TransportShuttleBusHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method. If the id is missing, findRequiredView
    // throws and the message includes it.
    view = Utils.findRequiredView(source, R.id.item_transport_shuttle_bus_header_switch_button, "field 'mSwitchIconLayout' and method 'switchNavigate'");
    target.mSwitchIconLayout = view;
    switchIconLayoutView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchNavigate();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_transport_shuttle_bus_header_from_text, "field 'mFromText' and method 'changeFromTransport'");
    // castView throws if the found view is not a TextView.
    target.mFromText = Utils.castView(view, R.id.item_transport_shuttle_bus_header_from_text, "field 'mFromText'", TextView.class);
    fromTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFromTransport();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_transport_shuttle_bus_header_to_text, "field 'mToText' and method 'changeToTransport'");
    target.mToText = Utils.castView(view, R.id.item_transport_shuttle_bus_header_to_text, "field 'mToText'", TextView.class);
    toTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeToTransport();
      }
    });
    // The date text gets no click listener; taps on the date are handled by the surrounding layout
    // bound below.
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_bus_header_date_text, "field 'mDateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_transport_shuttle_bus_header_search_path_button, "field 'mSearchPathButton' and method 'searchPath'");
    target.mSearchPathButton = view;
    searchPathButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchPath();
      }
    });
    // The date layout has no holder field, so this binding only keeps it for removing the listener
    // later.
    view = Utils.findRequiredView(source, R.id.item_transport_shuttle_bus_header_date_layout, "method 'changeSelectedDate'");
    dateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSelectedDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportShuttleBusHeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchIconLayout = null;
    target.mFromText = null;
    target.mToText = null;
    target.mDateText = null;
    target.mSearchPathButton = null;

    // Listeners are removed so these views stop calling into the holder once it is unbound.
    switchIconLayoutView.setOnClickListener(null);
    switchIconLayoutView = null;
    fromTextView.setOnClickListener(null);
    fromTextView = null;
    toTextView.setOnClickListener(null);
    toTextView = null;
    searchPathButtonView.setOnClickListener(null);
    searchPathButtonView = null;
    dateLayoutView.setOnClickListener(null);
    dateLayoutView = null;
  }
}

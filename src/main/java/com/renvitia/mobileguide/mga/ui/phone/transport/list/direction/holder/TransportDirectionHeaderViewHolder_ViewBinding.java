/*
 * Butter Knife binding for the header row. It finds the spinner, edit text and search button, and
 * wires the button to searchKeyword through a debouncing listener. unbind clears the fields and
 * the click listener, and calling it twice throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list.direction.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TransportDirectionHeaderViewHolder_ViewBinding implements Unbinder {
  private TransportDirectionHeaderViewHolder target;

  private View searchButtonView;

  @UiThread
  public TransportDirectionHeaderViewHolder_ViewBinding(final TransportDirectionHeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.item_transport_direction_header_spinner, "field 'mSpinner'", Spinner.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.item_transport_direction_header_edit_text, "field 'mEditText'", EditText.class);
    // The button is kept in a field so that unbind can later remove its click listener.
    view = Utils.findRequiredView(source, R.id.item_transport_direction_header_search_button, "method 'searchKeyword'");
    searchButtonView = view;
    // A debouncing listener drops quick repeat clicks, so a double tap does not start two
    // searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.searchKeyword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportDirectionHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinner = null;
    target.mEditText = null;

    // Removing the listener means the button no longer holds a reference to the cleared holder.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}

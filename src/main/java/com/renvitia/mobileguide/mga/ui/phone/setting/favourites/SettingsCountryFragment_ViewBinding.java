/*
 * Wires the country settings screen to its layout. After the base binding runs, the constructor
 * finds the count text and the recycler by id, stores them in the fragment, and attaches a
 * listener to the edit button that calls editFavourite. unbind reverses these steps, finishes with
 * the base unbind, and throws if it is called a second time.
 */
package com.renvitia.mobileguide.mga.ui.phone.setting.favourites;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class SettingsCountryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SettingsCountryFragment target;

  private View editButtonView;

  @UiThread
  public SettingsCountryFragment_ViewBinding(final SettingsCountryFragment target,
                                             View source) {
    super(target, source);
    this.target = target;

    target.mCountText = Utils.findRequiredViewAsType(source, R.id.settings_country_count_text, "field 'mCountText'", TextView.class);
    target.mCountryRecycler = Utils.findRequiredViewAsType(source, R.id.settings_country_recycler, "field 'mCountryRecycler'", RecyclerView.class);
    editButtonView = Utils.findRequiredView(source, R.id.settings_country_edit_button, "method 'editFavourite'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap does not start the editor twice.
    editButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.editFavourite();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsCountryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountText = null;
    target.mCountryRecycler = null;

    // Removing the listener releases the anonymous listener's reference to the fragment before the
    // button reference itself is dropped.
    editButtonView.setOnClickListener(null);
    editButtonView = null;

    super.unbind();
  }
}

/*
 * ButterKnife view binding for the country fragment: the constructor lets the base binding bind
 * its views first, then looks up the RecyclerView by ID. unbind clears that field and then hands
 * off to the base unbind, and unbinding twice throws IllegalStateException.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class CheerChallengeWriteCountryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CheerChallengeWriteCountryFragment fragment;

  @UiThread
  public CheerChallengeWriteCountryFragment_ViewBinding(CheerChallengeWriteCountryFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    // Throws at bind time if the layout lacks this ID or the view is not a RecyclerView.
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cheer_challenge_write_country_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheerChallengeWriteCountryFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // This class's own field is cleared first and the base bindings last, the reverse of the
    // constructor's order.
    fragment.mRecyclerView = null;

    super.unbind();
  }
}

/*
 * Binds StatsFragment's total text, two tab buttons and RecyclerView by id, and routes taps on
 * both tab buttons to the fragment's onClick. The base class binding is set up first and torn down
 * last. This class's fields and listeners are cleared in between.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class StatsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StatsFragment target;

  /**
   * The tab views are kept so that unbind can remove their click listeners.
   */
  private View countriesView;
  private View sportsView;

  @UiThread
  public StatsFragment_ViewBinding(final StatsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTotalCountTV = Utils.findRequiredViewAsType(source, R.id.cheer_challenge_stats_total_count, "field 'mTotalCountTV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cheer_challenge_stats_tab_countries, "field 'mCountriesBTN' and method 'onClick'");
    target.mCountriesBTN = Utils.castView(view, R.id.cheer_challenge_stats_tab_countries, "field 'mCountriesBTN'", Button.class);
    countriesView = view;
    // Butter Knife's debouncing listener drops repeat clicks until its posted re-enable task runs
    // on the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cheer_challenge_stats_tab_sports, "field 'mSportsBTN' and method 'onClick'");
    target.mSportsBTN = Utils.castView(view, R.id.cheer_challenge_stats_tab_sports, "field 'mSportsBTN'", Button.class);
    sportsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cheer_challenge_stats_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalCountTV = null;
    target.mCountriesBTN = null;
    target.mSportsBTN = null;
    target.mRecyclerView = null;

    // Removing the listeners stops them from calling onClick on a fragment whose view fields are
    // now null.
    countriesView.setOnClickListener(null);
    countriesView = null;
    sportsView.setOnClickListener(null);
    sportsView = null;

    // The base binding is unbound last, after this class's own state is cleared.
    super.unbind();
  }
}

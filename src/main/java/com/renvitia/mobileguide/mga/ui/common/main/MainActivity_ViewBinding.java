/*
 * Butter Knife binding for MainActivity. The constructor looks up each drawer view in the source
 * view by id, casts it to the field's type and writes it into the activity. It also hooks four
 * clickable layouts to activity methods through debouncing click listeners. The base binding runs
 * first through super, so inherited views are set before these. unbind reverses the work: it nulls
 * the fields, detaches the four listeners and then lets the base clear its own, and it may run
 * only once.
 */
package com.renvitia.mobileguide.mga.ui.common.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class MainActivity_ViewBinding extends BaseMainActivity_ViewBinding {
  /**
   * Cleared by unbind, and a null value marks the bindings as already released.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View tabGamesLayoutView;
  private View tabSpectatorsLayoutView;
  private View settingLayoutView;
  private View changeCompetitionLayoutView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view has another type,
    // and the quoted field name goes into that error message.
    target.mDrawerFooterLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_footer_layout, "field 'mDrawerFooterLayout'", RelativeLayout.class);
    target.mDrawerDDayText = Utils.findRequiredViewAsType(source, R.id.main_drawer_d_day_text, "field 'mDrawerDDayText'", TextView.class);
    target.mOlympicMascotImage = Utils.findRequiredViewAsType(source, R.id.main_drawer_mascot_olympic_image, "field 'mOlympicMascotImage'", ImageView.class);
    target.mParalympicMascotImage = Utils.findRequiredViewAsType(source, R.id.main_drawer_mascot_paralympic_image, "field 'mParalympicMascotImage'", ImageView.class);
    target.mCompetitionIconImage = Utils.findRequiredViewAsType(source, R.id.main_drawer_competition_icon, "field 'mCompetitionIconImage'", ImageView.class);
    target.mCompetitionPeriodText = Utils.findRequiredViewAsType(source, R.id.main_drawer_competition_period_text, "field 'mCompetitionPeriodText'", TextView.class);
    target.mCompetitionText = Utils.findRequiredViewAsType(source, R.id.main_drawer_change_competition_button, "field 'mCompetitionText'", TextView.class);
    target.mCompetitionArrowIconImage = Utils.findRequiredViewAsType(source, R.id.main_drawer_change_competition_arrow_icon_image, "field 'mCompetitionArrowIconImage'", ImageView.class);
    // A view that is both a field and a click target is found once, cast into the field and stored
    // for unbind, and only then gets its listener.
    view = Utils.findRequiredView(source, R.id.main_drawer_tab_games_layout, "field 'mTabGamesLayout' and method 'setDrawerTabGames'");
    target.mTabGamesLayout = Utils.castView(view, R.id.main_drawer_tab_games_layout, "field 'mTabGamesLayout'", LinearLayout.class);
    tabGamesLayoutView = view;
    // Taps are forwarded to the activity method named in the OnClick annotation, and the
    // debouncing listener suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setDrawerTabGames();
      }
    });
    target.mTabGamesText = Utils.findRequiredViewAsType(source, R.id.main_drawer_tab_games_text, "field 'mTabGamesText'", TextView.class);
    target.mTabSpectatorsText = Utils.findRequiredViewAsType(source, R.id.main_drawer_tab_spectators_text, "field 'mTabSpectatorsText'", TextView.class);
    target.mTabGamesSelector = Utils.findRequiredView(source, R.id.main_drawer_tab_games_selector, "field 'mTabGamesSelector'");
    view = Utils.findRequiredView(source, R.id.main_drawer_tab_spectators_layout, "field 'mTabSpectatorsLayout' and method 'setDrawerTabSpectators'");
    target.mTabSpectatorsLayout = Utils.castView(view, R.id.main_drawer_tab_spectators_layout, "field 'mTabSpectatorsLayout'", LinearLayout.class);
    tabSpectatorsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setDrawerTabSpectators();
      }
    });
    target.mTabSpectatorsSelector = Utils.findRequiredView(source, R.id.main_drawer_tab_spectators_selector, "field 'mTabSpectatorsSelector'");
    target.mDrawerCloserButton = Utils.findRequiredViewAsType(source, R.id.main_drawer_close_button, "field 'mDrawerCloserButton'", ImageView.class);
    target.mDrawerHomeButton = Utils.findRequiredViewAsType(source, R.id.main_drawer_home_button, "field 'mDrawerHomeButton'", ImageView.class);
    target.mDrawerSettingsButton = Utils.findRequiredViewAsType(source, R.id.main_drawer_setting_button, "field 'mDrawerSettingsButton'", ImageView.class);
    // The settings and change-competition layouts bind only a click method, so no field is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.main_drawer_setting_layout, "method 'showSettingFragment'");
    settingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSettingFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_drawer_change_competition_layout, "method 'switchCompetition'");
    changeCompetitionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchCompetition();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here instead of clearing an already released binding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no view references after unbind.
    target.mDrawerFooterLayout = null;
    target.mDrawerDDayText = null;
    target.mOlympicMascotImage = null;
    target.mParalympicMascotImage = null;
    target.mCompetitionIconImage = null;
    target.mCompetitionPeriodText = null;
    target.mCompetitionText = null;
    target.mCompetitionArrowIconImage = null;
    target.mTabGamesLayout = null;
    target.mTabGamesText = null;
    target.mTabSpectatorsText = null;
    target.mTabGamesSelector = null;
    target.mTabSpectatorsLayout = null;
    target.mTabSpectatorsSelector = null;
    target.mDrawerCloserButton = null;
    target.mDrawerHomeButton = null;
    target.mDrawerSettingsButton = null;

    // Listeners are removed before the view references are dropped, since otherwise the views
    // could keep calling into the activity.
    tabGamesLayoutView.setOnClickListener(null);
    tabGamesLayoutView = null;
    tabSpectatorsLayoutView.setOnClickListener(null);
    tabSpectatorsLayoutView = null;
    settingLayoutView.setOnClickListener(null);
    settingLayoutView = null;
    changeCompetitionLayoutView.setOnClickListener(null);
    changeCompetitionLayoutView = null;

    // The base binding is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}

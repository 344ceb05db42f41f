/*
 * Runs the main drawer screen of the regular app mode, on top of BaseMainActivity. onCreate starts
 * the shared LocationManager, paints the drawer for the current competition and selects the games
 * tab, and onDestroy releases the LocationManager again. The active tab is kept only as a Boolean
 * tag on mDrawerList, and getDrawerList reads that tag to pick the menu entries. Each real tab
 * change and each theme repaint therefore ends with setDrawerDataList. Switching competition flips
 * CompetitionHelper's state, repaints the whole drawer through applyCompetitionTheme and returns
 * to the default fragment.
 */
package com.renvitia.mobileguide.mga.ui.common.main;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.common.constants.SettingsConst;
import com.renvitia.mobileguide.mga.module.map.LocationManager;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerAdapter;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.ActivityHelper;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.ArrayList;

public class MainActivity extends BaseMainActivity {

  /**
   * MainActivity_ViewBinding fills these drawer views and its unbind sets them back to null.
   * applyCompetitionTheme writes to nearly all of them, so they must be bound before it runs.
   */
  @BindView(R.id.main_drawer_footer_layout) RelativeLayout mDrawerFooterLayout;
  @BindView(R.id.main_drawer_d_day_text) TextView mDrawerDDayText;
  @BindView(R.id.main_drawer_mascot_olympic_image) ImageView mOlympicMascotImage;
  @BindView(R.id.main_drawer_mascot_paralympic_image) ImageView mParalympicMascotImage;
  @BindView(R.id.main_drawer_competition_icon) ImageView mCompetitionIconImage;
  @BindView(R.id.main_drawer_competition_period_text) TextView mCompetitionPeriodText;
  @BindView(R.id.main_drawer_change_competition_button) TextView mCompetitionText;
  @BindView(R.id.main_drawer_change_competition_arrow_icon_image) ImageView mCompetitionArrowIconImage;
  @BindView(R.id.main_drawer_tab_games_layout) LinearLayout mTabGamesLayout;
  @BindView(R.id.main_drawer_tab_games_text) TextView mTabGamesText;
  @BindView(R.id.main_drawer_tab_spectators_text) TextView mTabSpectatorsText;
  @BindView(R.id.main_drawer_tab_games_selector) View mTabGamesSelector;
  @BindView(R.id.main_drawer_tab_spectators_layout) LinearLayout mTabSpectatorsLayout;
  @BindView(R.id.main_drawer_tab_spectators_selector) View mTabSpectatorsSelector;
  @BindView(R.id.main_drawer_close_button) ImageView mDrawerCloserButton;
  @BindView(R.id.main_drawer_home_button) ImageView mDrawerHomeButton;
  @BindView(R.id.main_drawer_setting_button) ImageView mDrawerSettingsButton;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Started here and released in onDestroy, which ties the shared LocationManager's use to this
    // activity's lifetime.
    LocationManager.INSTANCE.createLocationManager();

    // applyCompetitionTheme dereferences the bound views without null checks, so it must stay
    // after super.onCreate. isTabGamesSelected still reports false here because the tab tag is
    // unset.
    applyCompetitionTheme(CompetitionHelper.INSTANCE.isOlympic());
    // No tab tag is set yet, so the guard in setDrawerTabGames passes. This call stores true,
    // marks the games layout selected and rebuilds the list. The setDrawerDataList run inside
    // applyCompetitionTheme just before saw no tab selected.
    setDrawerTabGames();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Recomputes the D-day label each time the activity returns to the foreground, since
    // TimeUtil's day type and counts can change while it is paused.
    if (mDrawerDDayText != null) {
      mDrawerDDayText.setText(getDDayToText());
    }
  }

  @Override
  public void onDestroy() {
    // Released before super.onDestroy, matching the create call in onCreate.
    LocationManager.INSTANCE.releaseLocationManager();

    super.onDestroy();
  }

  @Override
  protected ActivityHelper.ActivityType getActivityType() {
    return ActivityHelper.ActivityType.MAIN;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_main;
  }

  @Override
  protected DrawerData.Drawer getDefaultDrawer() {
    return DrawerFactory.HOME;
  }

  @Override
  protected ArrayList<DrawerData> getDrawerList() {
    ArrayList<DrawerData> drawerList = new ArrayList<>();

    // On the games tab, BuildConst.IS_FULL_MENU chooses a full set of six game entries or a short
    // set of three. Four shared entries and a footer follow, giving 11 or 8 rows. The spectators
    // branch gives eight entries plus the footer, nine rows. The footer is the last row in every
    // case, and PARTNERS and LINKS appear on both tabs.
    if (isTabGamesSelected()) {
      if (BuildConst.IS_FULL_MENU) {
        drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.SCHEDULE_RESULTS));
        drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.MEDALS));
        drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.SPORTS));
        drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.ATHLETES_TEAMS));
        drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.COUNTRIES));
        drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.NEWS));
      } else {
        drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.NEWS));
        drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.SCHEDULE));
        drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.SPORTS_INFORMATION));
      }

      drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.VENUES));
      drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.CHEER_ON));
      drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.PARTNERS));
      drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.LINKS));
      drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_FOOTER));
    } else {
      drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.CULTURAL_PROGRAM));
      drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TOUR_GUIDE));
      drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TRANSPORT));
      drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.ACCOMMODATION));
      drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TICKETS));
      drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.STORE));
      drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.PARTNERS));
      drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.LINKS));
      drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_FOOTER));
    }

    return drawerList;
  }

  @OnClick(R.id.main_drawer_tab_games_layout)
  public void setDrawerTabGames() {
    if (!isTabGamesSelected()) {
      // The tab choice is stored as a tag on mDrawerList under R.id.id_is_tab_games. The guard
      // skips all work when the games tab is already selected, so repeated taps do not rebuild the
      // list.
      mDrawerList.setTag(R.id.id_is_tab_games, true);
      mTabGamesLayout.setSelected(true);
      mTabSpectatorsLayout.setSelected(false);
      setDrawerDataList();
    }
  }

  @OnClick(R.id.main_drawer_tab_spectators_layout)
  public void setDrawerTabSpectators() {
    // Acts only when the games tab is on, and stores false so getDrawerList returns the spectators
    // entries on the next rebuild.
    if (isTabGamesSelected()) {
      mDrawerList.setTag(R.id.id_is_tab_games, false);
      mTabGamesLayout.setSelected(false);
      mTabSpectatorsLayout.setSelected(true);
      setDrawerDataList();
    }
  }

  @OnClick(R.id.main_drawer_setting_layout)
  protected void showSettingFragment() {
    // The settings button goes through the same onDrawerItemClick path as the list rows, with
    // DrawerFactory.SETTING as the item.
    onDrawerItemClick(DrawerFactory.SETTING);
  }

  @OnClick(R.id.main_drawer_change_competition_layout)
  void switchCompetition() {
    // true is Olympic, false is Paralympic
    boolean isOlympic = CompetitionHelper.INSTANCE.isOlympic();
    // The old value is read first, and its inverse is both stored and passed to
    // applyCompetitionTheme, so the stored state and the theme agree without reading
    // CompetitionHelper again. For example, starting from Olympic, setCompetition(false) is called
    // and the Paralympic branch is painted.
    CompetitionHelper.INSTANCE.setCompetition(!isOlympic);

    // The drawer selection is reset only when isVisibleDefaultDrawer reports true, and this
    // happens before the theme repaint and showDefaultFragment.
    if (isVisibleDefaultDrawer()) {
      resetSelectDrawer();
    }

    // change drawer theme, text, image, and reset fragment to default
    applyCompetitionTheme(!isOlympic);
    showDefaultFragment();
  }

  /**
   * Paints every competition-dependent drawer view from one of two fixed sets of resources, one
   * for Olympic and one for Paralympic. These cover the logo, period text, backgrounds, tab
   * colours and selectors, mascot visibility, the switch label naming the other competition, and
   * the icon selectors. Both branches set the same views, so a repaint fully replaces the previous
   * theme.
   */
  private void applyCompetitionTheme(boolean isOlympic) {
    if (isOlympic) {
      mCompetitionIconImage.setBackgroundResource(R.drawable.icon_menu_olympic_logo);
      mCompetitionPeriodText.setText(R.string.main_drawer_olympic_period);
      mCompetitionPeriodText.setTextColor(ContextCompat.getColor(this, R.color.color_ccffffff));
      mDrawerDDayText.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));

      mDrawerBgLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_0a48b2));
      mDrawerFooterLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_0a48b2));
      mDrawerList.setBackgroundColor(ContextCompat.getColor(this, R.color.color_0e439e));

      mTabGamesText.setTextColor(ContextCompat.getColorStateList(this, R.color.text_color_nor_b3ffffff_pre_ffffff_sel_ffffff));
      mTabGamesText.setText(R.string.main_drawer_tab_games);
      mTabSpectatorsText.setTextColor(ContextCompat.getColorStateList(this, R.color.text_color_nor_b3ffffff_pre_ffffff_sel_ffffff));
      mTabSpectatorsText.setText(R.string.main_drawer_tab_spectators);
      mTabGamesSelector.setBackgroundResource(R.drawable.bg_color_nor_00000000_sel_00d3ff);
      mTabSpectatorsSelector.setBackgroundResource(R.drawable.bg_color_nor_00000000_sel_00d3ff);

      mOlympicMascotImage.setVisibility(View.VISIBLE);
      mParalympicMascotImage.setVisibility(View.GONE);

      mCompetitionText.setText(R.string.main_drawer_switch_paralympic);
      mCompetitionText.setTextColor(ContextCompat.getColorStateList(this, R.color.text_color_nor_ffffff_pre_ccffffff));
      mCompetitionArrowIconImage.setBackgroundResource(R.drawable.icon_right_arrow_selector);
      mDrawerCloserButton.setBackgroundResource(R.drawable.btn_close_selector);
      mDrawerHomeButton.setBackgroundResource(R.drawable.icon_menu_home_selector);
      mDrawerSettingsButton.setBackgroundResource(R.drawable.icon_menu_setting_selector);
    } else {
      mCompetitionIconImage.setBackgroundResource(R.drawable.icon_menu_paralympic_logo_brown);
      mCompetitionPeriodText.setText(R.string.main_drawer_paralympic_period);
      mCompetitionPeriodText.setTextColor(ContextCompat.getColor(this, R.color.color_b34d1904));
      mDrawerDDayText.setTextColor(ContextCompat.getColor(this, R.color.color_4d1904));

      mDrawerBgLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffa100));
      mDrawerFooterLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffa100));
      mDrawerList.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffac00));

      mTabGamesText.setTextColor(ContextCompat.getColorStateList(this, R.color.text_color_nor_b34d1904_pre_4d1904_sel_4d1904));
      mTabGamesText.setText(R.string.main_drawer_tab_games);
      mTabSpectatorsText.setTextColor(ContextCompat.getColorStateList(this, R.color.text_color_nor_b34d1904_pre_4d1904_sel_4d1904));
      mTabSpectatorsText.setText(R.string.main_drawer_tab_spectators);
      mTabGamesSelector.setBackgroundResource(R.drawable.bg_color_nor_00000000_sel_4d1904);
      mTabSpectatorsSelector.setBackgroundResource(R.drawable.bg_color_nor_00000000_sel_4d1904);

      mOlympicMascotImage.setVisibility(View.GONE);
      mParalympicMascotImage.setVisibility(View.VISIBLE);

      mCompetitionText.setText(R.string.main_drawer_switch_olympic);
      mCompetitionText.setTextColor(ContextCompat.getColorStateList(this, R.color.text_color_nor_4d1904_pre_cc4d1904));
      mCompetitionArrowIconImage.setBackgroundResource(R.drawable.icon_right_arrow_brown_selector);
      mDrawerCloserButton.setBackgroundResource(R.drawable.icon_close_brown_selector);
      mDrawerHomeButton.setBackgroundResource(R.drawable.icon_menu_home_brown_selector);
      mDrawerSettingsButton.setBackgroundResource(R.drawable.icon_menu_setting_brown_selector);
    }

    // Refreshes the D-day label in the same pass, so a competition switch shows current text
    // without waiting for onResume.
    if (mDrawerDDayText != null) {
      mDrawerDDayText.setText(getDDayToText());
    }

    // Ends with a list rebuild, so the drawer entries follow the current tab after every repaint.
    setDrawerDataList();
  }

  /**
   * Builds the drawer's D-day label from TimeUtil's day type. Before the competition, the
   * opening-ceremony count is prefixed with a dash, so a count of 5 reaches the main_drawer_d_day
   * format as "- 5". On the opening ceremony day the format gets an empty argument. During the
   * competition and on the closing ceremony day it gets the competition day number, such as "3".
   * Any other day type falls back to the app name.
   */
  public String getDDayToText() {
    String dDayText;

    switch (TimeUtil.INSTANCE.getTodayDayType()) {
      case SettingsConst.DAY_TYPE_BEFORE_COMPETITION:
        String openingCeremonyDDay = "- " + TimeUtil.INSTANCE.getOpeningCeremonyDDay();
        dDayText = getString(R.string.main_drawer_d_day, openingCeremonyDDay);
        break;

      case SettingsConst.DAY_TYPE_OPENING_CEREMONY:
        dDayText = getString(R.string.main_drawer_d_day, "");
        break;

      case SettingsConst.DAY_TYPE_DURING_COMPETITION:
      case SettingsConst.DAY_TYPE_CLOSING_CEREMONY:
        String competitionDay = String.valueOf(TimeUtil.INSTANCE.getCompetitionDay());
        dDayText = getString(R.string.main_drawer_d_day, competitionDay);
        break;

      default:
        dDayText = getString(R.string.app_name);
        break;
    }

    return dDayText;
  }

  // Whether the games tab is currently selected in the drawer
  private boolean isTabGamesSelected() {
    // Returns false when the list view is not bound and when no tab has been chosen yet, so
    // spectators is the reported state until setDrawerTabGames runs.
    if (mDrawerList != null && mDrawerList.getTag(R.id.id_is_tab_games) != null) {
      return (boolean) mDrawerList.getTag(R.id.id_is_tab_games);
    } else {
      return false;
    }
  }

  /**
   * Repaints the drawer from the competition currently stored in CompetitionHelper, then notifies
   * the adapter so existing rows redraw. The null check skips the notify when no adapter exists
   * yet.
   */
  public void resetDrawerText() {
    applyCompetitionTheme(CompetitionHelper.INSTANCE.isOlympic());

    if (mDrawerAdapter != null) {
      mDrawerAdapter.notifyDataSetChanged();
    }
  }
}

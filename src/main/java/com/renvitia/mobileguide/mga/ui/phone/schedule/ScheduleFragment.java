/*
 * Schedule screen shell that inflates no content of its own: in onCreate it builds a schedule
 * fragment from the factory, passes it the current competition code and places it in its
 * container. It also supplies a toolbar whose left menu button opens the drawer.
 */
package com.renvitia.mobileguide.mga.ui.phone.schedule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import unnamed.ScheduleMenuClickHandler;

public class ScheduleFragment extends BaseFragment {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setEnableInflateView(false);

    showScheduleContent();
  }


  private void showScheduleContent() {
    Bundle bundle = new Bundle();
    // The competition code is read once, here; the child gets the value current at creation and
    // does not see later changes.
    bundle.putString("OLYMPIC_TYPE", PreferenceHelper.INSTANCE.getCurCompCode());

    BaseFragment nextFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_MAIN_PYEONGCHANG_2018_SCHEDULE, bundle);

    // commitAllowingStateLoss lets the replace go ahead even after state has been saved, at the
    // cost that this transaction may not survive a state restore.
    getChildFragmentManager().beginTransaction().replace(R.id.schedule_main, nextFragment).commitAllowingStateLoss();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_schedule_layout;
  }

  @Override
  protected CustomToolbar getToolbar() {
    // && binds tighter than ?:, so MENU needs both a non-torch-relay build and an Olympic
    // competition; for example, a torch-relay build gets MENU_BROWN even for an Olympic
    // competition.
    ToolbarIcon menuIcon = !BuildConst.IS_TORCH_RELAY && CompetitionHelper.INSTANCE.isOlympic() ? ToolbarIcon.MENU : ToolbarIcon.MENU_BROWN;
    return new CustomToolbar.Builder(getContext())
      .setToolbarColor(ToolbarColor.DEFAULT)
      .setTitle(R.string.schedule_toolbar_title)
      .addLeftButton(menuIcon, ScheduleMenuClickHandler.create(this))
      .create();
  }

  /**
   * The view argument is not read; any call opens the drawer of the given fragment.
   */
  public static void openDrawer(ScheduleFragment fragment, View view) {
    fragment.showDrawer();
  }
}

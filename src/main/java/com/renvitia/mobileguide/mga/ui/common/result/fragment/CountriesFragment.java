/*
 * Hosts the COUNTRIES component through BaseReactFragment and gives it the same drawer-style
 * toolbar as the other top-level result screens, titled with mToolbarTitle.
 */
package com.renvitia.mobileguide.mga.ui.common.result.fragment;

import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.result.base.BaseReactFragment;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;

import static com.renvitia.mobileguide.mga.ui.common.result.constants.ResultConst.COUNTRIES;

public class CountriesFragment extends BaseReactFragment {

    @Override
    protected String getMainComponentName() {
        return COUNTRIES;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // The icon depends on CompetitionHelper.isOlympic(): true picks MENU, false picks
        // MENU_BROWN, and the click always opens the drawer.
        ToolbarIcon toolbarIcon = CompetitionHelper.INSTANCE.isOlympic()
                ? ToolbarIcon.MENU : ToolbarIcon.MENU_BROWN;
        return new CustomToolbar.Builder(getContext())
                .setTitle(mToolbarTitle)
                .addLeftButton(toolbarIcon,
                        view -> showDrawer())
                .create();
    }
}

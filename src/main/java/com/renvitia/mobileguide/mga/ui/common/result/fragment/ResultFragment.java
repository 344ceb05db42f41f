/*
 * Shows the RESULT component as a detail screen: a DETAIL-coloured toolbar whose back button calls
 * finish() instead of opening the drawer.
 */
package com.renvitia.mobileguide.mga.ui.common.result.fragment;

import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.result.base.BaseReactFragment;

import static com.renvitia.mobileguide.mga.ui.common.result.constants.ResultConst.RESULT;

public class ResultFragment extends BaseReactFragment {

    @Override
    protected String getMainComponentName() {
        return RESULT;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // Unlike the drawer screens, this toolbar does not depend on CompetitionHelper; its colour
        // and BACK icon are fixed.
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .setTitle(mToolbarTitle)
                .addLeftButton(ToolbarIcon.BACK,
                        view -> finish())
                .create();
    }
}

/*
 * Shows whichever component its arguments name, so one fragment class can host many screens.
 * onCreate reads the component name and the one-depth flag from the argument Bundle and falls back
 * to getPushComponentName when no name is given; getMainComponentName then returns the stored
 * name. getToolbar combines the flag with hasFragmentStack to choose between a drawer toolbar and
 * a back-button toolbar.
 */
package com.renvitia.mobileguide.mga.ui.common.result.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.result.base.BaseReactFragment;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import static com.renvitia.mobileguide.mga.ui.common.result.constants.ResultConst.BUNDLE_KEY_COMPONENT_NAME;
import static com.renvitia.mobileguide.mga.ui.common.result.constants.ResultConst.BUNDLE_KEY_IS_ONE_DEPTH;

public class DynamicResultFragment extends BaseReactFragment {

    private final String tag = DynamicResultFragment.class.getSimpleName();
    private String componentName;
    private boolean oneDepth;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both fields keep their defaults, null and false, so the push name is
        // used and the back toolbar is built.
        if (getArguments() != null) {
            componentName = getArguments().getString(BUNDLE_KEY_COMPONENT_NAME);
            oneDepth = getArguments().getBoolean(BUNDLE_KEY_IS_ONE_DEPTH);
        }

        // This is logged before the fallback below, so a null or empty name appears here even when
        // a push name then replaces it.
        LogHelper.d(tag, "onCreate() bundle:: mComponentName: " + componentName);

        // TextUtils.isEmpty is true for both null and "", so either case falls back to the push
        // component name.
        if (TextUtils.isEmpty(componentName)) {
            componentName = getPushComponentName();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turns off the swipe gesture for the drawer on this screen, even when the toolbar shows a
        // drawer button.
        setEnableDrawerSwipe(false);
    }

    @Override
    protected String getMainComponentName() {
        return componentName;
    }

    @Override
    protected CustomToolbar getToolbar() {
        CustomToolbar result;
        // The drawer toolbar appears only for a one-depth screen with an empty fragment stack; for
        // example, oneDepth true with a stacked fragment still gets the BACK button in DETAIL
        // colour, which calls onClickToolbarLeftIcon.
        if (oneDepth && !hasFragmentStack()) {
            ToolbarIcon toolbarIcon = CompetitionHelper.INSTANCE.isOlympic()
                    ? ToolbarIcon.MENU : ToolbarIcon.MENU_BROWN;
            result = new CustomToolbar.Builder(getContext())
                    .setTitle(mToolbarTitle)
                    .setToolbarColor(ToolbarColor.DEFAULT)
                    .addLeftButton(toolbarIcon,
                            view -> showDrawer())
                    .create();
        } else {
            result = new CustomToolbar.Builder(getContext())
                    .setTitle(mToolbarTitle)
                    .setToolbarColor(ToolbarColor.DETAIL)
                    .addLeftButton(ToolbarIcon.BACK,
                            view -> onClickToolbarLeftIcon())
                    .create();
        }
        return result;
    }
}

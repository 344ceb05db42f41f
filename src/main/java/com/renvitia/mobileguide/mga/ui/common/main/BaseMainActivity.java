/*
 * Abstract main screen built around a navigation drawer; subclasses supply the layout, the drawer
 * entries and the default entry. A drawer click marks the entry as selected. If the new entry
 * needs another fragment type, it sets a pending flag and hands applyPendingFragment to
 * DrawerToggle as the close listener. If the fragment type is the same, it sends the tab position
 * straight to the visible fragment's pager. Back presses close the drawer, then let the fragment
 * handle them, then return to the default entry, and finally exit only on a second press within
 * 1500 ms. Launch extras from notifications or shares are routed to SubActivity.
 */
package com.renvitia.mobileguide.mga.ui.common.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.common.constants.UrlConst;
import com.renvitia.mobileguide.mga.module.database.masterdb.OrmliteDatabaseManager;
import com.renvitia.mobileguide.mga.ui.common.base.BaseActivity;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerAdapter;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerToggle;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.listener.DrawerItemClickListener;
import com.renvitia.mobileguide.mga.ui.common.result.ResultHelper;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.utils.ActivityHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.KeyboardHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.StatusBarHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public abstract class BaseMainActivity extends BaseActivity implements DrawerItemClickListener {

    private final String tag = BaseMainActivity.class.getSimpleName();

    /**
     * Selected entry, compared by reference in onDrawerItemClick and isVisibleDefaultDrawer; null
     * before the first click and after resetSelectDrawer.
     */
    private DrawerData.Drawer selectedDrawer;

    @BindView(R.id.main_drawer)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.main_drawer_layout)
    View mDrawer;

    @BindView(R.id.main_drawer_background_layout)
    View mDrawerBgLayout;

    @BindView(R.id.main_drawer_list)
    RecyclerView mDrawerList;

    protected DrawerAdapter mDrawerAdapter;
    private DrawerToggle drawerToggle;

    /**
     * -1 means no tab is pending; any other value is consumed (reset to -1) once it is put into
     * the fragment bundle or given to the visible fragment's pager.
     */
    private int tabPosition = -1;
    /**
     * applyPendingFragment only swaps fragments while this is true, so closing the drawer with no
     * new selection leaves the current fragment alone.
     */
    private boolean fragmentChangePending;
    /**
     * True for 1500 ms after a first back press on the default entry; a second press inside that
     * window finishes the activity.
     */
    private boolean backPressedOnce = false;
    /**
     * Set by restartForAppType so that onDestroy keeps the activity type the restart just stored
     * instead of clearing it.
     */
    private boolean isSwitchingActivity = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must exist before ButterKnife.bind, which looks its views up in it.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);

        // initDrawer creates drawerToggle and the adapter, and showDefaultFragment needs both;
        // without the toggle, closeDrawerToggle does nothing and the default fragment would never
        // be applied.
        initDrawer();
        showDefaultFragment();

        if(getIntent() != null) {
            Bundle bundle = getIntent().getExtras();

            if(bundle != null) {
                // The notification flag is checked first, so a bundle that carries both flags is
                // handled only as a notification.
                if(bundle.getBoolean("IS_FROM_NOTIFICATION", false)) {
                    // Notification 인 경우
                    handleNotificationExtras(bundle);
                } else if(bundle.getBoolean("IS_FROM_SHARE", false)) {
                    handleShareExtras(bundle);
                }
            }
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(mDrawerAdapter != null) {
            // Rebinds every drawer row on return, so the rows reflect the current selected state
            // of each entry.
            mDrawerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the current activity type unless restartForAppType has just set a new one.
        if(!isSwitchingActivity)
            ActivityHelper.getInstance().setCurrentActivityType(null);

        // Closes the shared database manager together with this activity.
        OrmliteDatabaseManager.INSTANCE.close();

        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogHelper.d(tag, "onNewIntent");
        if(intent != null && intent.getExtras() != null) {
            // Unlike onCreate, any extras on a new intent are passed to the notification handler,
            // without checking the source flags.
            handleNotificationExtras(intent.getExtras());
        }
    }

    @Override
    public void onBackPressed() {
        // Order of precedence: an open drawer, then the fragment's own handler, then a return to
        // the default entry, then a two-press exit.
        if(mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mDrawer)) {
            mDrawerLayout.closeDrawer(mDrawer);
        } else {
            BaseFragment fragment = getCurrentFragment();
            if(fragment != null && fragment instanceof OnBackPressedListener) {

                boolean result = ((OnBackPressedListener) fragment).onBackPressed();

                // False means the fragment did not consume the press, so the activity's own rules
                // apply.
                if (!result) {
                    if (!isVisibleDefaultDrawer()) {
                        showDefaultFragment();
                    } else {
                        if (backPressedOnce) {
                            super.onBackPressed();
                        } else {
                            Toast.makeText(this, R.string.common_finish_app_toast, Toast.LENGTH_SHORT).show();
                            backPressedOnce = true;

                            // Emits once after 1500 ms and clears backPressedOnce on the main
                            // thread, which closes the exit window.
                            Observable.timer(1500, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(this::resetBackPressedOnce,
                                            this::logSubscribeError);
                        }
                    }
                }
            } else if(!isVisibleDefaultDrawer()) {
                // Same default-entry and two-press exit rules, for fragments that do not implement
                // OnBackPressedListener.
                showDefaultFragment();
            } else {
                if (backPressedOnce) {
                    super.onBackPressed();
                } else {
                    Toast.makeText(this, R.string.common_finish_app_toast, Toast.LENGTH_SHORT).show();
                    backPressedOnce = true;

                    Observable.timer(1500, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::resetBackPressedOnce,
                                    this::logSubscribeError);
                }
            }
        }
    }

    /**
     * The timer's tick value is ignored; only the flag reset matters.
     */
    private void resetBackPressedOnce(Long l) throws Exception {
        backPressedOnce = false;
    }

    private void logSubscribeError(Throwable throwable) throws Exception {
        LogHelper.e(tag, "Exception: " + throwable.getMessage());
    }

    @Override
    protected int getFragmentFrameId() {
        // Gives main_content_frame to BaseActivity as the fragment container id.
        return R.id.main_content_frame;
    }

    @Override
    public void onDrawerItemClick(DrawerData.Drawer drawer) {

        // Reference comparison: tapping the entry that is already selected only closes the drawer.
        if(selectedDrawer != null && drawer == selectedDrawer) {
            closeDrawerToggle(null);
        } else {
            boolean sameFragmentType = false;
            if(selectedDrawer != null) {
                selectedDrawer.setIsSelected(false);
                // Two entries can share a fragment type and differ only in tab. For example,
                // moving between two such entries switches the pager tab instead of replacing the
                // fragment.
                sameFragmentType = drawer.getFragmentType() == selectedDrawer.getFragmentType();
            }

            selectedDrawer = drawer;
            selectedDrawer.setIsSelected(true);

            if(mDrawerAdapter != null) {
                mDrawerAdapter.notifyDataSetChanged();
            }

            // A position already set through setSelectedTabPosition takes priority over the
            // entry's own tab position.
            if(tabPosition < 0)  {
                tabPosition = drawer.getTabPosition();
            }

            if(sameFragmentType) {
                // tabPosition is reset only if the matching fragment is found and visible;
                // otherwise it stays pending.
                selectPagerTabPosition();

                closeDrawerToggle(null);
            } else {
                fragmentChangePending = true;
                // The fragment swap goes through the toggle's close listener and does not happen
                // directly here.
                closeDrawerToggle(this::applyPendingFragment);
            }
        }
    }

    @Override
    public void switchAppType() {
        closeDrawerToggle(this::restartForAppType);
    }

    private void restartForAppType() {
        isSwitchingActivity = true;
        // Flips the global mode flag before it is read below, so the opposite main activity type
        // is started.
        BuildConst.IS_TORCH_RELAY = !BuildConst.IS_TORCH_RELAY;
        // Activity 타입을 변경해 주기 위해서
        // 다른 Activity를 띄우고 현재 Activity를 Finish 한다.

        ActivityHelper.ActivityType aType;
        if(BuildConst.IS_TORCH_RELAY) {
            aType = ActivityHelper.ActivityType.TORCH_MAIN;
        } else {
            aType = ActivityHelper.ActivityType.MAIN;
        }

        startActivity(new Intent(this, aType.getActivityClass()));

        if(selectedDrawer != null)
            selectedDrawer.setIsSelected(false);

        // Zero resource ids turn off the transition animation between the old and new main
        // activity.
        overridePendingTransition(0, 0);
        ActivityHelper.getInstance().setCurrentActivityType(aType);
        finish();
    }

    @Override
    public void moveOutLink(UrlConst url) {
        if(url != null) {
            url.showBrowser(this);
        }
    }

    @OnClick({R.id.main_drawer_home_layout, R.id.main_drawer_header_layout})
    protected void showDefaultFragment() {
        if (getDefaultDrawer() != null)
            onDrawerItemClick(getDefaultDrawer());
    }

    public void setEnableDrawerSwipe(boolean enable) {
        if(mDrawerLayout != null) {
            // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and blocks swipe-open gestures.
            int lockMode = enable ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
            mDrawerLayout.setDrawerLockMode(lockMode);
        }
    }

    public void setSelectedTabPosition(int position) {
        tabPosition = position;
    }

    public void showDrawer() {
        // Does nothing if the views are unbound or the drawer is already open.
        if(mDrawerLayout == null || mDrawer == null || mDrawerLayout.isDrawerOpen(mDrawer)) return;
        KeyboardHelper.INSTANCE.hideKeyboard(this);
        mDrawerLayout.openDrawer(mDrawer);
    }

    @OnClick({R.id.main_drawer_close_button_layout, R.id.main_drawer_layout})
    protected void closeDrawer() {
        // Applies a fragment change only if a click left one pending.
        closeDrawerToggle(this::applyPendingFragment);
    }

    private void closeDrawerToggle(DrawerToggle.DrawerCloseListener listener) {
        if(drawerToggle != null) {
            drawerToggle.closeDrawer(listener);
        }
    }

    protected boolean isVisibleDefaultDrawer() {
        return (selectedDrawer != null && selectedDrawer == getDefaultDrawer());
    }

    /**
     * Forgets the selection without clearing the entry's selected flag. The next click, even on
     * the same entry, then takes the full selection path and skips the fragment-type comparison.
     */
    protected void resetSelectDrawer() {
        selectedDrawer = null;
    }

    protected void setDrawerDataList() {
        ArrayList<DrawerData> list = getDrawerList();
        // A null list leaves the adapter's current entries in place.
        if (mDrawerAdapter != null && list != null) {

            mDrawerAdapter.setList(list);
            mDrawerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Entries shown in the drawer list; may return null.
     */
    protected abstract ArrayList<DrawerData> getDrawerList();

    protected abstract int getLayoutResId();

    /**
     * Entry used at startup, on home or header clicks and as the back-press target; may be null,
     * which disables all three.
     */
    protected abstract DrawerData.Drawer getDefaultDrawer();

    private void initDrawer() {
        int statusBarHeight = StatusBarHelper.INSTANCE.getStatusBarHeight(this);
        // Pushes the drawer background below the status bar by that bar's height.
        mDrawerBgLayout.setPadding(0, statusBarHeight, 0, 0);

        mDrawerLayout.setScrimColor(ContextCompat.getColor(this, R.color.color_80323232));

        drawerToggle = new DrawerToggle(this, mDrawerLayout, mDrawer);
        // The toggle also listens to drawer open and close events.
        mDrawerLayout.addDrawerListener(drawerToggle);

        mDrawerLayout.setTag(R.id.id_is_expanded, false);

        mDrawerAdapter = new DrawerAdapter(this);
        // Must follow adapter creation, because setDrawerDataList skips a null adapter.
        setDrawerDataList();

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mDrawerList.setLayoutManager(llm);
        // Stops a multi-touch gesture from reaching two drawer rows at once.
        mDrawerList.setMotionEventSplittingEnabled(false);
        mDrawerList.setAdapter(mDrawerAdapter);
    }

    private void applyPendingFragment() {
        if(selectedDrawer != null && fragmentChangePending) {
            FragmentFactory.FragmentType ftype = selectedDrawer.getFragmentType();
            // If the entry has no fragment type, both tabPosition and the pending flag are left as
            // they are.
            if (ftype != null) {
                Bundle bundle = selectedDrawer.getBundle();
                // For example, with tabPosition 2 the bundle gets TAB_POSITION=2 and tabPosition
                // goes back to -1 after setFragment.
                if (tabPosition >= 0) {
                    if (bundle == null)
                        bundle = new Bundle();

                    bundle.putInt("TAB_POSITION", tabPosition);
                }

                setFragment(ftype, bundle);
                tabPosition = -1;
                fragmentChangePending = false;
            }
        }
    }

    private void selectPagerTabPosition() {
        if(selectedDrawer != null && tabPosition >= 0) {
            FragmentFactory.FragmentType ftype = selectedDrawer.getFragmentType();

            if (ftype != null) {
                // Looks up the fragment using the name of its enum constant as the tag.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(ftype.name());
                if (fragment != null && fragment.isAdded() && fragment.isVisible()) {
                    if (fragment instanceof BaseFragment) {
                        ((BaseFragment)fragment).setPagerPosition(tabPosition);
                        tabPosition = -1;
                    }
                }
            }
        }
    }

    private void handleShareExtras(@NonNull Bundle bundle) {

        // Shares are forwarded only when they name a target fragment type.
        if(bundle.getSerializable("FRAGMENT_TYPE") != null) {
            Intent intent = new Intent(this, SubActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void handleNotificationExtras(@NonNull Bundle bundle) {

        if(bundle.getBoolean("IS_FROM_RMA", false)) {
            // 실 결과 Push를 받은 경우.
            String compName = ResultHelper.INSTANCE.getPushComponentName(bundle);

            ResultHelper.INSTANCE.isOneDepthComponent(compName);

            Intent intent = new Intent(this, SubActivity.class);
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_DYNAMIC_RESULT);
            // putExtras runs after putExtra, so a FRAGMENT_TYPE in the incoming bundle replaces
            // SUB_DYNAMIC_RESULT.
            intent.putExtras(bundle);
            startActivity(intent);
        } else {

            FragmentFactory.FragmentType fragmentType = null;
            if(bundle.getSerializable("FRAGMENT_TYPE") != null) {
                fragmentType = (FragmentFactory.FragmentType) bundle.getSerializable("FRAGMENT_TYPE");
            }

            // Selects the matching drawer entry on the main screen first; a null type falls back
            // to NEWS.
            onDrawerItemClick(getDrawerForFragmentType(fragmentType));
            if(fragmentType != null) {
                Intent intent = new Intent(this, SubActivity.class);
                intent.putExtra("MAIN", NewsEvent.TAB_NOMAL);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    private DrawerData.Drawer getDrawerForFragmentType(@Nullable FragmentFactory.FragmentType type) {
        // NEWS unless torch relay mode is on and the type is one of the two detail types mapped
        // below.
        DrawerData.Drawer drawer = DrawerFactory.NEWS;

        if(BuildConst.IS_TORCH_RELAY && type != null) {
            switch(type) {
                case SUB_NEWS_NOTICES_DETAIL_NEW:
                    drawer = DrawerFactory.TR_NOTICES;
                    break;

                case SUB_NEWS_EVENT_DETAIL:
                    drawer = DrawerFactory.TR_EVENT;
                    break;

                default:

                    break;
            }
        }

        return drawer;
    }
}

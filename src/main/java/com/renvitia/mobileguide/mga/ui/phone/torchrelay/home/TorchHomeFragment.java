/*
 * Hosts the torch relay home screen: a scroll view of five child fragments under a header image,
 * with a toolbar that fades in as the user scrolls. On view creation it adds the header, wires the
 * scroll and pull-to-refresh listeners and places the children, then starts two network requests
 * at once, one for contents and one for the schedule list. A shared counter lets both requests use
 * one progress indicator. Each result, or null on failure, goes to the child fragments that take
 * data. Any failure shows a single retry dialog, and a failed contents request also enables
 * pull-to-refresh.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchContentsElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchScheduleList;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.info.TorchHomeTorchInfoFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.TorchHomeNewsFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule.TorchHomeScheduleFragment;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.StatusBarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import unnamed.TorchHomeClickListener;
import unnamed.TorchContentsMapper;
import unnamed.TorchContentConsumer;
import unnamed.TorchHomeErrorConsumer;
import unnamed.TorchHomeScrollChangedListener;
import unnamed.TorchHomeRefreshListener;
import unnamed.TorchHomeDialogShowListener;
import unnamed.TorchHomeDialogShowCallback;
import unnamed.TorchHomeDialogClickListener;
import unnamed.TorchHomeScheduleMapFunction;
import unnamed.TorchHomeScheduleListConsumer;
import unnamed.TorchHomeScheduleErrorConsumer;

public class TorchHomeFragment extends BaseFragment {

    private final String logTag = TorchHomeFragment.class.getSimpleName();

    @BindView(R.id.torch_home_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.torch_home_base_collapse_layout)
    RelativeLayout mBaseCollapseLayout;
    @BindView(R.id.torch_home_scroll_layout)
    ScrollView mScrollView;

    private AlertDialog errorDialog;
    /**
     * Number of requests holding the progress indicator; it is shown on the step from 0 to 1 and
     * hidden when the count drops back to 0 or below.
     */
    private int progressCount;
    /**
     * Height in pixels of the header image plus its vertical margins; scrolling this far makes the
     * toolbar fully opaque.
     */
    private int collapseHeight;

    /**
     * Partner link targets, null until contents load successfully; read by the three click
     * handlers below.
     */
    private String cocaColaUrl;
    private String samsungUrl;
    private String ktUrl;

    // Child fragments
    private TorchHomeScheduleFragment scheduleFragment;
    private TorchHomeNewsFragment newsFragment;
    private TorchHomeTorchInfoFragment torchInfoFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        progressCount = 0;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pushes content below the status bar, because getToolbar sets the toolbar to overlay both
        // the status bar and the content.
        view.setPadding(0, StatusBarHelper.INSTANCE.getStatusBarHeight(getActivity()), 0, 0);

        // The toolbar starts fully transparent over the header, and onScrollChanged raises it
        // toward 1.
        setAlphaToolbar(0);

        // Must run before setupScrollListener, which measures collapseHeight from the first child
        // that this call adds.
        addCollapseView(getLayoutInflater(savedInstanceState));
        setupScrollListener();
        setupRefreshLayout();
        setupChildFragments();

        // Runs last so the child fragment fields are already set when results are forwarded.
        loadData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_home;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.HOME)
                .setTitle(R.string.app_name)
                .addLeftButton(ToolbarIcon.MENU_BROWN, TorchHomeClickListener.create(this))
                .setToolbarOverlayContent(true)
                .setToolbarOverlayStatusBar(true)
                .create();
    }

    /**
     * Static entry point that takes the fragment and the clicked view; the view is not used, and
     * the drawer is opened.
     */
    public static void onMenuClick(final TorchHomeFragment fragment, View view) {
        fragment.showDrawer();
    }

    @Override
    protected String getPageName() {
        return getString(R.string.description_torch_home);
    }

    @Override
    public void showProgress(DialogInterface.OnShowListener listener) {
        // The first caller shows the real dialog unless pull-to-refresh already shows a spinner;
        // later callers get onShow(null) at once, so their request still starts. With loadData's
        // two calls, the count of 0 shows the dialog and becomes 1, then the second call runs its
        // listener directly and makes 2.
        if (progressCount <= 0 && !isRefreshing()) {
            super.showProgress(listener);
        } else {
            listener.onShow(null);
        }
        ++progressCount;
    }

    @Override
    public void hideProgress() {
        // Each finished request decrements the count; only the last one, going from 1 to 0, stops
        // the spinner or dismisses the dialog, whichever one was used.
        --progressCount;
        if (progressCount <= 0) {
            if (isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            } else {
                super.hideProgress();
            }
        }
    }

    @OnClick(R.id.torch_partners_cocacola_layout)
    void showCocaColaWebsite() {
        // A URL that is still null before contents arrive, or an intent that no app can handle,
        // ends in a catch and is only logged.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(cocaColaUrl)));
        } catch (IllegalStateException e) {
            LogHelper.e(logTag, "IllegalStateException: " + e.getMessage());
        } catch (Exception e) {
            LogHelper.e(logTag, "Exception: " + e.getMessage());
        }
    }

    @OnClick(R.id.torch_partners_samsung_layout)
    void showSamsungWebsite() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(samsungUrl)));
        } catch (IllegalStateException e) {
            LogHelper.e(logTag, "IllegalStateException: " + e.getMessage());
        } catch (Exception e) {
            LogHelper.e(logTag, "Exception: " + e.getMessage());
        }
    }

    @OnClick(R.id.torch_partners_kt_layout)
    void showKtWebsite() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ktUrl)));
        } catch (IllegalStateException e) {
            LogHelper.e(logTag, "IllegalStateException: " + e.getMessage());
        } catch (Exception e) {
            LogHelper.e(logTag, "Exception: " + e.getMessage());
        }
    }

    private void setupScrollListener() {
        // Guarded so that a missing header leaves collapseHeight at 0.
        if (mBaseCollapseLayout != null && mBaseCollapseLayout.getChildCount() > 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBaseCollapseLayout.getChildAt(0).getLayoutParams();
            // Uses the declared layout height rather than a measured one, so the value is
            // available before layout has run.
            collapseHeight = layoutParams.height + layoutParams.topMargin + layoutParams.bottomMargin;
        }
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(TorchHomeScrollChangedListener.create(this));
    }

    public static void onScrollChanged(final TorchHomeFragment fragment) {
        // The maximum scroll distance (content height minus viewport height), capped at
        // collapseHeight, becomes the fade range. Example: content 2000, viewport 1200 and
        // collapseHeight 300 give min(800, 300) = 300; scrollY 150 sets alpha 0.5, and any scrollY
        // of 300 or more gives 1.
        int childHeight = fragment.mScrollView.getChildAt(0).getHeight() - fragment.mScrollView.getMeasuredHeight();
        if (childHeight >= fragment.collapseHeight) {
            childHeight = fragment.collapseHeight;
        }
        fragment.setAlphaToolbar(Math.min(1.0f, 1.0f * fragment.mScrollView.getScrollY() / childHeight));
    }

    private void addCollapseView(final LayoutInflater inflater) {
        // Inflated against the parent so it gets margin layout params, but not attached, so
        // addView attaches it exactly once.
        ImageView imageView = (ImageView) inflater.inflate(R.layout.include_torch_home_collaspe, mBaseCollapseLayout, false);
        mBaseCollapseLayout.addView(imageView);
    }

    private void setupRefreshLayout() {
        if (mRefreshLayout != null) {
            // Stays disabled until a contents request fails; onContentLoaded turns it on only for
            // a null result.
            mRefreshLayout.setEnabled(false);
            mRefreshLayout.setOnRefreshListener(TorchHomeRefreshListener.create(this));
        }
    }

    private void setupChildFragments() {
        scheduleFragment = (TorchHomeScheduleFragment) createFragment(FragmentFactory.FragmentType.TR_MAIN_HOME_SCHEDULE);
        newsFragment = (TorchHomeNewsFragment) createFragment(FragmentFactory.FragmentType.TR_MAIN_HOME_NEWS);
        torchInfoFragment = (TorchHomeTorchInfoFragment) createFragment(FragmentFactory.FragmentType.TR_MAIN_HOME_TORCH_INFO);

        // Container ids and fragments are paired by index, so both arrays must keep the same order
        // and length.
        int[] containerIds = new int[] {
                R.id.torch_home_schedule_view,
                R.id.torch_home_banner_view,
                R.id.torch_home_news_view,
                R.id.torch_home_tag_board_view,
                R.id.torch_home_torch_info_view
        };

        // Banner and tag board are created inline and not kept, because only schedule, news and
        // torch info receive data later.
        Fragment[] fragments = new Fragment[] {
                scheduleFragment,
                createFragment(FragmentFactory.FragmentType.TR_MAIN_HOME_BANNER),
                newsFragment,
                createFragment(FragmentFactory.FragmentType.TR_MAIN_HOME_TAG_BOARD),
                torchInfoFragment
        };

        FragmentManager fm = getChildFragmentManager();
        for (int i = 0; i < containerIds.length; ++i) {
            // Each pair is committed in its own transaction; allowing state loss keeps the commit
            // from being rejected if state was already saved.
            fm.beginTransaction().replace(containerIds[i], fragments[i]).commitAllowingStateLoss();
        }
    }

    private void loadData() {
        // Each request takes one progress slot, so both must report back through onContentLoaded
        // or onScheduleLoaded before the indicator hides.
        requestContentsWithProgress();
        requestSchedulesWithProgress();
    }

    private void requestContentsWithProgress() {
        showProgress(TorchHomeDialogShowListener.create(this));
    }

    /**
     * Runs once progress is shown; dialog is null when showProgress skipped the real dialog, and
     * it is not used. Both requests send the current comp code and the app language code.
     */
    public static void requestContents(final TorchHomeFragment fragment, DialogInterface dialog) {
        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String langCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        NetworkManager.INSTANCE.getNetworkService("/json/torch/")
                .torchContents(compCode, langCode)
                .compose(new NetworkObservable<>(fragment))
                .map(TorchContentsMapper.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        TorchContentConsumer.create(fragment),
                        TorchHomeErrorConsumer.create(fragment)
                );
    }

    /**
     * Unwraps the contents from the response envelope; if the body is missing, the
     * NullPointerException is passed by RxJava to the subscriber's error consumer.
     */
    public static ResTorchContentsElement.Content extractContent(ResTorchContentsElement element) throws Exception {
        return element.body.torchContents;
    }

    /**
     * Logs the error and reports null, so the progress slot is still released and the retry dialog
     * appears.
     */
    public static void onContentError(final TorchHomeFragment fragment, Throwable throwable) throws  Exception {
        LogHelper.e(fragment.logTag, "Exception: " + throwable.getMessage());
        fragment.onContentLoaded(null);
    }

    private void requestSchedulesWithProgress() {
        showProgress(TorchHomeDialogShowCallback.create(this));
    }

    public static void requestSchedules(final TorchHomeFragment fragment, DialogInterface dialog) {
        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String langCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        NetworkManager.INSTANCE.getNetworkService("/json/torch/")
                .torchScheduleList(compCode, langCode)
                .compose(new NetworkObservable<>(fragment))
                .map(TorchHomeScheduleMapFunction.getInstance())
                .subscribe(
                        TorchHomeScheduleListConsumer.create(fragment),
                        TorchHomeScheduleErrorConsumer.create(fragment)
                );
    }

    public static ArrayList<ResTorchScheduleList.Schedule> extractSchedules(ResTorchScheduleList res) throws Exception {
        return res.body.torchScheduleList;
    }

    public static void onScheduleError(final TorchHomeFragment fragment, Throwable throwable) throws Exception {
        LogHelper.e(fragment.logTag, "Exception: " + throwable.getMessage());
        fragment.onScheduleLoaded(null);
    }

    private void onContentLoaded (final ResTorchContentsElement.Content content) {
        hideProgress();

        // A null content shows the retry dialog and enables pull-to-refresh, and the children
        // still receive the null.
        boolean contentIsNull = content == null;
        if (contentIsNull) showErrorDialog();
        else {
            cocaColaUrl = content.P01Url;
            samsungUrl = content.P02Url;
            ktUrl = content.P03Url;
        }

        if (mRefreshLayout != null) {
            // Enabled only on failure, so a successful load leaves pull-to-refresh off.
            mRefreshLayout.setEnabled(contentIsNull);
        }

        if (scheduleFragment != null) {
            scheduleFragment.setContent(content);
        }

        if (newsFragment != null) {
            newsFragment.setContent(content);
        }

        if (torchInfoFragment != null) {
            torchInfoFragment.setContent(content);
        }
    }

    private void onScheduleLoaded(ArrayList<ResTorchScheduleList.Schedule> scheduleList) {
        hideProgress();

        // A schedule failure shows the dialog but, unlike a contents failure, does not enable
        // pull-to-refresh.
        if (scheduleList == null) {
            showErrorDialog();
        }

        if (scheduleFragment != null) {
            scheduleFragment.setScheduleList(scheduleList);
        }
    }

    private void showErrorDialog() {
        if (getContext() == null) return;

        // Built once and reused; when both requests fail, the second call finds the dialog already
        // showing and returns instead of stacking a second one.
        if (errorDialog == null) {
            // Cancel only dismisses the dialog; retry goes to the listener built from this
            // fragment.
            errorDialog = new AlertDialog.Builder(getContext())
                    .setMessage(R.string.common_network_error_failed)
                    .setNegativeButton(R.string.common_cancel, null)
                    .setPositiveButton(R.string.common_retry, TorchHomeDialogClickListener.create(this))
                    .create();
        } else if (errorDialog.isShowing()) {
            return;
        }

        errorDialog.show();
    }

    public static void onRetryClick(final TorchHomeFragment fragment, DialogInterface dialog, int which) {
        // Turns pull-to-refresh off again before reloading, so it stays off unless the new
        // contents request also fails.
        fragment.mRefreshLayout.setEnabled(false);
        fragment.loadData();
    }

    private boolean isRefreshing() {
        return mRefreshLayout != null && mRefreshLayout.isRefreshing();
    }

    private Fragment createFragment(final FragmentFactory.FragmentType type) {
        // Every child receives this fragment's own arguments.
        return FragmentFactory.createFragment(type, getArguments());
    }

    public static void handleContentResult(final TorchHomeFragment fragment, ResTorchContentsElement.Content result) {
        fragment.onContentLoaded(result);
    }

    public static void handleScheduleResult(final TorchHomeFragment fragment, ArrayList result) {
        fragment.onScheduleLoaded(result);
    }

    /**
     * Reloads both requests; if the refresh spinner is active, showProgress skips the dialog and
     * hideProgress later stops the spinner.
     */
    public static void reloadData(final TorchHomeFragment fragment) {
        fragment.loadData();
    }
}

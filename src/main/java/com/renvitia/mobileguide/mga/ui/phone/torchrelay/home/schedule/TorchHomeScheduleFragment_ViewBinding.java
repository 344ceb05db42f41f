/*
 * Connects TorchHomeScheduleFragment to its inflated layout. The constructor first passes target
 * and source to the base binding, then looks up each required view under source and stores it on
 * the fragment. For six of those views it also attaches a debounced click listener that calls the
 * matching fragment method. Those six views are also kept in this object's own fields so unbind
 * can detach their listeners after it has nulled the fragment's references. Construct it on the UI
 * thread once the fragment's views are inflated, and call unbind only once, since a second call
 * throws IllegalStateException.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.datetab.DateTabViewPager;

public class TorchHomeScheduleFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private TorchHomeScheduleFragment target;

    /**
     * The clickable views are held here as well as on the fragment, so unbind can still clear
     * their listeners after nulling the fragment fields.
     */
    private View detailButtonView;
    private View moreButtonLayoutView;
    private View ledSignButtonView;
    private View todayButtonView;
    private View liveButtonView;
    private View cyberRelayButtonView;

    @UiThread
    public TorchHomeScheduleFragment_ViewBinding(final TorchHomeScheduleFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each ButterKnife lookup throws when the id is absent from source; the quoted text names
        // the field and, for clickable views, the handler, and it appears in that error message.
        target.mFocusedMonthText = Utils.findRequiredViewAsType(source,
                R.id.torch_home_schedule_focused_month_text, "field 'mFocusedMonthText'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.torch_home_schedule_today_button_layout,
                "field 'mTodayButton' and method 'focusToday'");
        target.mTodayButton = view;
        todayButtonView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has finished being handled, so a quick double tap reaches focusToday once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.focusToday();
            }
        });
        // The AsType lookup also throws if the view found under this id is not a DateTabViewPager.
        target.mScheduleTabPager = Utils.findRequiredViewAsType(source,
                R.id.torch_home_schedule_date_tab_pager, "field 'mScheduleTabPager'",
                DateTabViewPager.class);
        target.mDayBarLayout = Utils.findRequiredView(source,
                R.id.torch_home_schedule_day_bar_layout, "field 'mDayBarLayout'");
        view = Utils.findRequiredView(source,
                R.id.torch_home_schedule_day_bar_show_detail_button, "field 'mDetailButton' and " +
                        "method 'showTorchContentDetail'");
        target.mDetailButton = view;
        detailButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showTorchContentDetail();
            }
        });
        target.mEmptyView = Utils.findRequiredView(source,
                R.id.torch_home_schedule_date_empty_view, "field 'mEmptyView'");
        view = Utils.findRequiredView(source, R.id.torch_home_schedule_more_button_layout,
                "field 'mMoreButtonLayout' and method 'switchExpandButtonLayout'");
        target.mMoreButtonLayout = view;
        moreButtonLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.switchExpandButtonLayout();
            }
        });
        target.mMoreButtonIcon = Utils.findRequiredView(source,
                R.id.torch_home_schedule_more_button_icon, "field 'mMoreButtonIcon'");
        target.mMoreButtonText = Utils.findRequiredView(source,
                R.id.torch_home_schedule_more_button_text, "field 'mMoreButtonText'");
        target.mButtonLayout = Utils.findRequiredView(source,
                R.id.torch_home_schedule_button_layout, "field 'mButtonLayout'");
        view = Utils.findRequiredView(source, R.id.torch_home_schedule_live_button_layout,
                "field 'mLiveButton' and method 'showDayLive'");
        target.mLiveButton = view;
        liveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showDayLive();
            }
        });
        view = Utils.findRequiredView(source,
                R.id.torch_home_schedule_cyber_torch_button_layout,
                "field 'mCyberRelayButton' and method 'showCyberTorchRleay'");
        target.mCyberRelayButton = view;
        cyberRelayButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showCyberTorchRleay();
            }
        });
        view = Utils.findRequiredView(source,
                R.id.torch_home_schedule_led_sign_button_layout,
                "field 'mLedSignButton' and method 'showLedSign'");
        target.mLedSignButton = view;
        ledSignButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showLedSign();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the field be cleared at once while the method keeps using the fragment
        // to null its references.
        TorchHomeScheduleFragment target = this.target;
        if (target == null) {
            // A second unbind finds target already null and fails here instead of touching fields
            // that were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mFocusedMonthText = null;
            target.mTodayButton = null;
            target.mScheduleTabPager = null;
            target.mDayBarLayout = null;
            target.mDetailButton = null;
            target.mEmptyView = null;
            target.mMoreButtonLayout = null;
            target.mMoreButtonIcon = null;
            target.mMoreButtonText = null;
            target.mButtonLayout = null;
            target.mLiveButton = null;
            target.mCyberRelayButton = null;
            target.mLedSignButton = null;

            // The anonymous listeners capture target, so removing them stops these views from
            // keeping the fragment reachable.
            todayButtonView.setOnClickListener(null);
            todayButtonView = null;
            detailButtonView.setOnClickListener(null);
            detailButtonView = null;
            moreButtonLayoutView.setOnClickListener(null);
            moreButtonLayoutView = null;
            liveButtonView.setOnClickListener(null);
            liveButtonView = null;
            cyberRelayButtonView.setOnClickListener(null);
            cyberRelayButtonView = null;
            ledSignButtonView.setOnClickListener(null);
            ledSignButtonView = null;

            // The base binding is released last, after this class's own fields and listeners are
            // cleared.
            super.unbind();
        }
    }
}

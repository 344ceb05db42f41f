/*
 * Runs the first-launch setup wizard as a pager of up to six fragment pages, tracked by pageIndex.
 * The navigation click handlers change pageIndex and call showPage, which sets the nav buttons,
 * swaps the fragment and refreshes the "current / total" text. Build flags decide the route:
 * full-menu builds step through all six pages, while torch and pre-open builds jump between page 3
 * and page 6. Finishing from page 6 marks the wizard done in WizardHelper and then opens the main
 * activity, passing along the latest launch extras.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.helper.TopicHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseActivity;
import com.renvitia.mobileguide.mga.ui.common.customview.dialog.ProgressDialog;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;
import com.renvitia.mobileguide.mga.utils.ActivityHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.StatusBarHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import unnamed.WizardActivityActionRunnable;
import unnamed.WizardActivityErrorConsumer;
import unnamed.WizardActivityLongConsumer;
import unnamed.WizardActivityShowRunnable;
import unnamed.WizardActivityTopicSubscribeListener;

public class WizardActivity extends BaseActivity {

    private final String TAG = WizardActivity.class.getSimpleName();

    @BindView(R.id.wizard_nav_prev_button_layout)
    LinearLayout mPrevButtonLayout;

    @BindView(R.id.wizard_nav_next_button_layout)
    LinearLayout mNextButtonLayout;

    @BindView(R.id.wizard_nav_prev_button)
    TextView mPrevButton;

    @BindView(R.id.wizard_nav_next_button)
    TextView mNextButton;

    @BindView(R.id.wizard_nav_skip_button)
    TextView mSkipButton;

    @BindView(R.id.wizard_nav_reset_button)
    TextView mResetButton;

    @BindView(R.id.wizard_nave_page_index_text)
    TextView mPageIndexText;

    /**
     * Current page, 1 to 6. It is only changed by the navigation handlers, and showPage reads it
     * to pick the fragment. In torch and pre-open builds the next/prev handlers never land on 4 or
     * 5, but skip can reach 6 from any page.
     */
    private int pageIndex;
    private ProgressDialog progressDialog;
    /**
     * Extras from the latest launch intent, forwarded to the main activity. They may stay null if
     * there were none.
     */
    private Bundle intentExtras;
    /**
     * Set by the first back press on page 1. While it is set, a second press exits.
     */
    private boolean backPressedOnce = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogHelper.d(TAG, "onCreate()");
        if (BuildConst.IS_TORCH_RELAY) {
            // setContentView must come before ButterKnife.bind, because binding looks the views up
            // in the inflated layout.
            setContentView(R.layout.activity_torch_wizard);
        } else {
            setContentView(R.layout.activity_wizard);
        }
        ButterKnife.bind(this);

        // Set enable database flag
        setEnableDatabase(true);

        progressDialog = new ProgressDialog(this);

        int statusBarHeight = StatusBarHelper.INSTANCE.getStatusBarHeight(this);
        // Pads the fragment frame by the status bar height so page content starts below it.
        findViewById(getFragmentFrameId()).setPadding(0, statusBarHeight, 0, 0);

        pageIndex = 1;
        // The first page is set without animation. Later page changes slide.
        showPage(pageIndex, false, false);
        if (getIntent() != null) {
            intentExtras = getIntent().getExtras();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogHelper.d(TAG, "onStart()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.d(TAG, "onResume()");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogHelper.d(TAG, "onConfigurationChanged(" + newConfig.toString() + ")");
    }

    /**
     * Dismisses and drops the dialog before the window goes away. Leaving it null makes the static
     * show/dismiss helpers skip it afterwards.
     */
    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored extras so a relaunch while the wizard is open forwards the newest
        // ones to the main activity.
        super.onNewIntent(intent);
        if (intent != null) {
            intentExtras = intent.getExtras();
        }
    }

    @Override
    public void onBackPressed() {
        // Past the first page, back acts like the prev button. On page 1 it needs two presses
        // within 1500 ms to leave.
        if (pageIndex > 1) {
            movePrevPage();
        } else {
            if (backPressedOnce) {
                super.onBackPressed();
            } else {
                Toast.makeText(getApplicationContext(), R.string.common_finish_app_toast, Toast.LENGTH_SHORT).show();
                backPressedOnce = true;
                // Observable.timer emits once after 1500 ms. It waits on the io scheduler and
                // delivers its result on the main thread.
                Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                WizardActivityLongConsumer.create(this),
                                WizardActivityErrorConsumer.create(this)
                        );
            }
        }
    }

    /**
     * Clears the double-back flag so the next back press on page 1 shows the toast again. The Long
     * argument is not used.
     */
    public static void clearBackPressedFlag(WizardActivity activity, Long aLong) throws Exception {
        activity.backPressedOnce = false;
    }

    public static void logTimerError(WizardActivity activity, Throwable throwable) throws Exception {
        LogHelper.e(activity.TAG, "Exception: " + throwable.getMessage());
    }


    @Override
    protected int getFragmentFrameId() {
        return R.id.wizard_content_frame;
    }

    @Override
    protected ActivityHelper.ActivityType getActivityType() {
        return ActivityHelper.ActivityType.WIZARD;
    }

    /**
     * Posts to the UI thread, so callers on other threads can use it.
     */
    protected void showProgress(DialogInterface.OnShowListener listener) {
        runOnUiThread(WizardActivityShowRunnable.create(this, listener));
    }

    /**
     * Skips the call when onDestroy has already released the dialog.
     */
    public static void showProgressDialog(WizardActivity activity, DialogInterface.OnShowListener listener) {
        if (activity.progressDialog != null) {
            activity.progressDialog.show(listener);
        }
    }

    protected void hideProgress() {
        runOnUiThread(WizardActivityActionRunnable.create(this));
    }

    public static void dismissProgressDialog(WizardActivity activity) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }

    @OnClick(R.id.wizard_nav_prev_button_layout)
    void movePrevPage() {
        // Full menu trace: 5 goes back to 4. Torch or pre-open trace: 6 goes back to 3. The prev
        // layout is hidden on page 1, so a click can only come from page 2 or later.
        if (!BuildConst.IS_TORCH_RELAY && BuildConst.IS_FULL_MENU) {
            // Full - rolling back pageIndex
            pageIndex--;
        } else {
            // Torch, pre open - pages 4 and 5 are skipped, go back from result notification to license
            if (pageIndex == 6) {
                pageIndex = 3;
            } else {
                pageIndex--;
            }
        }
        // The last argument true slides the new page in reverse direction.
        showPage(pageIndex, true, true);
    }

    @OnClick(R.id.wizard_nav_next_button_layout)
    void moveNextPage() {
        // Page 6 is the last page, so next finishes the wizard there instead of moving on.
        if (pageIndex == 6) {
            finishWizard();
        } else {
            if (!BuildConst.IS_TORCH_RELAY && BuildConst.IS_FULL_MENU) {
                // Full - increasing pageIndex
                pageIndex++;
            } else {
                // Torch, pre open - pages 4 and 5 are skipped, go from license to result notification
                if (pageIndex == 3) {
                    pageIndex = 6;
                } else {
                    pageIndex++;
                }
            }
            showPage(pageIndex, true, false);
        }
    }

    /**
     * The skip button is shown only on pages 4 and 5. It jumps straight to the result notification
     * page.
     */
    @OnClick(R.id.wizard_nav_skip_button)
    void skipPage() {
        pageIndex = 6;
        showPage(pageIndex, true, false);
    }

    /**
     * The reset button is shown only on page 6. It returns to the language page with a reverse
     * slide.
     */
    @OnClick(R.id.wizard_nav_reset_button)
    void resetPage() {
        pageIndex = 1;
        showPage(pageIndex, true, true);
    }


    /**
     * Re-reads the button labels from resources so they follow a language change made inside the
     * wizard. It does nothing if the views are unbound.
     */
    public void onChangeAppLanguage() {
        if (mPrevButton != null
                && mNextButton != null
                && mResetButton != null
                && mSkipButton != null) {
            mPrevButton.setText(R.string.wizard_button_prev);
            mNextButton.setText(R.string.wizard_button_next);
            mResetButton.setText(R.string.wizard_button_reset);
            mSkipButton.setText(R.string.wizard_button_skip);
        }
    }

    /**
     * Toggles the layout and each of its children, so the button text follows the same enabled
     * state. If the state is unchanged it does nothing.
     */
    public void setNavNextButtonEnable(boolean enable) {
        if (mNextButtonLayout != null) {
            if (mNextButtonLayout.isEnabled() != enable) {
                mNextButtonLayout.setEnabled(enable);
                for (int i = 0; i < mNextButtonLayout.getChildCount(); i++) {
                    mNextButtonLayout.getChildAt(i).setEnabled(enable);
                }
            }
        }
    }

    /**
     * Shows or hides prev and skip. Page 6 turns next into "done" and shows reset, but keeps its
     * enabled state. Every other page re-enables next, so a page that disabled it does not pass
     * that on.
     */
    private void updateNavButtons(boolean isShowPrevButton, boolean isShowSkipButton) {
        if (mPrevButtonLayout != null
                && mNextButtonLayout != null
                && mNextButton != null
                && mResetButton != null
                && mSkipButton != null) {
            mPrevButtonLayout.setVisibility(isShowPrevButton ? View.VISIBLE : View.GONE);
            mSkipButton.setVisibility(isShowSkipButton ? View.VISIBLE : View.GONE);
            if (pageIndex == 6) {
                mResetButton.setVisibility(View.VISIBLE);
                mNextButton.setText(R.string.wizard_button_done);
            } else {
                setNavNextButtonEnable(true);
                mResetButton.setVisibility(View.GONE);
                mNextButton.setText(R.string.wizard_button_next);
            }
        }
    }

    /**
     * The pageIndex parameter hides the field, but every caller passes the field itself.
     */
    private void showPage(int pageIndex, boolean isSlide, boolean isReverse) {
        FragmentFactory.FragmentType fragmentType = null;
        switch (pageIndex) {
            case 1:
                updateNavButtons(false, false);
                fragmentType = FragmentFactory.FragmentType.WIZARD_LANGUAGE;
                break;
            case 2:
                updateNavButtons(true, false);
                fragmentType = FragmentFactory.FragmentType.WIZARD_TIME;
                break;
            case 3:
                updateNavButtons(true, false);
                fragmentType = FragmentFactory.FragmentType.WIZARD_LICENSE;
                break;
            case 4:
                updateNavButtons(true, true);
                fragmentType = FragmentFactory.FragmentType.WIZARD_COUNTRY;
                break;
            case 5:
                updateNavButtons(true, true);
                fragmentType = FragmentFactory.FragmentType.WIZARD_SPORT;
                break;
            case 6:
                updateNavButtons(true, false);
                fragmentType = FragmentFactory.FragmentType.WIZARD_RESULT_NOTIFICATION;
                break;
            // Indexes outside 1–6 leave the current fragment as it is. The index text is still
            // updated.
            default:
                break;
        }
        if (fragmentType != null) {
            if (isSlide) {
                slideFragment(fragmentType, isReverse);
            } else {
                setFragment(fragmentType);
            }
        }

        handleDeniedPermission();
    }

    // Updates the "current / total" page index text
    private void handleDeniedPermission() {
        int currentIndex;
        int fullIndex;
        // Worked values: full menu on page 4 gives 4 of 6. Torch or pre-open on page 2 gives 2 of
        // 4, and on page 6 gives 4 of 4, because pages 4 and 5 are not counted.
        if (!BuildConst.IS_TORCH_RELAY && BuildConst.IS_FULL_MENU) {
            currentIndex = pageIndex;
            fullIndex = 6;
        } else if (pageIndex == 6) {
            currentIndex = 4;
            fullIndex = 4;
        } else {
            currentIndex = pageIndex;
            fullIndex = 4;
        }
        String indexText = getString(R.string.wizard_page_index, currentIndex, fullIndex);
        if (mPageIndexText != null) {
            mPageIndexText.setText(indexText);
        }
    }

    private void finishWizard() {
        // The finished flag is saved before navigating, so a later launch sees the wizard as done.
        WizardHelper.INSTANCE.setFinishWizard();
        if (BuildConst.IS_TORCH_RELAY) {
            startMainActivity();
        } else {
            // Non-torch builds subscribe to the "ALL" topic as a favourite. Navigation then waits
            // on the subscription listener built with this activity.
            TopicHelper.INSTANCE.subscribeTopicAsFavourite("ALL",
                    WizardActivityTopicSubscribeListener.create(this)
            );
        }
    }

    private void startMainActivity() {
        // Dismisses any progress dialog before leaving.
        hideProgress();
        Intent intent;
        if (BuildConst.IS_TORCH_RELAY) {
            intent = new Intent(this, TorchMainActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        if (intentExtras != null) {
            intent.putExtras(intentExtras);
        }
        startActivity(intent);
        // Finishing removes the wizard from the back stack, so back from the main screen does not
        // return to it.
        finish();
    }

    /**
     * Static entry point that starts the main activity for the given wizard.
     */
    public static void onTopicSubscribed(WizardActivity activity) {
        activity.startMainActivity();
    }

}

/*
 * Gates app startup behind a splash screen. Once onGrantedPermission is called, it asks the server
 * for a version check and compares the server's hash with a SHA-1 of the app's signing
 * certificates. It then either shows an update dialog or downloads the master database. The
 * progress bar is animated to its midpoint when a check result arrives, follows the download up to
 * that midpoint, and is animated to 100 when the download completes. A timer keeps the splash up
 * for at least SPLASH_DELAY milliseconds from construction, then starts MainActivity,
 * TorchMainActivity or WizardActivity with the latest intent's extras and finishes.
 */
package com.renvitia.mobileguide.mga.ui.phone.intro;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResDeviceVerChkElement;
import com.renvitia.mobileguide.mga.module.service.DBDownloadListener;
import com.renvitia.mobileguide.mga.module.service.MasterDBDownloadThread;
import com.renvitia.mobileguide.mga.ui.common.base.BaseActivity;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardActivity;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardHelper;
import com.renvitia.mobileguide.mga.utils.ActivityHelper;
import com.renvitia.mobileguide.mga.utils.AppInfoHelper;
import com.renvitia.mobileguide.mga.utils.ConfigurationHelper;
import com.renvitia.mobileguide.mga.utils.DeviceUtils;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import unnamed.IntroBooleanMapper;
import unnamed.IntroDeviceCheckConsumer;
import unnamed.IntroDeviceCheckMapper;
import unnamed.IntroDialogClickListener;
import unnamed.IntroErrorConsumer;
import unnamed.IntroFailureConsumer;
import unnamed.IntroIntentConsumer;
import unnamed.IntroStringDialogAltClickListener;
import unnamed.IntroStringDialogClickListener;
import unnamed.IntroTimerMapper;

public class IntroActivity extends BaseActivity {

    private final String tag = IntroActivity.class.getSimpleName();

    @BindView(R.id.intro_progress)
    ProgressBar mProgress;

    /**
     * Progress scale: a check result animates the bar to midProgress, download progress maps onto
     * 0 to midProgress, and completion animates to maxProgress.
     */
    private final int maxProgress = 100;
    private final int midProgress = 50;

    /**
     * Minimum splash time in milliseconds, counted from startTime.
     */
    private static final long SPLASH_DELAY = 3000;

    {
        // Resets the shared static flag on every construction, before any lifecycle callback reads
        // it for layout, analytics or navigation choices.
        BuildConst.IS_TORCH_RELAY = false;
    }

    /**
     * Set at construction, so the splash minimum counts from instance creation rather than from
     * onCreate.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Holds the navigation timer subscription so onDestroy can cancel it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Extras of the latest intent, copied onto the next screen's intent in startTargetActivity.
     * They include the news extras FcmIntroActivity adds.
     */
    private Bundle extras;

    private int state = -1;
    /**
     * Keeps the version check to one request per instance.
     */
    private boolean versionCheckStarted = false;

    @Override protected int getFragmentFrameId() { return 0; }

    @Override
    protected void attachBaseContext(Context newBase) {
        ConfigurationHelper.INSTANCE.setConfiguration();
        super.attachBaseContext(newBase);
    }

    @Override
    protected ActivityHelper.ActivityType getActivityType() {
        return ActivityHelper.ActivityType.INTRO;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogHelper.i(tag, "onCreate()");

        // Inflates the layout and binds mProgress. It must run before updateProgressBar, which
        // does nothing while mProgress is null.
        handleDeniedPermission();

        if (DeviceUtils.isDeviceRooted()) {
            // A rooted device is let through only when ConfigurationHelper reports its
            // configuration on. Otherwise the screen closes and the return skips the rest of the
            // setup.
            if (!ConfigurationHelper.INSTANCE.isConfigurationOn()) {
                Toast.makeText(this, R.string.intro_rooted_device_error, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }

        updateProgressBar(0);

        doNothing();

        if (BuildConst.IS_TORCH_RELAY){
            FirebaseHelper.INSTANCE.sendLogEvent(this, FirebaseLogEvent.TR_SPLASH_SAMSUNG );
        }else{
            FirebaseHelper.INSTANCE.sendLogEvent(this, FirebaseLogEvent.MGA_SPLASH_SAMSUNG );
        }

        if (getIntent() != null) {
            extras = getIntent().getExtras();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Read before re-inflating, because the newly bound bar starts fresh and the old value
        // would be lost.
        int progress = mProgress.getProgress();

        handleDeniedPermission();

        updateProgressBar(progress);

        doNothing();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogHelper.d(tag, "onNewIntent");

        if (intent != null) {
            // Replaces the saved extras so the most recent intent's extras are the ones forwarded.
            extras = intent.getExtras();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending navigation timer so it cannot start another screen after this one is
        // destroyed.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }

        super.onDestroy();
    }

    @Override
    protected void onGrantedPermission() {
        LogHelper.d(tag, "onGrantedPermission()");

        // checkVersion's flag ignores repeated calls after the first.
        checkVersion();
    }

    private void handleDeniedPermission() {
        if (BuildConst.IS_TORCH_RELAY) {
            setContentView(R.layout.activity_torch_intro);
        } else {
            setContentView(R.layout.activity_intro);
        }
        ButterKnife.bind(this);
    }

    private void updateProgressBar(int progress) {
        if (mProgress != null) {
            mProgress.setProgress(progress);
            // The maximum is set after the value, so a fresh bar uses a 0 to 100 scale.
            mProgress.setMax(maxProgress);
        }
    }

    private void animateProgressTo(int targetProgress) {
        if (mProgress != null) {
            int currentProgress = mProgress.getProgress();
            // Only forward moves are animated. For example, with the bar at 30, a target of 20 is
            // ignored, so the bar never runs backward. A forward move takes 700 ms and slows
            // toward its end.
            if (targetProgress > currentProgress) {
                ObjectAnimator animation = ObjectAnimator.ofInt(mProgress, "progress", currentProgress, targetProgress);
                animation.setDuration(700);
                animation.setInterpolator(new DecelerateInterpolator());
                animation.start();
            }
        }
    }

    private void doNothing(){
    }

    private void checkVersion() {
        if (!versionCheckStarted) {
            // The flag is set before the request is sent, so a second call that arrives while the
            // request is running starts nothing.
            versionCheckStarted = true;

            requestVersionCheck()
                    .map(IntroDeviceCheckMapper.getInstance())
                    .subscribe(IntroDeviceCheckConsumer.create(this), IntroFailureConsumer.create(this))
            ;
        }
    }

    public static ResDeviceVerChkElement.DeviceVerCheck extractDeviceVerCheck (ResDeviceVerChkElement response) throws Exception {
        ResDeviceVerChkElement.DeviceVerCheck result = response.body.deviceVerChk;
        return result;
    }

    /**
     * Animates to the midpoint before branching, so every branch starts from half progress. A hash
     * mismatch shows the rooted-device message and closes the app screen instead of continuing.
     */
    public static void handleVersionCheck (IntroActivity target, ResDeviceVerChkElement.DeviceVerCheck deviceVerCheck) throws Exception {
        target.animateProgressTo(target.midProgress);

        String serverHashKey = deviceVerCheck.hashKey;
        String hashKey = target.computeSignatureHash();

        boolean match = TextUtils.equals(serverHashKey, hashKey);
        if (!match) {
            Toast.makeText(target, R.string.intro_rooted_device_error, Toast.LENGTH_SHORT).show();
            target.finish();
        } else {
            String updateType = deviceVerCheck.updateType;
            String url = deviceVerCheck.updateUrl;
            // "N" and any unknown code proceed straight to the download. "O" shows the optional
            // update dialog and "P" the mandatory one.
            switch (updateType) {
                case "N": { //일반적
                    target.startMasterDbDownload();
                    break;
                }
                case "O": {
                    target.showUpdateDialog(false, url);
                    break;
                }
                case "P": {
                    target.showUpdateDialog(true, url);
                    break;
                }
                default: {
                    target.startMasterDbDownload();
                    break;
                }
            }
        }
    }

    public static void handleVersionCheckError (IntroActivity target, Throwable error) throws Exception {
        LogHelper.e(target.tag, "Exception: " + error.getMessage());
        // A failed check does not block startup; the download proceeds as if no update were
        // needed.
        target.startMasterDbDownload();
    }

    private Observable<ResDeviceVerChkElement> requestVersionCheck() {
        LogHelper.i(tag, "requestVersionCheck");

        String appVersion = AppInfoHelper.INSTANCE.getAppVersionName();
        String deviceOs = "ANDROID";
        // The isTorch parameter is sent as "Y" or "N" from BuildConst.IS_TABLET.
        String isTorch = BuildConst.IS_TABLET ?"Y":"N";

        return NetworkManager.INSTANCE.getNetworkService("/intro/deviceVerChk/")
                .deviceVerCheck(appVersion, deviceOs, isTorch)
                .compose(new NetworkObservable<>(this));
    }

    private void startMasterDbDownload() {
        DBDownloadListener listener = new DBDownloadListener() {
            @Override
            public void onMasterDBCompleted() {
                // Completion animates to full and then schedules navigation, which waits out any
                // remaining splash time.
                animateProgressTo(maxProgress);
                proceedAfterSplash();
            }

            @Override
            public void onProgressMasterDB(long currentSize, long totalSize) {

                // Scales the download onto the first half of the bar. For example, 3,000 of 6,000
                // bytes gives 50 * 3000 / 6000 = 25. Multiplying before dividing keeps integer
                // precision.
                int relativePercent = (int) (midProgress * currentSize / totalSize);

                animateProgressTo(relativePercent);
            }
        };

        new MasterDBDownloadThread(this, listener).start();
    }

    private void showUpdateDialog(boolean mandatory, String url) {
        if (mandatory) {
            // The mandatory dialog has only a confirm button and cannot be cancelled, so the user
            // can only go to the store.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.intro_update_popup_content_force)
                    .setCancelable(false)
                    .setPositiveButton(R.string.common_confirm, IntroStringDialogAltClickListener.create(this, url))
                    .show();
        } else {
            // The recommended dialog cannot be dismissed with back either, so the user must pick
            // confirm or cancel.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.intro_update_popup_content_recommend)
                    .setCancelable(false)
                    .setPositiveButton(R.string.common_confirm, IntroStringDialogClickListener.create(this, url))
                    .setNegativeButton(R.string.common_cancel, IntroDialogClickListener.create(this))
                    .show();
        }
    }

    public static void onRecommendUpdateConfirmed(IntroActivity target, String url, DialogInterface dialog, int which) {
        target.openStore(url);
    }

    public static void onForceUpdateConfirmed(IntroActivity target, String url, DialogInterface dialog, int which) {
        target.openStore(url);
    }

    /**
     * Skipping the optional update continues startup with the master DB download.
     */
    public static void onRecommendUpdateSkipped(IntroActivity target, DialogInterface dialog, int which) {
        target.startMasterDbDownload();
    }

    private void openStore(String url) {
        Uri targetUri = null;

        // With no URL from the server, the Play Store app's market link is tried first. If no
        // activity handles it, the web store page is used instead.
        if (TextUtils.isEmpty(url)) {
            // url 매개변수로 받은 주소가 없으면 플레이스토어로 이동
            String packageName = getPackageName();
            try {
                targetUri = Uri.parse("market://details?id=" + packageName);
                startActivity(new Intent(Intent.ACTION_VIEW, targetUri));
                finish();
                return;
            } catch (ActivityNotFoundException e) {
                targetUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
            }
        } else {
            LogHelper.i(tag, "appUpdate():: url: " + url);
            targetUri = Uri.parse(url);
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, targetUri);
            startActivity(intent);

        } catch (Exception e) {
            LogHelper.e(tag, "Exception: " + e.getMessage());
        } finally {
            // The screen closes whether or not the view intent could be started, so the app does
            // not continue past an update prompt.
            finish();
        }
    }

    private void proceedAfterSplash() {
        long duration = System.currentTimeMillis() - startTime;
        // Example: a download that finished 1,200 ms after construction leaves a 1,800 ms timer.
        // One that took 4,000 ms gives -1,000, clamped to 0, so navigation is immediate.
        long remaining = SPLASH_DELAY - duration;
        long delay = remaining >= 0 ? remaining : 0;

        disposables.add(
                Observable.timer(delay, TimeUnit.MILLISECONDS)
                        .map(IntroTimerMapper.getInstance())
                        .map(IntroBooleanMapper.create(this))
                        .subscribe(IntroIntentConsumer.create(this), IntroErrorConsumer.create(this))
        );
    }

    public static Boolean isWizardFinished(Long tick) throws Exception {
        // The tick value is ignored; only the wizard's finished state matters.
        return WizardHelper.INSTANCE.isFinishWizard();
    }

    public static Intent selectNextActivity(IntroActivity target, Boolean finishWizard) throws Exception {
        Intent intent;
        // A finished wizard leads to a main screen chosen by IS_TORCH_RELAY; otherwise the wizard
        // runs.
        if (finishWizard) {
            if (BuildConst.IS_TORCH_RELAY) {
                intent = new Intent(target, TorchMainActivity.class);
            } else {
                intent = new Intent(target, MainActivity.class);
            }
        } else {
            intent = new Intent(target, WizardActivity.class);
        }

        return intent;
    }

    public static void startTargetActivity(IntroActivity target, Intent intent) throws Exception {

        // Forwards the saved extras, such as notification routing extras, to whichever screen
        // comes next.
        if (target.extras != null) {
            intent.putExtras(target.extras);
        }

        target.startActivity(intent);
        // Finishing removes the splash from the back stack.
        target.finish();
    }

    public static void logNavigationError (IntroActivity target, Throwable error) throws Exception {
        // Only logs; navigation is not retried, so the splash stays open.
        LogHelper.e(target.tag, "Exception: " + error.getMessage());
    }

    /**
     * Builds one uppercase hex SHA-1 fingerprint per signing certificate, with bytes joined by
     * colons; for example, bytes 0x0A and 0xFF give "0A:FF". Several certificates are concatenated
     * with no separator. On a lookup or digest error, whatever was built so far is returned.
     */
    private String computeSignatureHash() {
        String result = "";

        try {
            String packageName = getPackageName();
            PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA1");
                md.update(signature.toByteArray());
                byte[] digest = md.digest();

                for (int i = 0; i < digest.length; i++) {
                    result = result + String.format("%02X", digest[i]);
                    if (i < digest.length - 1) result = result + ":";
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            LogHelper.i(tag, "exception : " + e.getLocalizedMessage());
        }

        return result;
    }
}

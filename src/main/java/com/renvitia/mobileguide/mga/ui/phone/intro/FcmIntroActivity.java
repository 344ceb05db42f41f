/*
 * Relays a tapped push notification to the screen that should show it, with no layout of its own.
 * onCreate picks and starts the next intent, then finishes. Notification extras are forwarded only
 * when IS_FROM_NOTIFICATION is set, and the target depends on the activity type ActivityHelper
 * reports as current. putNewsExtras turns the payload keys newsType, noticeSeq and competitionCode
 * into FRAGMENT_TYPE and related extras. Its true or false result decides between opening
 * SubActivity and bringing the current screen forward.
 */
package com.renvitia.mobileguide.mga.ui.phone.intro;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.ui.common.base.BaseActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.utils.ActivityHelper;
import com.renvitia.mobileguide.mga.utils.ActivityHelper.ActivityType;
import com.renvitia.mobileguide.mga.utils.FragmentFactory.FragmentType;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.StringHelper;

public class FcmIntroActivity extends BaseActivity {

    private final String tag = FcmIntroActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableDatabase(true);

        handleDeniedPermission();

        // finish runs even when createNextIntent returned null, so this activity never stays on
        // screen.
        finish();
    }

    @Override
    protected ActivityType getActivityType() {
        return null;
    }

    @Override
    protected int getFragmentFrameId() {
        return 0;
    }

    private void handleDeniedPermission() {

        boolean isFromNotification = isFromNotification();

        // The extras are handed on only for notification launches; otherwise null is passed, so
        // createNextIntent can only produce a plain IntroActivity launch or nothing.
        Intent intent = createNextIntent(isFromNotification ? getIntent().getExtras() : null);
        if (intent != null) startActivity(intent);

    }

    /**
     * Returns false when there is no intent or no extras bundle at all.
     */
    private boolean isFromNotification() {
        boolean ret = false;
        if (getIntent() == null || getIntent().getExtras() == null) return ret;

        ret = getIntent().getBooleanExtra("IS_FROM_NOTIFICATION", false);
        // A String value makes getBooleanExtra fall back to false. The raw value is then read and
        // its text parsed, so a payload carrying "true" as a string still counts.
        if (ret == false) {
            Object o = getIntent().getExtras().get("IS_FROM_NOTIFICATION");
            if (o != null) {
                ret = StringHelper.INSTANCE.parseBoolean(o.toString());
            }
        }

        return ret;
    }

    @Nullable
    private Intent createNextIntent(@Nullable Bundle args) {
        ActivityType type = ActivityHelper.getInstance().getCurrentActivityType();

        Intent intent = null;
        // With no current activity type, IntroActivity is launched and carries any news extras
        // through its startup.
        if (type == null) {
            intent = new Intent(this, IntroActivity.class);
            putNewsExtras(intent, args);

        } else if (args != null) {
            LogHelper.d(tag, "Current activity: " + type.name());

            // Reached only when a current type exists and args are non-null. With a current type
            // but null args, the method returns null and nothing is started.
            switch (type) {
                case INTRO:
                case WIZARD: {
                    intent = new Intent(this, type.getActivityClass());
                    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the intro or wizard
                    // screen, which then gets the extras through onNewIntent instead of a second
                    // copy being created.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    putNewsExtras(intent, args);
                    break;
                }
                default: {
                    intent = new Intent(this, SubActivity.class);

                    // SubActivity is kept only when putNewsExtras wrote a destination. Otherwise
                    // the current screen's own activity is brought to the front instead.
                    if (putNewsExtras(intent, args) == false) {
                        intent = new Intent(this, type.getActivityClass());
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        putNewsExtras(intent, args);
                    }
                    break;
                }
            }
        }
        return intent;
    }

    /**
     * Returns true only when it wrote a destination into the intent; with null args it writes
     * nothing and returns false.
     */
    private boolean putNewsExtras(@NonNull Intent intent, Bundle args) {
        boolean ret = false;
        if (args != null) {
            String newsType = null;
            String noticeSeq = null;
            String competitionCode = null;

            if (args.containsKey("newsType")) {
                newsType = args.getString("newsType");
            }

            if (args.containsKey("noticeSeq")) {
                noticeSeq = args.getString("noticeSeq");
            }

            if (args.containsKey("competitionCode")) {
                competitionCode = args.getString("competitionCode");
            }

            // Only both keys being empty leads here. An empty newsType with a non-empty noticeSeq
            // goes to the else branch, maps to no fragment type and returns false.
            if (TextUtils.isEmpty(newsType) && TextUtils.isEmpty(noticeSeq)) {
                // 뉴스 정보가 없으면 RMA 경로로 결과 화면을 연다.
                FragmentType fragmentType = FragmentType.SUB_DYNAMIC_RESULT;
                intent.putExtra("FRAGMENT_TYPE", fragmentType);
                intent.putExtra("IS_FROM_RMA", true);


                intent.putExtra("FCM", args);
                ret = true;

            } else {
                // Example: newsType "event", noticeSeq "12" and competitionCode "A1" give
                // SUB_NEWS_EVENT_DETAIL with SEQ "12", COMPETITION_CODE "A1" and IS_FROM_RMA
                // false.
                FragmentType fragmentType = toFragmentType(newsType);
                if (fragmentType != null) {
                    intent.putExtra("FRAGMENT_TYPE", fragmentType);
                    intent.putExtra("IS_FROM_RMA", false);
                    intent.putExtra("COMPETITION_CODE", competitionCode);
                    intent.putExtra("SEQ", noticeSeq);
                    intent.putExtra("MAIN", NewsEvent.TAB_NOMAL);

                    ret = true;
                }
            }

            if (ret) {
                // 푸시임을 알리는 플래그를 심어 줌
                intent.putExtra("IS_FROM_NOTIFICATION", true);
            }
        }
        return ret;
    }

    @Nullable
    private FragmentType toFragmentType(String type) {
        FragmentType ret = null;
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "notice": {
                    ret = FragmentType.SUB_NEWS_NOTICES_DETAIL_NEW;
                    break;
                }
                case "event": {
                    ret = FragmentType.SUB_NEWS_EVENT_DETAIL;
                    break;
                }
            }
        }
        return ret;
    }
}

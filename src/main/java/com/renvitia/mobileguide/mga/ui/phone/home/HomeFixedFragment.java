/*
 * Drives the phone home screen: a top pager that flips between live-now items and a medal table
 * through a floating button, a scrolling cheer message, a day bar and a highlight-news pager. Data
 * comes from three network requests, each run under one shared, counted progress indicator. The
 * public static methods take the fragment explicitly and hold the per-request steps: building each
 * RxJava chain, flattening responses, filtering items, and handling completion or errors by
 * filling the fragment's lists and rebuilding the pagers. liveNowMode is the shared switch read by
 * the day bar, the button style, the top pager and the picto animation. It is flipped before the
 * button's rotation animation, whose end calls changeView; live-now and medal data are cached with
 * timestamps and refetched only after ten minutes.
 */
package com.renvitia.mobileguide.mga.ui.phone.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowElement.LiveNow;
import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement.News;
import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeMedalListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeMedalListElement.MedalsList;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.ui.phone.home.adapter.HomeHighlightNewsPagerAdapter;
import com.renvitia.mobileguide.mga.ui.phone.home.adapter.HomeLiveNowPagerAdapter;
import com.renvitia.mobileguide.mga.ui.phone.home.adapter.HomeMedalPagerAdapter;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsConst;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;
import com.renvitia.mobileguide.mga.utils.EventHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;

import unnamed.HomeFixedLiveNowShowListener;
import unnamed.HomeFixedHighlightLoadedAction;
import unnamed.HomeFixedMedalMapper;
import unnamed.HomeFixedMedalCollector;
import unnamed.HomeFixedMedalErrorConsumer;
import unnamed.HomeFixedListAction;
import unnamed.HomeFixedLiveNowMapper;
import unnamed.HomeFixedLiveNowPredicate;
import unnamed.HomeFixedLiveNowFunction;
import unnamed.CheerLiveNowCollector;
import unnamed.HomeFixedLiveNowErrorConsumer;
import unnamed.HomeFixedListShowListener;
import unnamed.HomeFixedLiveNowLoadedAction;
import unnamed.HomeFixedHighlightShowListener;
import unnamed.HomeFixedPageSelectionTracker;
import unnamed.HomeFixedPageSelectionHandler;
import unnamed.HomeFixedAnimationUpdateListener;
import unnamed.HomeFixedContentsMapper;
import unnamed.HomeFixedNewsCollector;
import unnamed.HomeFixedErrorHandler;

public class HomeFixedFragment extends BaseFragment {

    private String TAG = HomeFixedFragment.class.getCanonicalName();

    /**
     * Marker code written into the single placeholder item that showEmptyData builds when a
     * live-now or medal request fails.
     */
    public static String EMPTY_DATA_TYPE = "777";
    /**
     * Duration in milliseconds shared by the button background transition, the text colour
     * animation and the rotation animation.
     */
    private final int transitionDuration = 200;
    /**
     * Age limit in milliseconds (600000 ms is ten minutes) after which changeView refetches
     * instead of reusing cached live-now or medal data.
     */
    private final int refreshInterval = 600000;

    private HomeLiveNowPagerAdapter liveNowAdapter = null;
    private HomeMedalPagerAdapter medalAdapter = null;
    private HomeHighlightNewsPagerAdapter highlightAdapter = null;

    /**
     * Timestamps of the last successful load; 0 means nothing loaded yet, so the first comparison
     * in changeView is always past the interval.
     */
    private long medalUpdateTime = 0;
    private long liveNowUpdateTime = 0;

    /**
     * Number of outstanding showProgress calls; only the transition from 0 shows the real
     * indicator and only the return to 0 hides it.
     */
    private int progressDepth;
    /**
     * True while the top pager shows live-now items, false while it shows the medal table.
     */
    private boolean liveNowMode = true;
    /**
     * Direction tracking for the top pager. lastTopPage holds the selected position minus one, so
     * a later selection at or below it means the user moved back.
     */
    private int lastTopPage = -1;
    private boolean scrollingBackward = false;
    /**
     * Starts at 1; onHighlightLoaded fills the highlight adapter only while it is 1.
     */
    private int highlightPage = 1;

    private ArrayList<News> highlightList;
    private ArrayList<MedalsList> medalList;
    private ArrayList<LiveNow> liveNowList;

    @BindView(R.id.mga2_home_mid_text_curl) TextView mCheerText;

    @BindView(R.id.mga2_home_day_icon_layout) RelativeLayout mDayLayout;
    @BindView(R.id.mga2_home_day_icon_pattern) ImageView mDayPattern;
    @BindView(R.id.mga2_home_day_icon_comp_text) TextView mDayComp;
    @BindView(R.id.mga2_home_day_icon_text) TextView mDayText;
    @BindView(R.id.mga2_home_day_icon_count_text) TextView mDayCountText;

    @BindView(R.id.mga2_if_competition_ended) View mCompetitionEndView;

    @BindView(R.id.mga2_home_btn_fab) View mFloatingButton;

    @BindView(R.id.mga2_home_top_view_pager) ZoomViewPager mTopViewPager;
    @BindView(R.id.mga2_home_top_left_arrow_btn) View mTopLeftArrowBtn;
    @BindView(R.id.mga2_home_top_right_arrow_btn) View mTopRightArrowBtn;

    @BindView(R.id.mga2_home_floating_picto_in) DisciplineIconView mPictoImageIn;
    @BindView(R.id.mga2_home_floating_picto_out) DisciplineIconView mPictoImageOut;

    @BindView(R.id.mga2_home_highlight_news_layout) RelativeLayout mHomeHighlightLayout;
    @BindView(R.id.mga2_home_highlight_pager) ZoomViewPager mHighLiteNewsViewPager;
    @BindView(R.id.mga2_home_highlight_left_arrow_btn) View mHighlightLeftArrowButton;
    @BindView(R.id.mga2_home_highlight_right_arrow_btn) View mHighlightRightArrowButton;

    @BindView(R.id.mga2_home_floating_text) TextView mFloatingText;

    public HomeFixedFragment() {
        super();
    }

    /**
     * Resets the progress counter, so a recreated fragment starts with no pending requests.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        progressDepth = 0;
    }

    /**
     * Views are configured before any request is sent, because the callbacks write into these
     * bound views.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        requestServerData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_fixed_full;
    }

    /**
     * Returning null means this fragment supplies no toolbar of its own.
     */
    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    /**
     * The first caller gets a real indicator from the base class. Nested callers are told at once
     * that it is shown, with a null dialog. At startup, live-now raises the depth from 0 to 1 and
     * shows the indicator; highlights raise it from 1 to 2 and their listener fires immediately.
     */
    @Override
    public void showProgress(DialogInterface.OnShowListener listener) {
        if(progressDepth <= 0) {
            super.showProgress(listener);
        } else {
            listener.onShow(null);
        }
        progressDepth++;
    }

    /**
     * Each finished request must call this exactly once; the indicator closes only when the depth
     * drops back to 0 or below.
     */
    @Override
    public void hideProgress() {
        progressDepth--;
        if(progressDepth <= 0) {
            super.hideProgress();
        }
    }

    /**
     * The discipline pictos belong only to the live-now pages, so they are hidden before leaving
     * that mode. The mode is flipped first, so the day bar, animation and log event all see the
     * new mode.
     */
    @OnClick(R.id.mga2_home_btn_fab)
    void switchFloatingButton() {
        if(liveNowMode) {
            mPictoImageIn.setVisibility(View.GONE);
            mPictoImageOut.setVisibility(View.GONE);
        }
        liveNowMode = !liveNowMode;
        updateDayBar();
        startFloatingAnimation();
        logSwitchEvent();
    }

    @OnClick(R.id.mga2_home_top_left_arrow_btn)
    void onClickTopLeftArrowBtn() {
        int current = mTopViewPager.getCurrentItem();
        mTopViewPager.setCurrentItem(current - 1);
    }

    @OnClick(R.id.mga2_home_top_right_arrow_btn)
    void onClickTopRightArrowBtn() {
        int current = mTopViewPager.getCurrentItem();
        mTopViewPager.setCurrentItem(current + 1);
    }

    @OnClick(R.id.mga2_home_highlight_left_arrow_btn)
    void onClickHighlightLeftArrow() {
        int current = mHighLiteNewsViewPager.getCurrentItem();
        mHighLiteNewsViewPager.setCurrentItem(current - 1);
    }

    @OnClick(R.id.mga2_home_highlight_right_arrow_btn)
    void onClickHighlightRightArrow() {
        int current = mHighLiteNewsViewPager.getCurrentItem();
        mHighLiteNewsViewPager.setCurrentItem(current + 1);
    }

    /**
     * Opens the cheer entry of the navigation drawer at its first item.
     */
    @OnClick(R.id.mga2_home_mid_layout)
    void onClickCheerMessage() {
        setDrawerFocusedItem(DrawerFactory.CHEER_ON, 0);
    }

    /**
     * Opens an external web page through the system's default handler for the URL.
     */
    @OnClick(R.id.mga2_home_day_layout)
    void onClickOmega() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.omegawatches.com"));
        startActivity(intent);
    }

    /**
     * The order matters only as far as each step reads liveNowMode, which is still true at this
     * point.
     */
    private void setupViews() {
        applyCheerTextShadow();
        updateDayBar();
        updateFloatingButtonStyle();
        resetArrowButtons();
        updateCompetitionEndState();
    }

    /**
     * Draws a glow centred on the text, with zero offsets and a blur radius taken from a
     * dimension, at alpha 178 of 255 (about 70%).
     */
    private void applyCheerTextShadow() {
        int color = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_f4ff00);
        int shadow = Color.argb(178, Color.red(color), Color.red(color), Color.red(color));

        float size = getResources().getDimensionPixelSize(R.dimen._25px);
        mCheerText.setShadowLayer(size, 0, 0, shadow);
    }

    /**
     * Olympic builds keep white text in both modes. Other builds switch to dark text when the
     * button shows the medal option, matching the colour createTextColorAnimator animates towards.
     */
    private void updateFloatingButtonStyle() {
        if(mFloatingButton == null || mFloatingText == null) {
            return;
        }

        if(CompetitionHelper.INSTANCE.isOlympic()) {
            mFloatingButton.setBackgroundResource(R.drawable.btn_home_fab_transition_selector);
            mFloatingText.setTextColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_ffffff));
        } else {
            int textColor = liveNowMode ? R.color.color_ffffff : R.color.color_4b1802;
            mFloatingButton.setBackgroundResource(R.drawable.btn_home_fab_transition_selector_pwg);
            mFloatingText.setTextColor(ContextCompat.getColor(BaseApplication.getContext(), textColor));
        }
    }

    /**
     * Runs at the start of the rotation, after liveNowMode has already flipped. The label names
     * the mode the button will switch to next: in live-now mode it offers medals. The cast relies
     * on the background set by updateFloatingButtonStyle being a TransitionDrawable.
     */
    private void updateFloatingButtonTransition() {
        if(mFloatingButton == null || mFloatingText == null) {
            return;
        }

        TransitionDrawable background = (TransitionDrawable) mFloatingButton.getBackground();

        if(liveNowMode) {
            background.reverseTransition(transitionDuration);
            mFloatingText.setText(R.string.home_medals_btn);
        } else {
            background.startTransition(transitionDuration);
            mFloatingText.setText(R.string.home_live_btn);
        }
    }

    /**
     * Medal data is not requested here; it is fetched the first time the user switches to the
     * medal view.
     */
    private void requestServerData() {
        LogHelper.i(TAG, "[secret] requestServerData()");
        requestLiveNowData();
        requestHighlightData();
    }

    private void requestLiveNowData() {
        LogHelper.i(TAG, "[secret] requestLiveNowData()");
        // The field keeps its identity across reloads; the show listener receives a separate empty
        // list for the incoming results.
        if (liveNowList == null) {
            liveNowList = new ArrayList<>();
        }

        showProgress(HomeFixedLiveNowShowListener.create(this, new ArrayList<>()));
    }

    /**
     * Chain: fetch the live-now response, pass it through NetworkObservable bound to the fragment,
     * flatten the response into single items, keep only those passing the predicate for the
     * current competition code, then map each item. Items are collected into the given list;
     * onError and onComplete go to the error consumer and the loaded action.
     */
    public static void loadLiveNow(HomeFixedFragment fragment, ArrayList liveNowList, DialogInterface dialog) {
        String currentCompetitionCode = PreferenceHelper.INSTANCE.getCurCompCode();

        Observable observable = NetworkManager.INSTANCE.getNetworkService("/json/cheer/result/").liveNow()
                .compose(new NetworkObservable<>(fragment))
                .flatMap(HomeFixedLiveNowMapper.create(fragment))
                .filter(HomeFixedLiveNowPredicate.create(currentCompetitionCode))
                .map(HomeFixedLiveNowFunction.create(currentCompetitionCode));

        observable.subscribe(
                CheerLiveNowCollector.create(liveNowList),
                HomeFixedLiveNowErrorConsumer.create(fragment),
                HomeFixedLiveNowLoadedAction.create(fragment, liveNowList)
        );
    }

    /**
     * Updates the cheer text from the whole response body before any item is emitted, so the
     * message covers every item in the response, including those the later filter drops.
     */
    public static ObservableSource toLiveNowList(HomeFixedFragment fragment, ResCheerLiveNowElement it) throws Exception {
        //응원 타이틀 부분 처리
        fragment.showCheerMessage(it.body);
        return Observable.fromIterable(it.body.liveNowList);
    }

    /**
     * TextUtils.equals treats two nulls as equal and TextUtils.isEmpty treats null as empty, so an
     * item needs a matching competition code plus non-empty document and discipline codes to pass.
     */
    public static boolean isValidLiveNow(String currentCompetitionCode, LiveNow liveNow) throws Exception {
        return TextUtils.equals(liveNow.competitionCode, currentCompetitionCode)
                && !TextUtils.isEmpty(liveNow.documentCode) && !TextUtils.isEmpty(liveNow.disciplineCode);
    }

    /**
     * Looks up the event by competition and document code and stores its long description on the
     * same item, which is returned mutated rather than copied.
     */
    public static LiveNow attachEventName(String currentCompetitionCode, LiveNow liveNow) throws Exception {
        EventTable eventTable = QueryManager.INSTANCE.getEventTableFromDocumentCode(currentCompetitionCode, liveNow.documentCode);
        String eventName = EventHelper.INSTANCE.getEventLongDecs(eventTable);
        liveNow.eventName = eventName;
        return liveNow;
    }

    /**
     * The progress counter is released first, so a failure never leaves the indicator open. The
     * placeholder list and pager rebuild are skipped once the competition has ended.
     */
    public static void onLiveNowError(HomeFixedFragment fragment, Throwable throwable) throws Exception {
        LogHelper.i(fragment.TAG, "++liveNow API 응답 실패 => /json/cheer/result/");
        fragment.hideProgress();

        if(!fragment.isCompetitionEnded()) {
            fragment.showEmptyData(HomeData.TYPE.LIVE_NOW);
            fragment.updateTopViewPager();
        }
    }

    /**
     * Copies into the existing field list instead of replacing it. If an earlier error had swapped
     * in the placeholder list, clear() removes that placeholder here.
     */
    public static void onLiveNowLoaded(HomeFixedFragment fragment, ArrayList liveNowList) throws Exception {
        fragment.hideProgress();

        if(!fragment.isCompetitionEnded()) {
            fragment.liveNowUpdateTime = System.currentTimeMillis();
            fragment.liveNowList.clear();
            fragment.liveNowList.addAll(liveNowList);
            fragment.updateTopViewPager();
        }
    }

    /**
     * Nothing is requested and no progress is shown once the competition has ended.
     */
    private void requestMedalData() {
        if (!isCompetitionEnded()) {
            LogHelper.i(TAG, "[secret] requestMedalData()");
            if (medalList == null) {
                medalList = new ArrayList<>();
            }

            showProgress(HomeFixedListShowListener.create(this, new ArrayList<>()));
        }
    }

    /**
     * Same pattern as loadLiveNow but with no filter or map step. Every item of the medal response
     * is collected into the given list.
     */
    public static void loadMedalData(HomeFixedFragment fragment, ArrayList medalList, DialogInterface dialog) {
        String currentCompCode = PreferenceHelper.INSTANCE.getCurCompCode();

        Observable observable = NetworkManager.INSTANCE.getNetworkService("/json/home/").medalsList(currentCompCode)
                .compose(new NetworkObservable<>(fragment))
                .flatMap(HomeFixedMedalMapper.create());

        observable.subscribe(
                HomeFixedMedalCollector.create(medalList),
                HomeFixedMedalErrorConsumer.create(fragment),
                HomeFixedListAction.create(fragment, medalList)
        );
    }

    public static ObservableSource toMedalList(ResHomeMedalListElement it) throws Exception {
        return Observable.fromIterable(it.body.medalsList);
    }

    /**
     * Swaps in the single-placeholder medal list but does not rebuild the top pager, unlike the
     * live-now error path.
     */
    public static void onMedalError(HomeFixedFragment fragment, Throwable throwable) throws Exception {
        LogHelper.i(fragment.TAG, "json no data : /json/cheer/result/");
        fragment.showEmptyData(HomeData.TYPE.MEDAL_TABLE);
        fragment.hideProgress();
    }

    /**
     * Unlike onLiveNowLoaded, this applies results without checking whether the competition has
     * ended.
     */
    public static void onMedalLoaded(HomeFixedFragment fragment, ArrayList medalList) throws Exception {
        fragment.medalUpdateTime = System.currentTimeMillis();
        fragment.medalList.clear();
        fragment.medalList.addAll(medalList);
        fragment.updateTopViewPager();
        fragment.hideProgress();
    }

    /**
     * Clearing here is what keeps loadHighlightData's direct appends from piling onto earlier
     * results.
     */
    private void requestHighlightData() {
        if (highlightList == null) {
            highlightList = new ArrayList<>();
        } else {
            highlightList.clear();
        }

        showProgress(HomeFixedHighlightShowListener.create(this));
    }

    /**
     * Pass-through and flattening as in the other loaders. Here the request also carries the app
     * language code, so highlights come back in the current language.
     */
    public static void loadHighlightData(HomeFixedFragment fragment, DialogInterface dialog) {
        String currentCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String appLanguage = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        Observable observable = NetworkManager.INSTANCE.getNetworkService("/json/home/").homeContents(currentCompCode, appLanguage)
                .compose(new NetworkObservable<>(fragment))
                .flatMap(HomeFixedContentsMapper.getInstance());

        // Highlights are appended straight into the fragment's own list as they arrive.
        // requestHighlightData empties that list before each load.
        ArrayList<News> highlightList = fragment.highlightList;
        observable.subscribe(
                HomeFixedNewsCollector.create(highlightList),
                HomeFixedErrorHandler.create(fragment),
                HomeFixedHighlightLoadedAction.create(fragment)
        );
    }

    public static ObservableSource toHighlightList(ResHomeContentsListElement it) throws Exception {
        return Observable.fromIterable(it.body.homeContents.highlightList);
    }

    /**
     * Hides the whole highlight section and releases the progress counter.
     */
    public static void onHighlightError(HomeFixedFragment fragment, Throwable throwable) throws Exception {
        LogHelper.i(fragment.TAG, "++homeContents API 응답 실패 => /json/home/");
        fragment.showEmptyData(HomeData.TYPE.HIGHLIGHT);
        fragment.hideProgress();

    }

    /**
     * The pager is attached before the items are set, and the section is made visible only when at
     * least one highlight arrived. An empty result leaves its visibility unchanged.
     */
    public static void onHighlightLoaded(HomeFixedFragment fragment) throws Exception {
        fragment.setupHighlightNews();
        if (fragment.highlightPage == 1) {
            fragment.highlightAdapter.setItem(fragment.highlightList);
            fragment.updateHighlightArrows(fragment.mHighLiteNewsViewPager.getCurrentItem());
            if (!fragment.highlightList.isEmpty()) {
                fragment.mHomeHighlightLayout.setVisibility(View.VISIBLE);
            }
        }
        fragment.hideProgress();
    }

    /**
     * Selecting the TextView is what lets a marquee ellipsize, if the layout sets one, start
     * scrolling.
     */
    private void showCheerMessage(ResCheerLiveNowElement.ResponseBody body) {
        LogHelper.d(TAG, "getCheerChallengeData("+body+")");

        String message = buildCheerMessage(body);
        mCheerText.setText(message);
        mCheerText.setSelected(true);
    }

    /**
     * Builds one line: an optional total from a format string, then a tab and one entry per item.
     * For two items the result is total + "\t" + first + "\t" + second. Items with matchYn "Y" use
     * the six-argument match format (discipline, cheer count, home code and count, away code and
     * count); all others use the two-argument format.
     */
    private String buildCheerMessage(ResCheerLiveNowElement.ResponseBody body) {
        StringBuilder cheerMessageBuilder = new StringBuilder();

        String totalSumCnt = body.totalSumCnt;
        if (!TextUtils.isEmpty(totalSumCnt)) {
            cheerMessageBuilder.append(String.format(getResources().getString(R.string.main_home_cheer_challenge_total), totalSumCnt));
        }

        for (LiveNow item : body.liveNowList) {
            cheerMessageBuilder.append("\t");

            DisciplineTable table = QueryManager.INSTANCE.getDisciplineTableFromDisciplineCode(item.disciplineCode);
            String disciplineName = DisciplineHelper.INSTANCE.getDisciplineDesc(table);

            if (TextUtils.equals(item.matchYn, "Y")) {
                String cheerFormat = getResources().getString(R.string.main_home_cheer_challenge_match);
                String formattedCheerMsg = String.format(cheerFormat, disciplineName, item.cheerCnt, item.homeNocCode, item.homeCnt, item.awayNocCode, item.awayCnt);
                cheerMessageBuilder.append(formattedCheerMsg);
            } else {
                String cheerFormat = getResources().getString(R.string.main_home_cheer_challenge_not_match);
                String formattedCheerMsg = String.format(cheerFormat, disciplineName, item.cheerCnt);
                cheerMessageBuilder.append(formattedCheerMsg);
            }
        }

        return cheerMessageBuilder.toString();
    }

    /**
     * For the two top-pager types the field is replaced by a new one-element list. Adapters keep
     * the old list until updateTopViewPager passes the new one through setList.
     */
    private void showEmptyData(HomeData.TYPE type) {
        switch (type) {
            case LIVE_NOW:
                LiveNow emptyLiveNow = new LiveNow();
                emptyLiveNow.disciplineCode = EMPTY_DATA_TYPE;
                ArrayList<LiveNow> emptyLiveNowList = new ArrayList<>();
                emptyLiveNowList.add(0, emptyLiveNow);
                liveNowList = emptyLiveNowList;
                break;
            case MEDAL_TABLE:
                MedalsList emptyMedal = new MedalsList();
                emptyMedal.nocCode = EMPTY_DATA_TYPE;
                ArrayList<MedalsList> emptyMedalList = new ArrayList<>();
                emptyMedalList.add(0, emptyMedal);
                medalList = emptyMedalList;
                break;
            case HIGHLIGHT:
                mHomeHighlightLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Adapters are created once, with a click listener that re-requests data for retry, and are
     * refreshed through setList afterwards. The page-change listeners are cleared before one new
     * tracker is added, so repeated rebuilds never stack trackers. After the competition has
     * ended, the pager is left untouched.
     */
    private void updateTopViewPager() {
        if (!isCompetitionEnded()) {
            if(liveNowMode) {
                // Shows the picto of the first live-now item; position 0 also hides the incoming
                // picto.
                updatePictoImages(0);

                if(liveNowAdapter == null) {
                    liveNowAdapter = new HomeLiveNowPagerAdapter(
                            getActivity(),
                            liveNowList,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestLiveNowData();
                                }
                            });
                }
                else {
                    liveNowAdapter.setList(liveNowList);
                }

                mTopViewPager.setAdapter(liveNowAdapter);
                mTopViewPager.setOffscreenPageLimit(1);
                liveNowAdapter.notifyDataSetChanged();

                if(liveNowAdapter.getCount() > 1) {
                    mTopRightArrowBtn.setVisibility(View.VISIBLE);
                }
            } else {
                if (medalAdapter == null) {
                    medalAdapter = new HomeMedalPagerAdapter(getActivity(), medalList, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestMedalData();
                        }
                    });
                } else {
                    medalAdapter.setLIst(medalList);
                }
                mTopViewPager.setAdapter(medalAdapter);
                medalAdapter.notifyDataSetChanged();

                if(medalAdapter.getCount() > 1) {
                    mTopRightArrowBtn.setVisibility(View.VISIBLE);
                }
            }

            // The right arrow set above is reconciled here with the current position.
            updateTopArrows(mTopViewPager.getCurrentItem());
            mTopViewPager.clearOnPageChangeListeners();
            mTopViewPager.addOnPageChangeListener(new HomeFixedPageChangeListener(HomeFixedPageSelectionTracker.create(this)));
        }
    }

    /**
     * Trace: from page 1 to page 2, the test 2 <= 0 is false (forward) and lastTopPage becomes 1.
     * Back to page 1, the test 1 <= 1 is true (backward) and lastTopPage becomes 0. Position 0
     * always resets to forward.
     */
    public static void onTopPageSelected(HomeFixedFragment fragment, int position) {
        fragment.updateTopArrows(position);

        if(position == 0) {
            fragment.lastTopPage = 0;
            fragment.scrollingBackward = false;
        } else {
            fragment.scrollingBackward = position <= fragment.lastTopPage;
            fragment.lastTopPage = position - 1;
        }

        LogHelper.i(fragment.TAG, "onPageSelected("+fragment.lastTopPage+", "+position+", "+fragment.scrollingBackward+")");

        if(fragment.liveNowMode) {
            fragment.updatePictoImages(position);
        }
    }

    /**
     * Creates the adapter once over the highlightList field, so later appends to that list are
     * visible to it.
     */
    private void setupHighlightNews() {
        LogHelper.i(TAG, "[secret] setHighlightNewsAdapter("+liveNowMode+")");

        if(highlightAdapter == null) {
            highlightAdapter = new HomeHighlightNewsPagerAdapter(getActivity(), highlightList);
        }

        mHighLiteNewsViewPager.setAdapter(highlightAdapter);
        mHighLiteNewsViewPager.setOffscreenPageLimit(1);
        mHighLiteNewsViewPager.addOnPageChangeListener(new HomeFixedPageChangeListener(HomeFixedPageSelectionHandler.create(this)));
    }

    /**
     * When the selected position reaches the adapter's list page (listPage 5, position 4), the
     * list page grows by the load-more count, letting the adapter expose further items.
     */
    public static void onHighlightPageSelected(HomeFixedFragment fragment, int position) {
        fragment.updateHighlightArrows(position);

        int page = fragment.highlightAdapter.getListPage();
        LogHelper.i(fragment.TAG, "onPageSelected("+position+", "+page+")");

        if(page == position + 1) {
            fragment.highlightAdapter.setListPage(page + NewsConst.HOME_HIGHLIGHT_NEWS_LOAD_MORE_COUNT);
        }
    }

    /**
     * Position 0 is checked first, so a single page (count 1, where 0 is also the last page) hides
     * both arrows. For three pages: position 0 shows only the right arrow, 2 only the left, 1
     * both. Without an adapter nothing changes.
     */
    private void updateHighlightArrows(int position) {
        if(highlightAdapter != null) {
            int count = highlightAdapter.getCount();
            if(position == 0) {
                if(count <= 1) {
                    mHighlightLeftArrowButton.setVisibility(View.GONE);
                    mHighlightRightArrowButton.setVisibility(View.GONE);
                } else {
                    mHighlightLeftArrowButton.setVisibility(View.GONE);
                    mHighlightRightArrowButton.setVisibility(View.VISIBLE);
                }
            } else if(position == count - 1) {
                mHighlightLeftArrowButton.setVisibility(View.VISIBLE);
                mHighlightRightArrowButton.setVisibility(View.GONE);
            } else {
                mHighlightLeftArrowButton.setVisibility(View.VISIBLE);
                mHighlightRightArrowButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same rules as the highlight arrows, but the count comes from the adapter of the current mode
     * and is 0 when that adapter does not exist yet.
     */
    private void updateTopArrows(int position) {
        int count = 0;

        if(liveNowMode) {
            if (liveNowAdapter != null) {
                count = liveNowAdapter.getCount();
            }
        } else {
            if(medalAdapter != null) {
                count = medalAdapter.getCount();
            }
        }

        if(position == 0) {
            if(count <= 1) {
                mTopLeftArrowBtn.setVisibility(View.GONE);
                mTopRightArrowBtn.setVisibility(View.GONE);
            } else {
                mTopLeftArrowBtn.setVisibility(View.GONE);
                mTopRightArrowBtn.setVisibility(View.VISIBLE);
            }
        } else if(position == count - 1) {
            mTopLeftArrowBtn.setVisibility(View.VISIBLE);
            mTopRightArrowBtn.setVisibility(View.GONE);
        } else {
            mTopLeftArrowBtn.setVisibility(View.VISIBLE);
            mTopRightArrowBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also runs at the end of each flip, before changeView; the arrows come back only when
     * updateTopViewPager recomputes them.
     */
    private void resetArrowButtons() {
        LogHelper.i(TAG, "[secret] setArrowBtnVisibility("+liveNowMode+")");
        if(mTopLeftArrowBtn != null) {
            mTopLeftArrowBtn.setVisibility(View.GONE);
        }

        if(mTopRightArrowBtn != null) {
            mTopRightArrowBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Once ended, the floating button is hidden, so the user can no longer switch between live-now
     * and medals.
     */
    private void updateCompetitionEndState() {
        if(mCompetitionEndView == null || mFloatingButton == null) {
            return;
        }

        if(isCompetitionEnded()) {
            mCompetitionEndView.setVisibility(View.VISIBLE);
            mFloatingButton.setVisibility(View.GONE);
        } else {
            mCompetitionEndView.setVisibility(View.GONE);
            mFloatingButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Day type 204 is the only value treated as ended; updateDayBar handles it in its default
     * branch.
     */
    private boolean isCompetitionEnded() {
        return TimeUtil.INSTANCE.getTodayDayType() == 204;
    }

    /**
     * Colours come from the competition kind and the current mode, and text comes from today's day
     * type. While mDayLayout is null, every colour stays 0, which is fully transparent.
     */
    private void updateDayBar() {
        int color = 0;
        int compColor = 0;
        int textColor = 0;
        int subColor = 0;
        int img_day_bar = 0;
        String day = "";
        String comp = "";
        String subText = "";
        int textSizeRes = BuildConst.IS_TABLET
                ? R.dimen._55px
                : R.dimen._110px;

        if (CompetitionHelper.INSTANCE.isOlympic()) {
            if (mDayLayout != null) {
                if (liveNowMode) {
                    color = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_1f5fc9);
                    img_day_bar = R.drawable.img_day_bar_blue;
                } else {
                    color = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_e84561);
                    img_day_bar = R.drawable.img_day_bar_red;
                }
                compColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_b3ffffff);
                textColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_ffffff);
                subColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_ffffff);
            }
        } else {
            if (mDayLayout != null) {
                if (liveNowMode) {
                    color = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_fcac2a);
                    compColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_4b1802);
                    textColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_4b1802);
                    subColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_4b1802);
                    img_day_bar = R.drawable.img_day_bar_yellow;
                } else {
                    color = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_249b4c);
                    compColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_b3ffffff);
                    textColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_ffffff);
                    subColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_ffffff);
                    img_day_bar = R.drawable.img_day_bar_green;
                }
            }
        }

        // Day type 200 shows a countdown to the opening ceremony with a sub-text. Types 201 to 203
        // show a day label or the competition day number. Every other type, including the ended
        // type 204, shows the app name with a smaller text size. Only type 200 sets subText, so
        // the count text is cleared in all other cases.
        switch (TimeUtil.INSTANCE.getTodayDayType()) {
            case 200:
                comp = getCompetitionString();

                day = String.valueOf(TimeUtil.INSTANCE.getOpeningCeremonyDDay());
                subText = getString(R.string.home_day_before_count_msg);

                textSizeRes = BuildConst.IS_TABLET
                        ? R.dimen._55px
                        : R.dimen._110px;
                break;

            case 201:
                day = getString(R.string.home_day_msg);
                comp = getString(R.string.common_competition_owg);

                textSizeRes = BuildConst.IS_TABLET
                        ? R.dimen._55px
                        : R.dimen._110px;
                break;

            case 202:
            case 203:
                String day_val = String.valueOf(TimeUtil.INSTANCE.getCompetitionDay());
                comp = getString(R.string.common_competition_owg);
                day = String.format(getString(R.string.main_drawer_d_day), day_val);

                textSizeRes = BuildConst.IS_TABLET
                        ? R.dimen._55px
                        : R.dimen._110px;
                break;

            default:
                day = getString(R.string.app_name);
                comp = "";

                textSizeRes = BuildConst.IS_TABLET
                        ? R.dimen._50px
                        : R.dimen._100px;
                break;
        }

        if (mDayLayout != null) {
            mDayLayout.setBackgroundColor(color);
        }

        if (mDayComp != null) {
            mDayComp.setTextColor(compColor);
            // An empty competition label hides the view; a non-empty one only sets its text.
            if (TextUtils.isEmpty(comp)) {
                mDayComp.setVisibility(View.GONE);
            } else {
                mDayComp.setText(comp);
            }
        }

        if (mDayText != null) {
            // getDimensionPixelSize already returns pixels, so the size is applied with
            // COMPLEX_UNIT_PX to avoid scaling it a second time.
            int textSize = getResources().getDimensionPixelSize(textSizeRes);

            mDayText.setTextColor(textColor);
            mDayText.setText(day);
            mDayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (mDayCountText != null) {
            mDayCountText.setTextColor(subColor);
            mDayCountText.setText(subText);
        }

        if (mDayPattern != null) {
            mDayPattern.setImageResource(img_day_bar);
        }
    }

    /**
     * Fills the before-competition message with the Olympic or Paralympic competition name,
     * depending on the build's competition kind.
     */
    public String getCompetitionString(){
        if(CompetitionHelper.INSTANCE.isOlympic()) {
            return getString(R.string.home_day_before_competition_msg, getString(R.string.common_competition_owg));
        }
        else {
            return getString(R.string.home_day_before_competition_msg, getString(R.string.common_competition_pwg));
        }
    }

    /**
     * Olympic builds get no text colour animator, so only the rotation plays; otherwise both run
     * together over the same duration.
     */
    private void startFloatingAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();

        ValueAnimator textColorAnim = createTextColorAnimator();
        ValueAnimator rotationAnim = createRotationAnimator();

        if(textColorAnim == null) {
            animatorSet.play(rotationAnim);
        } else {
            animatorSet.playTogether(textColorAnim, rotationAnim);
        }

        animatorSet.start();
    }

    @Nullable
    private ValueAnimator createTextColorAnimator() {
        ValueAnimator textColorAnim = null;
        if(!CompetitionHelper.INSTANCE.isOlympic()) {
            int colorFrom = mFloatingText.getCurrentTextColor();
            int colorTo;

            if (liveNowMode) {
                colorTo = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_ffffff);
            } else {
                colorTo = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_4b1802);
            }

            textColorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            textColorAnim.setDuration(transitionDuration);

            textColorAnim.addUpdateListener(HomeFixedAnimationUpdateListener.create(this));
        }

        return textColorAnim;
    }

    /**
     * ArgbEvaluator yields an Integer colour, which is unboxed and applied on each animation
     * frame.
     */
    public static void updateFloatingTextColor(HomeFixedFragment fragment, ValueAnimator animation) {
        int animatedColor = (int) animation.getAnimatedValue();
        fragment.mFloatingText.setTextColor(animatedColor);
    }

    /**
     * Spins the button around its Y axis from 180 to 0 degrees when entering live-now, or to 360
     * when entering medals. The label and background swap at the start, and the arrow reset and
     * data refresh wait for the end.
     */
    private ValueAnimator createRotationAnimator() {
        int rotationY = liveNowMode ? 0 : 360;
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(mFloatingButton, View.ROTATION_Y, 180, rotationY);
        rotationAnim.setDuration(transitionDuration);
        rotationAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                updateFloatingButtonTransition();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                resetArrowButtons();
                changeView();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        return rotationAnim;
    }

    /**
     * Live-now is always loaded at startup, so only its age is checked. Medal data may never have
     * been loaded, hence the extra zero check. Switching back after five minutes reuses the cached
     * list; after eleven minutes it refetches.
     */
    private void changeView() {
        LogHelper.i(TAG, "[secret] changeView("+liveNowMode+")");

        if (liveNowMode) {
            if(System.currentTimeMillis() - liveNowUpdateTime > refreshInterval) {
                requestLiveNowData();
            } else {
                updateTopViewPager();
            }
        } else {
            if(medalUpdateTime == 0 || System.currentTimeMillis() - medalUpdateTime > refreshInterval) {
                requestMedalData();
            } else {
                updateTopViewPager();
            }
        }
    }

    /**
     * The guard requires an item at the position. The incoming picto shows the page just left, the
     * next item when moving backward or the previous one when moving forward; it zooms in and
     * hides itself at the end. The outgoing picto shows the current page's discipline with a
     * zoom-out.
     */
    private void updatePictoImages(int position) {
        if (liveNowList != null && liveNowList.size() > position && liveNowList.get(position) != null) {
            LiveNow frontPictoData, backPictoData;

            if (position > 0) {
                frontPictoData = scrollingBackward ? liveNowList.get(position + 1) : liveNowList.get(position - 1);
                DisciplineIconView desTarget = mPictoImageIn;

                desTarget.setDisciplineCode(frontPictoData.disciplineCode);
                Animation scale = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_zoom_in);
                scale.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mPictoImageIn.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mPictoImageIn.startAnimation(scale);
                mPictoImageIn.setVisibility(View.VISIBLE);
            } else {
                mPictoImageIn.setVisibility(View.GONE);
            }

            backPictoData = liveNowList.get(position);
            DisciplineIconView resTarget = mPictoImageOut;

            resTarget.setDisciplineCode(backPictoData.disciplineCode);
            Animation scale = AnimationUtils.loadAnimation(BaseApplication.getContext(), R.anim.scale_zoom_out);
            mPictoImageOut.startAnimation(scale);
            mPictoImageOut.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs after the mode flip, so the event names the view the user has just switched to.
     */
    private void logSwitchEvent() {
        FirebaseLogEvent event = liveNowMode ? FirebaseLogEvent.MGA_HOME_LIVENOW : FirebaseLogEvent.MGA_HOME_MEDAL_TABLE;
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), event);
    }
}

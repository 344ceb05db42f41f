/*
 * Shows the home screen's day banner and a pager of highlight news. When the view is created, it
 * styles the banner from the competition type and today's day type, clears the highlight list and
 * shows the progress dialog with a show listener. requestHomeContents streams the response into
 * highlightNewsList. On completion, onHomeContentsLoaded attaches the adapter and reveals the
 * section; on error, onHomeContentsError hides it. A depth counter lets nested showProgress and
 * hideProgress calls share one dialog. Page selection updates the arrow buttons and enlarges the
 * adapter's page count when the last loaded item is reached.
 */
package com.renvitia.mobileguide.mga.ui.phone.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.phone.home.adapter.HomeHighlightNewsPagerAdapter;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsConst;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;

import unnamed.HomeFixedPreCompleteAction;
import unnamed.HomeFixedPreContentsMapper;
import unnamed.HomeFixedPreErrorHandler;
import unnamed.HomeFixedPreNewsCollector;
import unnamed.HomeFixedPrePageSelectedListener;
import unnamed.HomeFixedPreShowListener;

public class HomeFixedPreFragment extends BaseFragment {

    @BindView(R.id.news_highlight_viewpager)     ZoomViewPager         mHighLiteNewsViewPager;
    @BindView(R.id.day_layout)                   RelativeLayout        mDayLayout;
    @BindView(R.id.dday_competition)             TextView              mDayComp;
    @BindView(R.id.dday_pattern)                 ImageView             mDayPattern;
    @BindView(R.id.dday_text)                    TextView              mDayText;
    @BindView(R.id.dday_count_text)              TextView              mDayCountText;
    @BindView(R.id.home_highlight_layout) RelativeLayout mHomeHighlightLayout;

    /* Properties */
    private String tag = HomeFixedPreFragment.class.getCanonicalName();
    /**
     * Highlight news shown in the pager. The same instance goes to the collector in
     * requestHomeContents and to the adapter's constructor.
     */
    private ArrayList<ResHomeContentsListElement.News> highlightNewsList;

    private HomeHighlightNewsPagerAdapter highlightAdapter = null;
    /**
     * onHomeContentsLoaded fills the adapter only while this equals 1.
     */
    private int loadPhase = 1;
    /**
     * Number of showProgress calls not yet matched by hideProgress. The base dialog is shown when
     * the count goes up from zero and hidden when it drops back to zero or below.
     */
    private int progressDepth;

    /* Views */
    @BindView(R.id.item_home_highlight_arrow_left_button) View mHighlightLeftArrowButton;
    @BindView(R.id.item_home_highlight_arrow_right_button) View mHighlightRightArrowButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);
        // Reset on each onCreate, so the count starts at zero for a new fragment instance.
        progressDepth = 0;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The banner uses only local state and is styled before the network load begins.
        setupViews();
        loadData();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_fixed;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    /**
     * When a dialog is already up, the listener is called at once with a null dialog instead of a
     * second dialog being shown. Example: two calls in a row show one dialog, fire the second
     * listener immediately and leave the depth at 2.
     */
    @Override public void showProgress(final DialogInterface.OnShowListener l) {
        if (progressDepth <= 0) {
            super.showProgress(l);
        } else {
            l.onShow(null);
        }
        progressDepth++;
    }

    /**
     * The depth is decremented before the check. Going from 2 to 1 keeps the dialog; going from 1
     * to 0 hides it.
     */
    @Override public void hideProgress() {
        progressDepth--;
        if (progressDepth <= 0) super.hideProgress();
    }

    @OnClick(R.id.item_home_highlight_arrow_left_button)
    void onClickHighlightLeftArrow() {
        // ViewPager clamps out-of-range indices, so pressing left on the first page leaves the
        // page unchanged.
        mHighLiteNewsViewPager.setCurrentItem(mHighLiteNewsViewPager.getCurrentItem() - 1);
    }

    @OnClick(R.id.item_home_highlight_arrow_right_button)
    void onClickHighlightRightArrow() {
        // The same clamping applies here, so pressing right on the last page does nothing.
        mHighLiteNewsViewPager.setCurrentItem(mHighLiteNewsViewPager.getCurrentItem() + 1);
    }
    
    @OnClick(R.id.omega_image)
    void onClickOmega() {
        // Opens a fixed web address in whatever app handles ACTION_VIEW for it. startActivity
        // throws ActivityNotFoundException if no such app exists.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.omegawatches.com"));
        startActivity(intent);
    }

    private void setupViews() {
        updateDayBanner();
    }

    private void loadData() {
        LogHelper.i(tag, "[secret] requestServerData()");
        fetchHomeContents();
    }

    private void fetchHomeContents() {
        // An existing list is cleared rather than replaced, so the instance already given to the
        // adapter stays the one being filled.
        if (highlightNewsList == null) {
            highlightNewsList = new ArrayList<>();
        } else {
            highlightNewsList.clear();
        }

        // No request is made directly here. The work belongs to the show listener, which runs when
        // the dialog appears, or at once if one is already showing.
        showProgress(HomeFixedPreShowListener.create(this));
    }

    public static void requestHomeContents(final HomeFixedPreFragment fragment,
                                           DialogInterface dialogInterface) {
        // Both codes are read at call time, so a change of competition or language affects the
        // next request.
        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String langCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        // The response passes through NetworkObservable, which is built with the fragment. The
        // content mapper then flattens each response into single items, and each item goes to the
        // collector for highlightNewsList. Exactly one of the error handler or the completion
        // action ends the stream.
        NetworkManager.INSTANCE.getNetworkService("/json/home/")
                .homeContents(compCode, langCode)
                .compose(new NetworkObservable<>(fragment))
                .flatMap(HomeFixedPreContentsMapper.getInstance())
                .subscribe(HomeFixedPreNewsCollector.create(fragment.highlightNewsList),
                        HomeFixedPreErrorHandler.create(fragment),
                        HomeFixedPreCompleteAction.create(fragment));
    }

    public static ObservableSource extractHighlights(ResHomeContentsListElement data)
            throws Exception {
        // Emits the highlight list's elements in order. A null body, homeContents or highlightList
        // raises a NullPointerException; when this runs inside flatMap, that exception is
        // delivered as an error.
        return Observable.fromIterable(data.body.homeContents.highlightList);
    }

    public static void onHomeContentsError(final HomeFixedPreFragment fragment, Throwable throwable)
            throws Exception {
        LogHelper.i(fragment.tag, "++homeContents API 응답 실패 => /json/home/");
        // On failure, the section is hidden and one progress level is released, which keeps the
        // depth balanced with the earlier showProgress.
        fragment.hideSection(HomeData.TYPE.HIGHLIGHT);
        fragment.hideProgress();
    }

    public static void onHomeContentsLoaded(final HomeFixedPreFragment fragment) throws Exception {
        // The adapter is attached only after all items have been collected.
        fragment.setupHighlightAdapter();

        if (fragment.loadPhase == 1) {
            fragment.highlightAdapter.setItem(fragment.highlightNewsList);

            // Arrow visibility is computed from the pager's current page once the adapter has its
            // items.
            fragment.updateArrowVisibility(fragment.mHighLiteNewsViewPager.getCurrentItem());

            // An empty result does not change the section's visibility, so it stays in whatever
            // state the layout set.
            if (!fragment.highlightNewsList.isEmpty()) fragment.mHomeHighlightLayout.setVisibility(View.VISIBLE);
        }

        // Balances the showProgress from fetchHomeContents.
        fragment.hideProgress();
    }

    /**
     * Only HIGHLIGHT changes anything; other types fall through to the default branch and do
     * nothing.
     */
    private void hideSection(HomeData.TYPE type) {
        switch (type) {
            case HIGHLIGHT:
                mHomeHighlightLayout.setVisibility(View.GONE);
                break;

            default:
                break;

        }
    }

    private void setupHighlightAdapter() {
        LogHelper.i(tag, "[secret] setHighlightNewsAdapter()");
        // The adapter is created only once and reused on later calls, built on the shared
        // highlightNewsList.
        if (highlightAdapter == null) {
            highlightAdapter = new HomeHighlightNewsPagerAdapter(getActivity(),
                    highlightNewsList);
        }

        mHighLiteNewsViewPager.setAdapter(highlightAdapter);
        // Keeps one page on each side of the current page alive.
        mHighLiteNewsViewPager.setOffscreenPageLimit(1);
        mHighLiteNewsViewPager.addOnPageChangeListener(new HomeFixedPageChangeListener(
                HomeFixedPrePageSelectedListener.create(this)));
    }

    public static void onHighlightPageSelected(HomeFixedPreFragment fragment, int pos) {
        fragment.updateArrowVisibility(pos);

        // Example: if the adapter's list page is 5 and position 4 is selected, then 5 equals 4 +
        // 1, so the list page becomes 5 plus HOME_HIGHLIGHT_NEWS_LOAD_MORE_COUNT. Selecting any
        // other position leaves it unchanged.
        int pageSize = NewsConst.HOME_HIGHLIGHT_NEWS_LOAD_MORE_COUNT;
        int currentPage = fragment.highlightAdapter.getListPage();
        LogHelper.i(fragment.tag, "onPageSelected(" + pos + ", " + currentPage + ")");

        // Reaching the last loaded item extends the list by one more page
        if (currentPage == pos + 1) {
            fragment.highlightAdapter.setListPage(currentPage + pageSize);
        }
    }

    /**
     * Does nothing until the adapter exists. With a count of 3: position 0 shows only the right
     * arrow, position 2 only the left, and position 1 both. With a count of 0 or 1 at position 0,
     * both arrows are hidden.
     */
    private void updateArrowVisibility(int position) {
        if (highlightAdapter != null) {
            int count = highlightAdapter.getCount();
            if (position == 0) {
                if (count <= 1) {
                    mHighlightLeftArrowButton.setVisibility(View.GONE);
                    mHighlightRightArrowButton.setVisibility(View.GONE);
                } else {
                    mHighlightLeftArrowButton.setVisibility(View.GONE);
                    mHighlightRightArrowButton.setVisibility(View.VISIBLE);
                }
            } else if (position == count - 1) {
                mHighlightLeftArrowButton.setVisibility(View.VISIBLE);
                mHighlightRightArrowButton.setVisibility(View.GONE);
            } else {
                mHighlightLeftArrowButton.setVisibility(View.VISIBLE);
                mHighlightRightArrowButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateDayBanner() {
        // Despite its name, dayBackgroundRes holds a resolved color, not a resource id. All colors
        // and the pattern stay 0 when mDayLayout is null.
        int dayBackgroundRes = 0;
        int compColor = 0;
        int dDayColor = 0;
        int countColor = 0;
        int patternRes = 0;

        // The competition type decides only the palette and pattern; the text is chosen separately
        // from the day type.
        if (CompetitionHelper.INSTANCE.isOlympic()) {
            if (mDayLayout != null) {
                dayBackgroundRes = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_1f5fc9);
                patternRes = R.drawable.img_day_bar_blue;
                compColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_b3ffffff);
                countColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_ffffff);
                dDayColor = countColor;
            }
        } else {
            if (mDayLayout != null) {
                dayBackgroundRes = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_fcac2a);
                countColor = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_4b1802);
                patternRes = R.drawable.img_day_bar_yellow;
                compColor = countColor;
                dDayColor = countColor;
            }
        }
        String dday = "";
        String compText = "";
        String countText = "";

        // Tablets use half the phone size. Day types 200 to 203 use the larger size and any other
        // day type uses the smaller one, whatever the competition type.
        int olympicTextSize = BuildConst.IS_TABLET ? R.dimen._55px : R.dimen._110px;
        int paralympicTextSize = BuildConst.IS_TABLET ? R.dimen._50px : R.dimen._100px;
        int textSize = paralympicTextSize;

        // Day type 200 shows the competition string, the opening-ceremony day count and a count
        // message. 201 shows a fixed day message. 202 and 203 format the competition day into
        // main_drawer_d_day. Any other value shows the app name and leaves the competition and
        // count text empty.
        switch (TimeUtil.INSTANCE.getTodayDayType()) {
            case 200:
                compText = getCompetitionString();
                dday = String.valueOf(TimeUtil.INSTANCE.getOpeningCeremonyDDay());
                countText = getString(R.string.home_day_before_count_msg);
                textSize = olympicTextSize;
                break;
            case 201:
                compText = getString(R.string.common_competition_owg);
                dday = getString(R.string.home_day_msg);
                textSize = olympicTextSize;
                break;
            case 202:
            case 203:
                String mDayCount = String.valueOf(TimeUtil.INSTANCE.getCompetitionDay());
                compText = getString(R.string.common_competition_owg);
                dday = String.format(getString(R.string.main_drawer_d_day), mDayCount);
                textSize = olympicTextSize;
                break;
            default:
                dday = getString(R.string.app_name);
                break;
        }

        if (mDayLayout != null) mDayLayout.setBackgroundColor(dayBackgroundRes);
        if (mDayComp != null) {
            mDayComp.setTextColor(compColor);
            // Only the default day type leaves compText empty, and in that case the competition
            // view is hidden.
            if (TextUtils.isEmpty(compText)) {
                mDayComp.setVisibility(View.GONE);
            } else {
                mDayComp.setText(compText);
            }
        }
        if (mDayText != null) {
            // getDimensionPixelSize already returns pixels, so the size is applied in
            // COMPLEX_UNIT_PX to avoid scaling it twice.
            int dayTextSize = getResources().getDimensionPixelSize(textSize);
            mDayText.setTextColor(dDayColor);
            mDayText.setText(dday);
            mDayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dayTextSize);
        }

        if (mDayCountText != null) {
            mDayCountText.setTextColor(countColor);
            mDayCountText.setText(countText);
        }
        if (mDayPattern != null) mDayPattern.setImageResource(patternRes);
    }

    /**
     * Formats home_day_before_competition_msg with the competition name chosen by isOlympic.
     */
    public String getCompetitionString() {
        if (CompetitionHelper.INSTANCE.isOlympic()) {
            return getString(R.string.home_day_before_competition_msg,
                    getString(R.string.common_competition_owg));
        } else {
            return getString(R.string.home_day_before_competition_msg,
                    getString(R.string.common_competition_pwg));
        }
    }
}

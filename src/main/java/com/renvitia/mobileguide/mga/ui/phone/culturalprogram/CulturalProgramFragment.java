/*
 * Hosts the cultural program screen as a tab pager whose tabs come from the server. onViewCreated
 * shows a progress dialog built from this fragment. fetchCultureOlympic requests the culture code
 * list and subscribes a result consumer and an error consumer built from the same fragment.
 * handleCultureOlympicResponse either shows the network error view for a null body or builds the
 * tabs, and handleCultureOlympicError shows the error view for a throwable; both hide progress.
 * The static methods all take the fragment as a parameter and forward to its private or base class
 * members, so the listener objects only need a fragment reference.
 */
package com.renvitia.mobileguide.mga.ui.phone.culturalprogram;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCultureOlympicElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.util.ArrayList;

import unnamed.CulturalProgramClickListener;
import unnamed.CulturalProgramDialogListener;
import unnamed.CulturalProgramPageChangeListener;
import unnamed.CulturalOlympicElementMapper;
import unnamed.CulturalOlympicResponseConsumer;
import unnamed.CulturalProgramErrorConsumer;
import unnamed.CulturalProgramPagerAdapter;

/**
 * description : 문화 행사 Tab Fragment
 */

public class CulturalProgramFragment extends BaseFragment {

    /**
     * Instance field; the static error handler reads it through the fragment reference.
     */
    private final String TAG = CulturalProgramFragment.class.getSimpleName();

    /**
     * Assigned by CulturalProgramFragment_ViewBinding from the cultural_program_tab_pager view and
     * cleared on unbind.
     */
    @BindView(R.id.cultural_program_tab_pager)
    SlidingTabViewPager mSlidingTabViewPager;               // 탭 뷰 페이져

    /**
     * Null until a non-null response has built the tabs; selectTab checks for this before using
     * it.
     */
    private CulturalProgramPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cultural_program;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // The left icon depends only on whether CompetitionHelper reports Olympic mode: MENU when
        // it does, otherwise MENU_BROWN.
        ToolbarIcon leftIcon = CompetitionHelper.INSTANCE.isOlympic() ? ToolbarIcon.MENU : ToolbarIcon.MENU_BROWN;

        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DEFAULT)
                .setTitle(R.string.cultural_program_toolbar_title)
                .addLeftButton(leftIcon, CulturalProgramClickListener.create(this))
                .create();
    }

    // 왼쪽 메뉴 클릭 시 leftMenu Drawer 열기
    public static void openDrawer(CulturalProgramFragment fragment, View view) {
        // Opens the drawer through the base class whichever view was clicked.
        fragment.showDrawer();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 문화 행사 정보 조회
        requestCultureOlympic();
    }

    /**
     * 문화 행사 정보 조회
     */
    protected void requestCultureOlympic() {
        // Only shows progress with a dialog listener built from this fragment; the network call
        // itself is in fetchCultureOlympic.
        showProgress(CulturalProgramDialogListener.create(this));
    }

    public static void fetchCultureOlympic(CulturalProgramFragment fragment, DialogInterface dialog) {
        // NetworkObservable is composed with the fragment before the mapper runs. Results and
        // errors then go to consumers built from the same fragment.
        NetworkManager.INSTANCE.getNetworkService("/json/cultureOlympic/")
                .cultureOlympicCode()
                .compose(new NetworkObservable<>(fragment))
                .map(CulturalOlympicElementMapper.getInstance())
                .subscribe(CulturalOlympicResponseConsumer.create(fragment), CulturalProgramErrorConsumer.create(fragment));
    }

    public static ResCultureOlympicElement.ResponseBody getResponseBody(ResCultureOlympicElement resCultureOlympicElement) throws Exception {
        // Returns the body field as it is, which may be null; handleCultureOlympicResponse handles
        // that case.
        return resCultureOlympicElement.body;
    }

    public static void handleCultureOlympicResponse(CulturalProgramFragment fragment, ResCultureOlympicElement.ResponseBody resCultureOlympicResponse) throws Exception {
        if (resCultureOlympicResponse == null) {
            // A null body is shown as a network error with no throwable attached.
            fragment.showNetworkErrorView(null);
        } else {
            fragment.hideNetworkErrorView();
            fragment.setupTabs(resCultureOlympicResponse);
        }

        // Progress is hidden in both branches, after the error view or the tabs have been set up.
        fragment.hideProgress();
    }

    public static void handleCultureOlympicError(CulturalProgramFragment fragment, Throwable throwable) throws Exception {
        fragment.showNetworkErrorView(throwable);
        fragment.hideProgress();
        // The log line records only the request path, not the throwable that was passed in.
        LogHelper.i(fragment.TAG, "++requestCultureOlympic API 응답 실패 => /json/cultureOlympic/");
    }

    private void setupTabs(ResCultureOlympicElement.ResponseBody resCultureOlympicResponse) {
        ArrayList<ResCultureOlympicElement.CultureCode> cultureCodes = resCultureOlympicResponse.cultureCode;
        // The title array is sized to the code list, so there is one tab per culture code; an
        // empty list gives zero tabs.
        String[] tabTitles = new String[cultureCodes.size()];

        // 서버에서 내려온 순서대로 탭 제목을 만든다.
        for (int i = 0; i < cultureCodes.size(); i++) {
            ResCultureOlympicElement.CultureCode cultureCode = cultureCodes.get(i);
            // Titles keep the server's order and use the Korean name only when the app language is
            // Korean.
            tabTitles[i] = LanguageHelper.INSTANCE.getAppLanguage() == LanguageHelper.Language.KOR ? cultureCode.korName : cultureCode.engName;
        }

        pagerAdapter = new CulturalProgramPagerAdapter(getChildFragmentManager(), tabTitles);
        // The adapter receives both the title array and the full response body.
        pagerAdapter.setResponseBody(resCultureOlympicResponse);

        mSlidingTabViewPager.setAdapter(pagerAdapter);
        mSlidingTabViewPager.setOnPagerChangeListener(CulturalProgramPageChangeListener.create(this));

        // The first tab is reported directly once the adapter and the page listener are in place.
        selectTab(0);
    }

    /**
     * 선택된 tab index 를 어댑터에 전달
     *
     * @param index 선택된 tab index
     */
    private void selectTab(int index) {
        // Skipped while no response has built the adapter yet.
        if (pagerAdapter != null) {
            pagerAdapter.sendLogEvent(index);
        }
    }

    /**
     * Forwards a page position to selectTab, which passes it to the adapter's log event.
     */
    public static void changePage(CulturalProgramFragment fragment, int position) {
        fragment.selectTab(position);
    }
}

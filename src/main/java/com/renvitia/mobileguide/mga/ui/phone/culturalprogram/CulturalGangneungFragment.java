/*
 * Shows the Gangneung cultural sub-page, which adds a row of date tabs to the category spinner.
 * onCreate copies the menu code, start and end date strings and the category list from the
 * arguments. onViewCreated builds one date tab per day from start to end inclusive, then shows
 * either the tabs or the empty view. The base class reads the tabs back through
 * getDateTabDataList, and the static reloadDateTabs reruns the same build on an existing fragment.
 */
package com.renvitia.mobileguide.mga.ui.phone.culturalprogram;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCultureOlympicElement;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerData;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.model.CulturalProgramDateTabData;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.CulturalGangneungRetryListener;

/**
 * description : 강릉 문화 행사
 */

public class CulturalGangneungFragment extends BaseSubCulturalProgramFragment {

    /**
     * Category list from the arguments; getSpinnerItemList iterates it, so it must be set before
     * the spinner is built.
     */
    private ArrayList<ResCultureOlympicElement.CultureCode> cultureCodes;

    /**
     * Both date strings are parsed with the PROTOCOL_2 format when the tabs are built, so the
     * arguments must use that format.
     */
    private String startDate;
    private String endDate;

    /**
     * Filled by setupViews and handed to the base class; null until the view has been created.
     */
    private ArrayList<CulturalProgramDateTabData> dateTabDataList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get Data
        Bundle bundle = getArguments();
        if (bundle != null) {
            mMenuCode = bundle.getString("CULTURAL_PROGRAM_MENU_CODE");
            startDate = bundle.getString("CULTURAL_PROGRAM_START_DATE");
            endDate = bundle.getString("CULTURAL_PROGRAM_END_DATE");

            cultureCodes = bundle.getParcelableArrayList("CULTURAL_PROGRAM_CODE_LIST");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();

        // The retry listener is built from this fragment and registered with the base class after
        // the first tab build.
        setRetryRequestListener(CulturalGangneungRetryListener.create(this));
    }

    @Override
    protected ArrayList<SpinnerData> getSpinnerItemList() {
        ArrayList<SpinnerData> spinnerDataList = new ArrayList<>();
        for (ResCultureOlympicElement.CultureCode cultureCode : cultureCodes) {
            // The Korean name is shown only for the Korean app language; any other language gets
            // the English name.
            String categoryName = LanguageHelper.INSTANCE.getAppLanguage() == LanguageHelper.Language.KOR ? cultureCode.korName : cultureCode.engName;
            String categoryCode = cultureCode.code;

            // 코드가 비어 있는 경우 '전체' 카테고리를 하나 더 붙여 줌
            if (TextUtils.isEmpty(categoryCode)) {
                // An empty or null code yields a 202 item followed by a 201 item, so one such
                // entry becomes two spinner rows.
                spinnerDataList.add(new SpinnerData(202, categoryName, categoryCode));
            }

            spinnerDataList.add(new SpinnerData(201, categoryName, categoryCode));
        }

        return spinnerDataList;
    }

    @Override
    @Nullable
    protected ArrayList<CulturalProgramDateTabData> getDateTabDataList() {
        // Returns null if called before onViewCreated has run setupViews, hence the @Nullable.
        return dateTabDataList;
    }

    /**
     * 화면 세팅
     */
    private void setupViews() {
        // 날짜 탭 데이터 생성
        dateTabDataList = setupSpinner();

        // 날짜 탭 리스트가 비어 있는 경우 빈 화면을 보여 준다.
        if (dateTabDataList == null || dateTabDataList.isEmpty()) {
            // setDateTab is reached only when at least one tab exists, so the base class never
            // lays out an empty tab row.
            showEmptyView();
        } else {
            hideEmptyView();
            setDateTab();
        }
    }

    /**
     * 시작일부터 종료일까지의 날짜 탭 데이터 생성
     */
    private ArrayList<CulturalProgramDateTabData> setupSpinner() {
        ArrayList<CulturalProgramDateTabData> dateTabList = new ArrayList<>();

        // 데이터 셋팅
        Calendar startCalendar = TimeUtil.INSTANCE.getCalendar(startDate, TimeUtil.DateFormat.PROTOCOL_2);
        Calendar endCalendar = TimeUtil.INSTANCE.getCalendar(endDate, TimeUtil.DateFormat.PROTOCOL_2);

        while (true) {
            // A clone is stored because startCalendar keeps being advanced; storing the instance
            // itself would leave every tab on the last date. A start and end two days apart give
            // three tabs.
            dateTabList.add(new CulturalProgramDateTabData((Calendar) startCalendar.clone(), true));

            // The check comes after the add, so equal start and end dates still produce exactly
            // one tab.
            if (TimeUtil.INSTANCE.isSameDay(startCalendar, endCalendar)) {
                break;
            }

            // 1일 더하기
            startCalendar.add(Calendar.DATE, 1);
        }

        return dateTabList;
    }

    /**
     * Static entry point taking the fragment as a parameter; it recomputes the tab list from the
     * stored start and end dates and updates the empty view to match.
     */
    public static void reloadDateTabs(CulturalGangneungFragment fragment) {
        fragment.setupViews();
    }
}

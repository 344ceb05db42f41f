/*
 * Shows the cultural events sub-page. onCreate copies the menu code and the category list from the
 * fragment arguments. onViewCreated then starts the base class data request. getSpinnerItemList
 * turns the stored categories into spinner entries, so the arguments must be supplied before the
 * base class asks for that list.
 */
package com.renvitia.mobileguide.mga.ui.phone.culturalprogram;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCultureOlympicElement;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerData;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;

import java.util.ArrayList;

/**
 * description : 문화 행사
 */

public class CulturalEventsFragment extends BaseSubCulturalProgramFragment {

    /**
     * Category list taken from the arguments; it stays null when no arguments were set, and
     * getSpinnerItemList iterates it without a null check.
     */
    private ArrayList<ResCultureOlympicElement.CultureCode> cultureCodes;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get Data
        Bundle bundle = getArguments();
        if (bundle != null) {
            mMenuCode = bundle.getString("CULTURAL_PROGRAM_MENU_CODE");
            cultureCodes = bundle.getParcelableArrayList("CULTURAL_PROGRAM_CODE_LIST");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated so the base views exist, and after onCreate so mMenuCode
        // is already filled in for the request.
        requestCultureData();
    }

    @Override
    protected ArrayList<SpinnerData> getSpinnerItemList() {
        ArrayList<SpinnerData> spinnerDataList = new ArrayList<>();
        for (ResCultureOlympicElement.CultureCode cultureCode : cultureCodes) {
            // Uses the Korean name only when the app language is Korean; every other language gets
            // the English name.
            String categoryName = LanguageHelper.INSTANCE.getAppLanguage() == LanguageHelper.Language.KOR ? cultureCode.korName : cultureCode.engName;
            String categoryCode = cultureCode.code;

            // 코드가 비어 있는 경우 '전체' 카테고리를 하나 더 붙여 줌
            if (TextUtils.isEmpty(categoryCode)) {
                // A null or empty code produces two items, type 202 first and then type 201, with
                // the same name and code. For example, codes "" and "A1" give three items: 202/"",
                // 201/"" and 201/"A1".
                spinnerDataList.add(new SpinnerData(202, categoryName, categoryCode));
            }

            spinnerDataList.add(new SpinnerData(201, categoryName, categoryCode));
        }

        return spinnerDataList;
    }
}

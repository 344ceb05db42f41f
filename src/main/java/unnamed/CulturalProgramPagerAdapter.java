/*
 * Builds the three tabs of a cultural-program pager and passes analytics calls on to them.
 * setResponseBody must be called before any tab is requested, because getFragmentItem reads menu
 * codes, localized dates and code lists from that response to fill each new fragment's arguments.
 * Each tab fragment is created once, cached in a field and returned again on later requests.
 * sendLogEvent reaches only tabs that already exist.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCultureOlympicElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragmentPagerAdapter;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CulturalEventsFragment;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CulturalGangneungFragment;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CulturalPyeongChangFragment;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;

import java.util.ArrayList;

/**
 * 문화프로그램 페이저 어댑터
 */

public class CulturalProgramPagerAdapter extends BaseFragmentPagerAdapter {

    /**
     * Cached tab fragments for positions 0, 1 and 2. Each stays null until getFragmentItem first
     * builds it, so its arguments reflect the response set at that moment.
     */
    private Fragment pyeongChangFragment;
    private Fragment gangneungFragment;
    private Fragment eventsFragment;
    /**
     * Response that supplies menu codes, dates and code lists. Every builder branch and both
     * helpers read it.
     */
    private ResCultureOlympicElement.ResponseBody responseBody;

    /**
     * The base adapter receives pageTitle unchanged.
     */
    public CulturalProgramPagerAdapter(FragmentManager fm, String[] pageTitle) {
        super(fm, pageTitle);
    }

    @Override
    protected Fragment getFragmentItem(int position) {

        // This stays null for any position other than 0, 1 or 2, so the default case returns null.
        Fragment fragment = null;

        switch (position) {
            case 0:
                if (pyeongChangFragment == null) {
                    pyeongChangFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_CULTURAL_PROGRAM_PYEONGCHANG);
                    Bundle pyeongChangArgs = new Bundle();
                    // The menu code comes from the cultureCode entry at the same index as the tab,
                    // so the list order must match the tab order and hold at least three entries.
                    String menuCode = responseBody.cultureCode.get(position).code;
                    pyeongChangArgs.putString("CULTURAL_PROGRAM_MENU_CODE", menuCode);
                    // Start and end dates depend on the menu code and the app language. For
                    // example, code "plaza" with Korean selected yields startDatePKor and
                    // endDatePKor.
                    pyeongChangArgs.putString("CULTURAL_PROGRAM_START_DATE", getCultureDate(true, menuCode));
                    pyeongChangArgs.putString("CULTURAL_PROGRAM_END_DATE", getCultureDate(false, menuCode));
                    pyeongChangArgs.putParcelableArrayList("CULTURAL_PROGRAM_CODE_LIST", getCultureCodes(menuCode));
                    pyeongChangFragment.setArguments(pyeongChangArgs);
                }

                fragment = pyeongChangFragment;

                break;

            case 1:

                if (gangneungFragment == null) {
                    gangneungFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_CULTURAL_PROGRAM_GANGNEUNG);
                    Bundle gangneungArgs = new Bundle();
                    String menuCode = responseBody.cultureCode.get(position).code;
                    gangneungArgs.putString("CULTURAL_PROGRAM_MENU_CODE", menuCode);
                    gangneungArgs.putString("CULTURAL_PROGRAM_START_DATE", getCultureDate(true, menuCode));
                    gangneungArgs.putString("CULTURAL_PROGRAM_END_DATE", getCultureDate(false, menuCode));
                    gangneungArgs.putSerializable("CULTURAL_PROGRAM_CODE_LIST", getCultureCodes(menuCode));
                    gangneungFragment.setArguments(gangneungArgs);
                }

                fragment = gangneungFragment;

                break;

            case 2:

                if (eventsFragment == null) {
                    eventsFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_CULTURAL_PROGRAM_EVENTS);
                    Bundle eventsArgs = new Bundle();
                    // The events tab gets the menu code and code list but no date arguments.
                    String menuCode = responseBody.cultureCode.get(position).code;
                    eventsArgs.putString("CULTURAL_PROGRAM_MENU_CODE", menuCode);
                    eventsArgs.putSerializable("CULTURAL_PROGRAM_CODE_LIST", getCultureCodes(menuCode));
                    eventsFragment.setArguments(eventsArgs);
                }

                fragment = eventsFragment;

                break;

            default:
                break;
        }

        return fragment;
    }

    /**
     * Only stores the reference. Fragments already built keep the arguments from the earlier
     * response.
     */
    public void setResponseBody(ResCultureOlympicElement.ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    /**
     * Returns null for an empty or null menu code. "plaza" selects the P-suffixed fields and any
     * other code selects the plain ones. The Korean fields apply only when the app language code
     * equals KOR's code; otherwise the English fields are used. Example: code "park", English,
     * isStartDate false gives endDateEng.
     */
    private String getCultureDate(boolean isStartDate, String menuCode) {
        String date;

        if (TextUtils.isEmpty(menuCode)) {
            date = null;
        } else if (TextUtils.equals(menuCode, "plaza")) {
            if (TextUtils.equals(LanguageHelper.INSTANCE.getAppLanguage().getCode(), LanguageHelper.Language.KOR.getCode())) {
                date = isStartDate ? responseBody.startDatePKor : responseBody.endDatePKor;
            } else {
                date = isStartDate ? responseBody.startDatePEng : responseBody.endDatePEng;
            }
        } else {
            if (TextUtils.equals(LanguageHelper.INSTANCE.getAppLanguage().getCode(), LanguageHelper.Language.KOR.getCode())) {
                date = isStartDate ? responseBody.startDateKor : responseBody.endDateKor;
            } else {
                date = isStartDate ? responseBody.startDateEng : responseBody.endDateEng;
            }
        }

        return date;
    }

    /**
     * Maps "plaza", "park" and "CLTUR" to their lists in the response by exact match. Any other or
     * empty code yields null.
     */
    private ArrayList<ResCultureOlympicElement.CultureCode> getCultureCodes(String menuCode) {

        ArrayList<ResCultureOlympicElement.CultureCode> codeList = null;

        if (!TextUtils.isEmpty(menuCode)) {

            if (TextUtils.equals(menuCode, "plaza")) {
                codeList = responseBody.venueCulturePlazaCode;
            } else if (TextUtils.equals(menuCode, "park")) {
                codeList = responseBody.venueCultureParkCode;
            } else if (TextUtils.equals(menuCode, "CLTUR")) {
                codeList = responseBody.koreaCultureCode;
            }
        }

        return codeList;
    }

    /**
     * Casts the cached fragment at the position to its concrete tab class and asks it to send its
     * log event. A position not yet built, or outside 0–2, does nothing.
     */
    public void sendLogEvent(int position) {

        switch (position) {

            case 0:

                if (pyeongChangFragment != null) {
                    ((CulturalPyeongChangFragment) pyeongChangFragment).sendLogEvent();
                }

                break;

            case 1:

                if (gangneungFragment != null) {
                    ((CulturalGangneungFragment) gangneungFragment).sendLogEvent();
                }

                break;

            case 2:

                if (eventsFragment != null) {
                    ((CulturalEventsFragment) eventsFragment).sendLogEvent();
                }

                break;

            default:
                break;

        }

    }

}

/*
 * Shows the country picker either as a wizard step or, when opened from settings, as a detail
 * screen. In settings mode it has a back toolbar, a hidden header and a list pushed down by a top
 * margin. onCreate reads the mode from the arguments before the view exists. onViewCreated then
 * sets up the header and the list. The list puts the user's own country first, marked, and then
 * every country from NocHelper. A section letter is attached wherever a name's first letter
 * differs from the previous name's; for Korean this is the name's initial consonant.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.country;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardHeaderView;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.NocHelper;

import java.util.ArrayList;

import unnamed.NocTableItem;
import unnamed.WizardCountryFragmentClickListener;

public class WizardCountryFragment extends BaseFragment {
    /**
     * Used as the log tag in getFirstKorAlphabet.
     */
    private String tag = WizardCountryFragment.class.getCanonicalName();

    /**
     * Decides the toolbar, the header visibility and the list's top margin.
     */
    private boolean fromSettings;

    @BindView(R.id.wizard_country_header)
    WizardHeaderView mWizardHeader;
    @BindView(R.id.wizard_country_recycler)
    RecyclerView mRecycler;

    public WizardCountryFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        if (getArguments() != null) {
            // With no arguments or no key, the fragment stays in wizard mode.
            fromSettings = getArguments().getBoolean("IS_FROM_SETTINGS", false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupHeader();
        setupRecycler();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wizard_country;
    }

    @Override
    protected CustomToolbar getToolbar() {
        if (fromSettings) {
            return new CustomToolbar.Builder(getContext())
                    .setToolbarColor(ToolbarColor.DETAIL)
                    .setTitle(R.string.settings_country_detail_toolbar_title)
                    .addLeftButton(ToolbarIcon.BACK, WizardCountryFragmentClickListener.create(this))
                    .create();
        }
        // In wizard mode no toolbar is supplied, so there is no back button.
        return null;
    }

    public static void onBackClick(WizardCountryFragment fragment, View v) {
        fragment.finish();
    }

    //----------------------------------------------------------------------------------------------
    // Header
    //----------------------------------------------------------------------------------------------
    private void setupHeader() {
        if (mWizardHeader != null) {
            mWizardHeader.setVisibility(fromSettings ? View.GONE : View.VISIBLE);
        }
    }

    //----------------------------------------------------------------------------------------------
    // Recycler
    //----------------------------------------------------------------------------------------------
    private void setupRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecycler.setLayoutManager(linearLayoutManager);
        // Stops one multi-touch gesture from reaching two rows at once, so two favorite toggles
        // cannot fire together.
        mRecycler.setMotionEventSplittingEnabled(false);

        ArrayList<NocTableItem> items = new ArrayList<>();

        items.addAll(buildItems());

        WizardCountryAdapter wizardCountryAdapter = new WizardCountryAdapter(getActivity(), items);
        mRecycler.setAdapter(wizardCountryAdapter);

        // The margin is applied only when the layout params support margins. requestLayout is
        // needed because changing the params object in place does not trigger a new layout by
        // itself.
        if (fromSettings && mRecycler.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            int topMargin = getResources().getDimensionPixelSize(R.dimen._103px);
            ((ViewGroup.MarginLayoutParams) mRecycler.getLayoutParams()).setMargins(0, topMargin, 0, 0);
            mRecycler.requestLayout();
        }
    }

    @NonNull
    private ArrayList<NocTableItem> buildItems() {
        ArrayList<NocTableItem> items = new ArrayList<>();

        // The user's country goes first, so when it exists it occupies position 0 ahead of the
        // full list, and it may appear again there.
        items.addAll(buildUserItems());

        items.addAll(buildNocItems());

        return items;
    }

    @NonNull
    private ArrayList<NocTableItem> buildUserItems() {
        ArrayList<NocTableItem> items = new ArrayList<>();

        NOCTable userNoc = NocHelper.INSTANCE.getUserNocTable(getContext());
        if (userNoc != null) {
            items.add(new NocTableItem(userNoc, true));
        }
        return items;
    }

    @NonNull
    private ArrayList<NocTableItem> buildNocItems() {
        ArrayList<NocTableItem> items = new ArrayList<>();

        ArrayList<NOCTable> nocTableList = NocHelper.INSTANCE.getNocTableList();
        // Letters are compared only with the previous entry of this list, never with the user row.
        // They form one letter per group only if the list is ordered by name. Example: "Canada",
        // "Chile", "Denmark" give 'C', '\0', 'D'.
        for (int idx = 0; idx < nocTableList.size(); ++idx) {
            NOCTable nocTable = nocTableList.get(idx);
            String nocLongDescs = NocHelper.INSTANCE.getNocLongDecs(nocTable);

            String lastNocLongDescs = null;
            // The first entry has no predecessor, so its letter is always shown when its name is
            // non-empty.
            if (idx != 0) {
                NOCTable lastNocTable = nocTableList.get(idx - 1);
                lastNocLongDescs = NocHelper.INSTANCE.getNocLongDecs(lastNocTable);
            }

            char alphabet = getAlphabetIfDifferentFirstChar(nocLongDescs, lastNocLongDescs);
            items.add(new NocTableItem(nocTable, alphabet));
        }
        return items;
    }

    public char getAlphabetIfDifferentFirstChar(String nocDescs,
                                                String lastNocDescs) {
        // An empty name yields '\0', which the row shows as an invisible letter.
        if (!TextUtils.isEmpty(nocDescs)) {
            char startChar = getFirstAlphabet(nocDescs);
            if (TextUtils.isEmpty(lastNocDescs) || startChar != getFirstAlphabet(lastNocDescs)) {
                return startChar;
            }
        }
        return '\0';
    }

    /**
     * 영어 - 국가명 첫 글자 리턴
     * 한국어 - 국가명 첫 글자의 초성 리턴
     * @param countryName country name
     * @return char
     */
    public char getFirstAlphabet(@NonNull String countryName) {
        boolean isKor = LanguageHelper.INSTANCE.getAppLanguage() == LanguageHelper.Language.KOR;
        // Outside Korean the raw first character is used, so case matters: "chile" after "Canada"
        // starts a new group.
        return isKor ? getFirstKorAlphabet(countryName) : countryName.charAt(0);
    }

    /**
     * 한국어 초성 Hex Code 값과 <a href="https://en.wikipedia.org/wiki/Korean_language_and_computers#Keyboard_layout">Keyboard layout</a>
     * 초성 코드:
     * ㄱ(1100) ㄲ(1101) ㄴ(1102) ㄷ(1103) ㄸ(1104) ㄹ(1105) ㅁ(1106) ㅂ(1107)
     * ㅃ(1108) ㅅ(1109) ㅆ(110a) ㅇ(110b) ㅈ(110c) ㅉ(110d) ㅊ(110e) ㅋ(110f)
     * ㅌ(1110) ㅍ(1111) ㅎ(1112)
     * 중/종성 코드는 연산으로 나왔음.
     * @param countryName country name
     * @return Hex Code 한글 초성 리턴. 매칭 될 수 없는 경우 '\0' 리턴.
     */
    public char getFirstKorAlphabet(@NonNull String countryName) {
        char alphabet = '\0';
        try {
            // Hangul syllables start at 0xAC00, with 21 × 28 = 588 syllables per initial
            // consonant. Example: '나' is 0xB098; 0xB098 − 0xAC00 = 1176; 1176 / 588 = 2, giving
            // "1102" and ㄴ. For 'A' the quotient is −74, formatted as "11ffffffb6", which
            // overflows int parsing and ends in the catch with '\0'.
            alphabet = (char) Integer.parseInt(String.format("11%02x", ((int)countryName.charAt(0) - 0xAC00) / (21 * 28)), 16);
        } catch (NumberFormatException e) {
            LogHelper.e(tag, "NumberFormatException : " + e.getLocalizedMessage());
        } catch (Exception e) {
            LogHelper.e(tag, "exception : " + e.getLocalizedMessage());
        }
        // When the parse fails the result is '\0', so two such names compare equal and do not
        // start a new group.
        return alphabet;
    }
}

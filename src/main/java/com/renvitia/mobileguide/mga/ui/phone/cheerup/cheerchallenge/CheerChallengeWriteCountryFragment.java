/*
 * Shows a list of countries inside a parent fragment and reports the chosen NOC code to that
 * parent. Arguments read in onCreate decide what the list holds. In match mode it holds only the
 * home and away countries; otherwise it holds the user's favorite countries followed by the full
 * NOC list, with a section letter wherever the first letter of the name changes. A row tap stores
 * the item, moves the adapter's highlight and calls the parent's onCountrySelect, and
 * getSelectedNoc lets the parent read the same choice later.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.NocHelper;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import java.util.ArrayList;

public class CheerChallengeWriteCountryFragment extends BaseFragment implements RecyclerViewItemClickListener {

    private String tag = CheerChallengeWriteCountryFragment.class.getSimpleName();

    @BindView(R.id.cheer_challenge_write_country_recyclerview)
    RecyclerView mRecyclerView;

    private CheerChallengeWriteFragmentInteractionListener interactionListener;
    private CheerChallengeWriteCountryData selectedData;
    private CheerChallengeWriteCountryAdapter adapter;

    /**
     * These defaults apply when no arguments bundle is given: full-list mode with no home or away
     * codes.
     */
    private boolean matchMode = false;
    private String homeNoc;
    private String awayNoc;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the parent fragment is checked, so attaching this fragment directly to an Activity
        // throws.
        if (getParentFragment() instanceof CheerChallengeWriteFragmentInteractionListener) {
            interactionListener = (CheerChallengeWriteFragmentInteractionListener) getParentFragment();
        } else {
            throw new RuntimeException("The parent fragment must implement OnChildFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        Bundle bundle = getArguments();
        if(bundle != null){
            // Missing keys fall back to false and null.
            matchMode = bundle.getBoolean("CHEER_UP_MATCH", false);
            homeNoc = bundle.getString("CHEER_UP_HOME_NOC");
            awayNoc = bundle.getString("CHEER_UP_AWAY_NOC");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cheer_challenge_write_country;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that taps after detach no longer reach the parent.
        interactionListener = null;
    }

    @Override
    public void onItemClick(int position) {
        LogHelper.d(tag, "onItemClick(" + position + ")");

        if (adapter != null) {
            selectedData = adapter.getItemAt(position);

            adapter.setSelectedCountry(selectedData);
            // A full refresh is needed because the previously highlighted row must also be rebound
            // to clear its selected state.
            adapter.notifyDataSetChanged();

            if (interactionListener != null) {
                interactionListener.onCountrySelect(selectedData.getNocTable().nocCode);
            }
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }

    private void initViews() {
        setupRecyclerView();
    }

    private void setupRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // With motion event splitting off, a multi-finger touch is not split across rows, so two
        // rows cannot be tapped at the same time.
        mRecyclerView.setMotionEventSplittingEnabled(false);

        final ArrayList<CheerChallengeWriteCountryData> favoriteList = new ArrayList<>();
        favoriteList.addAll(buildCountryList());

        // The adapter keeps this list, so the rows are fixed once the view is created.
        adapter = new CheerChallengeWriteCountryAdapter(favoriteList, this);
        mRecyclerView.setAdapter(adapter);

    }


    @NonNull
    private ArrayList<CheerChallengeWriteCountryData> buildCountryList() {
        ArrayList<CheerChallengeWriteCountryData> countryList = new ArrayList<>();
        // In match mode the favorite and alphabetical sections are skipped entirely.
        if(matchMode){
            //only matchData
            countryList.addAll(buildMatchCountries());
        }else{
            //favorite
            countryList.addAll(buildFavoriteCountries());
            //all countries
            countryList.addAll(buildAllCountries());
        }
        return countryList;
    }

    @NonNull
    private ArrayList<CheerChallengeWriteCountryData> buildMatchCountries() {
        // Home is added before away, so rows 0 and 1 are home and away. Both use the
        // favorite=false constructor, so neither row shows a star or a letter.
        NOCTable homeNocData = QueryManager.INSTANCE.getNOCListFromNOCCode(homeNoc);
        NOCTable awayNocData = QueryManager.INSTANCE.getNOCListFromNOCCode(awayNoc);

        ArrayList<CheerChallengeWriteCountryData> matchCountries = new ArrayList<>();
        matchCountries.add(new CheerChallengeWriteCountryData(homeNocData, false));
        matchCountries.add(new CheerChallengeWriteCountryData(awayNocData, false));
        return matchCountries;
    }

    @NonNull
    private ArrayList<CheerChallengeWriteCountryData> buildFavoriteCountries() {
        //favorite
        ArrayList<CheerChallengeWriteCountryData> favoriteCountries = new ArrayList<>();
        // Favorite rows carry no section letter; the holder's star branch removes their letter
        // column.
        ArrayList<NOCTable> favoriteList = FavoriteHelper.INSTANCE.getFavoriteCountryList();
        for (NOCTable countryData : favoriteList) {
            favoriteCountries.add(new CheerChallengeWriteCountryData(countryData, true));
        }
        return favoriteCountries;
    }

    @NonNull
    private ArrayList<CheerChallengeWriteCountryData> buildAllCountries() {
        //all countries
        ArrayList<CheerChallengeWriteCountryData> countries = new ArrayList<>();
        ArrayList<NOCTable> tableList = NocHelper.INSTANCE.getNocTableList();
        // Each name is compared only with the one before it, so a letter marks the start of a run
        // of equal first letters. This gives one header per letter only when getNocTableList is
        // ordered by that same name; for example, Afghanistan, Albania, Brazil yields 'A', '\0',
        // 'B'.
        for (int i = 0; i < tableList.size(); i++) {
            NOCTable currentData = tableList.get(i);
            String currentCountryName = NocHelper.INSTANCE.getNocLongDecs(currentData);

            String previousCountryName = null;
            if (i != 0) {
                NOCTable previousData = tableList.get(i - 1);
                previousCountryName = NocHelper.INSTANCE.getNocLongDecs(previousData);
            }

            char alphabet = getAlphabetIfDifferentFirstChar(currentCountryName, previousCountryName);
            countries.add(new CheerChallengeWriteCountryData(currentData, alphabet));
        }
        return countries;
    }


    /**
     * Returns the current name's first letter unless the previous name starts with the same
     * letter, in which case it returns '\0'. An empty current name also gives '\0', while a null
     * or empty previous name, as for the first row, always lets the letter through.
     */
    public char getAlphabetIfDifferentFirstChar(String currentCountryName, String previousCountryName) {
        if (!TextUtils.isEmpty(currentCountryName)) {
            char firstChar = getFirstAlphabet(currentCountryName);
            if (!TextUtils.isEmpty(previousCountryName)) {
                char previousFirstChar = getFirstAlphabet(previousCountryName);
                if (firstChar == previousFirstChar) {
                    firstChar = '\0';
                }
            }
            return firstChar;
        }
        return '\0';
    }

    public char getFirstAlphabet(@NonNull String countryName){
        // In Korean, names are grouped by the initial consonant of their first syllable, so 가 and
        // 강 share a header; other languages compare the raw first character, which is
        // case-sensitive.
        boolean isKO = (LanguageHelper.INSTANCE.getAppLanguage() == LanguageHelper.Language.KOR);
        return isKO ? getFirstKorAlphabet(countryName) : countryName.charAt(0);
    }

    public char getFirstKorAlphabet(@NonNull String countryName){
        char ret = '\0';
        try {
            char data = countryName.charAt(0);
            // Offset from U+AC00, the first precomposed Hangul syllable. Each initial consonant
            // spans 21 vowels times 28 finals, so dividing by 28 and then by 21 gives its index, 0
            // to 18.
            int code = data - 0xAC00;

            // index of the initial consonant (choseong) of the Hangul syllable
            int index = code / 28 / 21;
            // Builds the hex digits "11" plus the two-digit index, which is code point U+1100 plus
            // the index in the Hangul Jamo block. For example, 나 (U+B098) gives code 1176, index
            // 2, "1102" and U+1102.
            String format = String.format("11%02x", index);

            // Most characters below U+AC00 give a negative index; for 'A' the index is -74, which
            // formats as "11ffffffb6", too large for an int, so the NumberFormatException below
            // returns '\0'.
            int result = Integer.parseInt(format, 16);

            ret = (char) result;
        } catch (IndexOutOfBoundsException e) {
            LogHelper.e(tag, "exception : " + e.getLocalizedMessage());
        } catch (NullPointerException e) {
            LogHelper.e(tag, "exception : " + e.getLocalizedMessage());
        } catch (NumberFormatException e) {
            LogHelper.e(tag, "exception : " + e.getLocalizedMessage());
        }
        return ret;
    }

    public String getSelectedNoc() {
        // Null until a row has been tapped.
        return selectedData == null ? null : selectedData.getNocTable().nocCode;
    }
}

/*
 * Runs a news search screen where the user either types free text or picks a sport or country
 * topic, then hands the query back by posting a NewsEvent on the default EventBus and finishing
 * the host activity. The SEQ, TYPE and NEWS_SEARCH_INPUT_TYPE arguments read in onCreate decide
 * which panes setupViews shows and which event type the text search posts. Both spinners follow
 * one scheme: row 0 is a hint row that mirrors the current pick, and countryIndex or sportsIndex
 * records the picked row. The topic search buttons read those indexes.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerAdapter;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerData;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.news.search.adapter.NewsSearchTagAdapter;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;
import com.renvitia.mobileguide.mga.utils.KeyboardHelper;
import com.renvitia.mobileguide.mga.utils.NocHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsSearchFragment extends BaseFragment {

    @BindView(R.id.search_tag_layout)
    LinearLayout mTagLayout;

    @BindView(R.id.search_tag_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.search_edittext)
    EditText mEditText;

    @BindView(R.id.tab_search_layout)
    LinearLayout mTabSearchLayout;

    @BindView(R.id.tab_topics_layout)
    LinearLayout mTabTopicsLayout;

    @BindView(R.id.search_main_layout)
    RelativeLayout mSearchMainLayout;

    @BindView(R.id.topics_main_layout)
    LinearLayout mTopicsMainLayout;

    @BindView(R.id.tab_main_layout)
    LinearLayout mTabMainLayout;
    @BindView(R.id.search_topics_sports)
    Spinner mSportsSpinner;
    @BindView(R.id.sports_search_button)
    Button mSportsTopickSearchButton;
    @BindView(R.id.search_topics_countries)
    Spinner mCountriesSpinner;
    @BindView(R.id.country_search_button)
    Button mCountryTopickSearchButton;


    /**
     * Values of the TYPE argument; getPageName maps each one to a page description string.
     */
    public static final int TYPE_SEARCH_NEWS = 0;
    public static final int TYPE_SEARCH_EVENT = 1;
    public static final int TYPE_SEARCH_NOTICE = 2;
    private NewsSearchTagAdapter tagAdapter;
    private String tag = NewsSearchFragment.class.getSimpleName();

    /**
     * Stays 0, the same as TYPE_SEARCH_NEWS, when the fragment has no arguments.
     */
    private int pageType;
    /**
     * Compared case-insensitively with the NewsEvent.TAB_* constants. onCreate replaces it with
     * the SEQ argument, which becomes null when a bundle lacks that key; null then matches no tab.
     */
    private String sequence = "0";
    private ArrayList<SpinnerData> countryData;
    private ArrayList<SpinnerData> sportsData;
    /**
     * Row currently picked in countryData. 0 means only the hint is showing, and the country
     * search button treats that as nothing picked.
     */
    private int countryIndex = 0;
    private int sportsIndex = 0;
    /**
     * Tab that setupViews opens with. It stays -1 without arguments, and any value other than
     * SEARCH_INPUT_TYPE_TOPIC opens the text tab.
     */
    private int searchInputType = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // 상위 페이지 정보를 설정해요.
            this.sequence = bundle.getString("SEQ", null);
            this.pageType = bundle.getInt("TYPE", TYPE_SEARCH_NEWS);
            this.searchInputType = bundle.getInt("NEWS_SEARCH_INPUT_TYPE", NewsEvent.SEARCH_INPUT_TYPE_SEARCH);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // The tag list stays hidden each time the view is created, even though setupViews has just
        // given it an adapter.
        mTagLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus and keyboard are requested on every resume, including when the topics pane is
        // showing.
        mEditText.requestFocus();
        KeyboardHelper.INSTANCE.showKeyboard(getActivity(), mEditText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in setupViews. Because it runs in onDestroy, the
        // subscription outlives view recreation.
        EventBus.getDefault().unregister(this);
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity(), mEditText);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_search;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final NewsEvent event) {
    }

    /**
     * Runs the free-text search from the search icon or the IME search key. Trimmed empty input
     * shows a toast and keeps the screen open. Otherwise the text is posted as a
     * SEARCH_INPUT_TYPE_SEARCH event whose type follows sequence, and the activity finishes. For
     * TAB_IMAGE_VIDEO, or a sequence that matches no tab, nothing is posted but the activity still
     * finishes.
     */
    @OnClick(R.id.search_icon_layout)
    void requestLicense() {
        if (mEditText != null) {
            // Example: "  rio " becomes "rio", while "   " becomes "" and takes the toast branch.
            String text = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(getActivity(), getString(R.string.torch_news_search_input_message), Toast.LENGTH_SHORT).show();
            } else {
                if (NewsEvent.TAB_NEWS.equalsIgnoreCase(sequence)) {
                    EventBus.getDefault().post(new NewsEvent(NewsEvent.TYPE_NEWS_VIEW_UPDATE, NewsEvent.SEARCH_INPUT_TYPE_SEARCH, text));
                }
                else if (NewsEvent.TAB_IMAGE_VIDEO.equalsIgnoreCase(sequence)) {
                }
                else if (NewsEvent.TAB_NOTICES.equalsIgnoreCase(sequence)) {
                    EventBus.getDefault().post(new NewsEvent(NewsEvent.TYPE_NOTICES_VIEW_UPDATE, NewsEvent.SEARCH_INPUT_TYPE_SEARCH, text));
                }
                getActivity().finish();
            }
        }
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .setTitle(R.string.torch_news_search_toolbar_title)
                .addLeftButton(ToolbarIcon.BACK, v -> {
                    // Back leaves without posting any event.
                    finish();
                })
                .create();
    }

    private void setupViews() {
        // The guard avoids a second register when the view is recreated on the same instance,
        // since EventBus throws on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Returning true only for IME_ACTION_SEARCH consumes that action; other actions return
        // false, so the editor's default handling still runs.
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    requestLicense();
                    break;
                default:
                    return false;
            }
            return true;
        });
        tagAdapter = new NewsSearchTagAdapter(getActivity(), sequence);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Stops one touch gesture from being split across several tag rows.
        mRecyclerView.setMotionEventSplittingEnabled(false);
        mRecyclerView.setAdapter(tagAdapter);
        // Torch-relay builds and the notices tab get text search only. The tab bar and topics pane
        // are hidden and the spinners are never built, so countryData and sportsData stay null in
        // that case.
        if (BuildConst.IS_TORCH_RELAY || NewsEvent.TAB_NOTICES.equalsIgnoreCase(sequence)) {
            mTabMainLayout.setVisibility(View.GONE);
            mSearchMainLayout.setVisibility(View.VISIBLE);
            mTopicsMainLayout.setVisibility(View.GONE);
        } else {
            mTabMainLayout.setVisibility(View.VISIBLE);
            setupCountrySpinner();
            setupSportsSpinner();
            // Opens the tab given by the NEWS_SEARCH_INPUT_TYPE argument.
            updateTabs(this.searchInputType);
        }
    }

    private void setupCountrySpinner() {
        // The list is rebuilt here, so the pick is reset to the hint row.
        countryIndex = 0;
        countryData = buildCountryList();
        SpinnerAdapter adapter = new SpinnerAdapter(countryData);
        mCountriesSpinner.setAdapter(adapter);
        mCountriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the hint row, so picking it changes nothing. This also skips the
                // callback a Spinner fires for its initial row-0 selection.
                if (countryData != null && position != 0) {
                    SpinnerData data = countryData.get(position);
                    // Clears the previous pick's flag. On the first pick countryIndex is 0, so the
                    // hint row's flag is cleared.
                    if (countryIndex >= 0 && position < countryData.size()) {
                        countryData.get(countryIndex).setIsSelected(false);
                    }
                    countryIndex = position;
                    data.setIsSelected(true);
                    // The hint row copies the picked row so the closed spinner shows the choice.
                    // Example: picking row 3 flags row 3, sets countryIndex to 3, and makes row 0
                    // mirror row 3.
                    SpinnerData item = countryData.get(0);
                    item.resetData(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void setupSportsSpinner() {
        sportsIndex = 0;
        sportsData = buildSportsList();
        SpinnerAdapter adapter = new SpinnerAdapter(sportsData);
        mSportsSpinner.setAdapter(adapter);
        mSportsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Same hint-row scheme as the country spinner, applied to sportsData and
                // sportsIndex.
                if (sportsData != null && position != 0) {
                    SpinnerData data = sportsData.get(position);
                    if (sportsIndex >= 0 && position < sportsData.size()) {
                        sportsData.get(sportsIndex).setIsSelected(false);
                    }
                    sportsIndex = position;
                    data.setIsSelected(true);
                    SpinnerData item = sportsData.get(0);
                    item.resetData(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Only switches panes; the search input and both spinner picks are kept.
     */
    @OnClick(R.id.tab_search_layout)
    void tabSearchOnClick() {
        updateTabs(NewsEvent.SEARCH_INPUT_TYPE_SEARCH);
    }

    @OnClick(R.id.tab_topics_layout)
    void tabTopicsOnClick() {
        updateTabs(NewsEvent.SEARCH_INPUT_TYPE_TOPIC);
    }

    @OnClick(R.id.sports_search_button)
    void topicsSportsSearchOnClick() {
        // Index 0 means no sport has been picked, so the click does nothing and the screen stays
        // open.
        if (sportsIndex == 0) {
            return;
        }
        SpinnerData data = sportsData.get(sportsIndex);
        // For a sport topic, the discipline code goes in the fourth argument and the fifth is
        // empty; the country search uses the opposite slots.
        EventBus.getDefault().post(new NewsEvent(NewsEvent.TYPE_NEWS_VIEW_UPDATE, NewsEvent.SEARCH_INPUT_TYPE_TOPIC, data.getItem(), data.getCode(), ""));
        getActivity().finish();
    }

    @OnClick(R.id.country_search_button)
    void topicsCountrySearchOnClick() {
        // Same guard as the sports button: with no country picked, nothing is posted.
        if (countryIndex == 0) {
            return;
        }
        SpinnerData data = countryData.get(countryIndex);
        EventBus.getDefault().post(new NewsEvent(NewsEvent.TYPE_NEWS_VIEW_UPDATE, NewsEvent.SEARCH_INPUT_TYPE_TOPIC, data.getItem(), "", data.getCode()));
        getActivity().finish();
    }

    // The first entry (type 202) is the hint, the rest (type 201) are selectable items.
    private ArrayList<SpinnerData> buildCountryList() {
        // Row 0 holds only the hint text; each NOC row carries its long description and nocCode.
        ArrayList<SpinnerData> data = new ArrayList<>();
        data.add(new SpinnerData(202, getResources().getString(R.string.news_search_spinner_hint_country)));
        for (NOCTable table : getNocList()) {
            String description = NocHelper.INSTANCE.getNocLongDecs(table);
            data.add(new SpinnerData(201, description, table.nocCode));
        }
        return data;
    }

    /**
     * Same hint-plus-items layout as buildCountryList, with QueryManager's disciplines as rows and
     * disciplineCode as each row's code.
     */
    private ArrayList<SpinnerData> buildSportsList() {
        ArrayList<SpinnerData> data = new ArrayList<>();
        data.add(new SpinnerData(202, getResources().getString(R.string.news_search_spinner_hint_sports)));
        for (DisciplineTable table : QueryManager.INSTANCE.getDisciplineList()) {
            String description = DisciplineHelper.INSTANCE.getDisciplineDesc(table);
            data.add(new SpinnerData(201, description, table.disciplineCode));
        }
        return data;
    }

    @NonNull
    private ArrayList<NOCTable> getNocList() {
        ArrayList<NOCTable> nocList = new ArrayList<>();
        ArrayList<NOCTable> temp = NocHelper.INSTANCE.getNocTableList();
        for (int i = 0; i < temp.size(); i++) {
            NOCTable nocTable = temp.get(i);
            nocList.add(nocTable);
        }
        return nocList;
    }

    /**
     * Switches between the two panes. Topic mode shows both topic search buttons and hides the
     * keyboard; any other value selects text mode, hides the buttons and shows the keyboard.
     */
    private void updateTabs(int searchType) {
        if (searchType == NewsEvent.SEARCH_INPUT_TYPE_TOPIC) {
            mTabSearchLayout.setSelected(false);
            mTabTopicsLayout.setSelected(true);
            mSearchMainLayout.setVisibility(View.GONE);
            mTopicsMainLayout.setVisibility(View.VISIBLE);
            mSportsTopickSearchButton.setVisibility(View.VISIBLE);
            mCountryTopickSearchButton.setVisibility(View.VISIBLE);
            KeyboardHelper.INSTANCE.hideKeyboard(getActivity(), mEditText);
        }
        else {
            mTabSearchLayout.setSelected(true);
            mTabTopicsLayout.setSelected(false);
            mSearchMainLayout.setVisibility(View.VISIBLE);
            mTopicsMainLayout.setVisibility(View.GONE);
            mSportsTopickSearchButton.setVisibility(View.GONE);
            mCountryTopickSearchButton.setVisibility(View.GONE);
            KeyboardHelper.INSTANCE.showKeyboard(getActivity(), mEditText);
        }
    }

    @Override
    protected String getPageName() {
        // A pageType with no case here yields null.
        switch (pageType) {
            case TYPE_SEARCH_NEWS:
                return getString(R.string.description_torch_gallery_search_newsroom);

            case TYPE_SEARCH_EVENT:
                return getString(R.string.description_torch_gallery_search_event);

            case TYPE_SEARCH_NOTICE:
                return getString(R.string.description_torch_gallery_search_notice);

            default:
                return null;
        }
    }

}

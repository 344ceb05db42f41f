/*
 * Shows cheer statistics as a total plus a list that switches between countries and sports. Once
 * the view exists, it selects the countries tab, sets up the RecyclerView and adapter, and
 * requests the stats. Each tab tap selects that tab and requests all the stats again. The response
 * becomes StatsData rows for whichever tab is selected when it arrives, and those rows go to
 * StatsAdapter. The progress shown for the request is hidden on error or completion.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerStatsElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.util.ArrayList;

public class StatsFragment extends BaseFragment {
    private final String tag = StatsFragment.class.getSimpleName();

    @BindView(R.id.cheer_challenge_stats_total_count)
    TextView mTotalCountTV;
    @BindView(R.id.cheer_challenge_stats_tab_countries)
    Button mCountriesBTN;
    @BindView(R.id.cheer_challenge_stats_tab_sports)
    Button mSportsBTN;
    @BindView(R.id.cheer_challenge_stats_recyclerview)
    RecyclerView mRecyclerView;

    private StatsAdapter adapter;
    /**
     * Holds typeCountries or typeSports and decides which list of the response toStatsData reads.
     */
    private int selectedTab;

    /**
     * These match StatsData.TYPE_COUNTRIES and TYPE_SPORTS, so the type stored in each row is the
     * one StatsViewHolder tests.
     */
    private final int typeCountries = 0;
    private final int typeSports = 1;

    public StatsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);
        // The analytics event is sent once per fragment creation, not on each tab change or
        // request.
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_CHEERON_STATS_LIST);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cheer_challenge_stats;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initUI runs first so that the tab state, layout manager and adapter exist before any
        // response reaches showStats.
        initUI();
        requestStats();
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, view -> onBackClicked(this, view))
                .create();
    }

    public static void onBackClicked(StatsFragment object, View view) {
        object.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.cheer_challenge_stats_tab_countries, R.id.cheer_challenge_stats_tab_sports})
    public void onClick(View view) {
        // Both buttons share this handler, and any view other than the countries button selects
        // sports. Each tap fetches again rather than reusing the last response.
        if (view == mCountriesBTN) {
            selectTab(typeCountries);
        } else {
            selectTab(typeSports);
        }
        requestStats();
    }

    private void initUI() {
        LogHelper.d(tag, "initUI()");
        selectTab(typeCountries);

        LinearLayoutManager messageManager = new LinearLayoutManager(getActivity());
        messageManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(messageManager);
        // Touch events are not split across child views, so two rows cannot take separate touches
        // at once.
        mRecyclerView.setMotionEventSplittingEnabled(false);

        initAdapter();
    }

    private void selectTab(int type) {
        selectedTab = type;

        // Exactly one tab button is marked selected.
        if (type == typeCountries) {
            mCountriesBTN.setSelected(true);
            mSportsBTN.setSelected(false);
        } else {
            mCountriesBTN.setSelected(false);
            mSportsBTN.setSelected(true);
        }
    }

    private void initAdapter() {
        adapter = new StatsAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    private void requestStats() {
        LogHelper.d(tag, "requestStats()");
        // The fetch runs from the callback passed to showProgress, using the dialog that callback
        // receives. The progress is hidden in onStatsError or onStatsComplete, not on each
        // response.
        showProgress(dialog -> fetchStats(this, dialog));
    }

    public static void fetchStats(StatsFragment object, DialogInterface dialog) {
        // Each result goes to a static handler that receives the fragment. A response goes to
        // showStats, an error is logged, and completion only hides the progress.
        NetworkManager.INSTANCE.getNetworkService("/json/cheer/result/").stats()
                .compose(new NetworkObservable<ResCheerStatsElement>(object))
                .subscribe(model -> onStatsResponse(object, model),
                        e -> onStatsError(object, e),
                        () -> onStatsComplete(object));
    }

    public static void onStatsError(StatsFragment object, Throwable e) throws Exception {
        object.hideProgress();
        LogHelper.e(object.tag, "Exception e: " + e.getMessage());
    }

    public static void onStatsComplete(StatsFragment object) throws Exception {
        object.hideProgress();
    }

    public static void onStatsResponse(StatsFragment object, ResCheerStatsElement model) {
        object.showStats(model);
    }

    private void showStats(ResCheerStatsElement model) {
        // Creates the adapter if none exists yet, because setList below needs one.
        if (adapter == null) {
            initAdapter();
        }
        // A null response or body leaves the total and the list as they were.
        if (model != null && model.body != null) {
            ResCheerStatsElement.ResponseBody body = model.body;

            mTotalCountTV.setText(body.totalSumCnt);
            adapter.setList(toStatsData(body));
            // setList alone does not refresh the RecyclerView, so this full refresh is needed.
            adapter.notifyDataSetChanged();
        }
    }

    private ArrayList<StatsData> toStatsData(ResCheerStatsElement.ResponseBody body) {
        ArrayList<StatsData> items = new ArrayList<>();
        // Example: with the countries tab selected and a countriesList holding one country with
        // nocCode ABC and cnt 40%, this returns one StatsData(0, ABC, 40%) and ignores sportsList.
        // Any other selectedTab value yields an empty list.
        switch (selectedTab) {
            case typeCountries: {
                ArrayList<ResCheerStatsElement.Country> list = body.countriesList;
                if (list != null && !list.isEmpty()) {
                    for (ResCheerStatsElement.Country country : list) {
                        items.add(new StatsData(typeCountries, country.nocCode, country.cnt));
                    }
                } else {
                    // An absent or empty list for the selected tab yields an empty list.
                    return items;
                }
                break;
            }
            case typeSports: {
                ArrayList<ResCheerStatsElement.Sport> list = body.sportsList;
                if (list != null && !list.isEmpty()) {
                    for (ResCheerStatsElement.Sport sport : list) {
                        items.add(new StatsData(typeSports, sport.disciplineCode, sport.cnt));
                    }
                } else {
                    return items;
                }
                break;
            }
        }
        return items;
    }
}

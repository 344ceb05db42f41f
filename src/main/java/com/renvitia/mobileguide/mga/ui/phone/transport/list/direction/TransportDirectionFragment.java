/*
 * Shows transport stations filtered by a direction code and a search keyword, in a RecyclerView
 * whose rows are TransportDirectionData. The filter starts from the TRANSPORT_FILTER_TYPE
 * argument. A spinner selection or a header search changes filterType or keyword, and refreshList
 * then rebuilds every row from a database query and logs the selected code. The header row,
 * holding the shared spinner adapter, always comes first; station rows and a footer follow only
 * when the query finds something, and the empty view is toggled to match. Tapping a station opens
 * its detail screen in SubActivity.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list.direction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerAdapter;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerData;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportDirectionListener;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.KeyboardHelper;

import java.util.ArrayList;

import unnamed.TransportDirectionAdapter;

/*
	Spinner와 검색용 Edit Text가 포함되고
	Recycler View에 List가 보여지는 화면
*/
public class TransportDirectionFragment extends BaseFragment
        implements SpinnerAdapter.ItemSelectedListener, TransportDirectionListener {

    //Bind
    @SuppressWarnings("NullableProblems")
    @BindView(R.id.transport_direction_recycler)
    RecyclerView mRecyclerView;

    /**
     * Made visible when the query finds no stations; the header row still shows above it.
     */
    @SuppressWarnings("NullableProblems")
    @BindView(R.id.transport_direction_list_empty)
    View mEmptyView;

    //Member
    private SpinnerAdapter spinnerAdapter;
    /**
     * Stays null until onViewCreated runs initRecyclerView, which is why refreshList checks it.
     */
    private TransportDirectionAdapter adapter;

    /**
     * Direction code for the query; null, empty or "ALL" all mean no direction filter.
     */
    private String filterType;
    /**
     * Search text from the header row; null or empty means names are not filtered.
     */
    private String keyword;


    /*<init>*/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        // Without arguments filterType stays null, which isAllFilter treats as "ALL".
        Bundle bundle = getArguments();
        if (bundle != null) {
            filterType = bundle.getString("TRANSPORT_FILTER_TYPE");
        }
    }


    /*<Override>*/
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transport_direction;
    }


    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }


    //Spinner Listener
    @Override
    public void onSpinnerItemSelected(int position) {
        // Reads the selection from the adapter instead of using position. A null selection leaves
        // the filter and the list as they are.
        SpinnerData spinnerData = getDirectionSpinnerAdapter().getSelectedData();
        if (spinnerData != null) {
            filterType = spinnerData.getCode();
            refreshList();
        }
    }

    //Header Listener
    @SuppressWarnings("NullableProblems")
    @Override
    public void searchKeyword(String keyword) {
        // Stored even when empty, so searching with an empty box clears the keyword filter.
        this.keyword = keyword;
        refreshList();
    }

    //Adapter Listener
    @Override
    public void onItemClick(TransportTable transportTable) {
        // Passes code and type so the detail screen can find the same record; a null table does
        // nothing.
        if (transportTable != null) {
            Intent intent = new Intent(getActivity(), SubActivity.class);
            intent.putExtra(
                    "FRAGMENT_TYPE",
                    FragmentFactory.FragmentType.SUB_TRANSPORT_DETAIL);
            intent.putExtra(
                    "TRANSPORT_CODE",
                    transportTable.transportCode);
            intent.putExtra(
                    "TRANSPORT_TYPE",
                    transportTable.transportType);
            startActivity(intent);
        }
    }


    /*<private>*/
    private void initRecyclerView() {
        adapter = new TransportDirectionAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Stops touches from being split across rows, so two rows cannot be tapped at the same
        // moment.
        mRecyclerView.setMotionEventSplittingEnabled(false);
        mRecyclerView.setAdapter(adapter);
        // The first buildDataList creates the spinner adapter, so the log call below finds one and
        // records the starting direction.
        adapter.setItems(buildDataList());

        logDirectionSelected();
    }

    /**
     * Logs nothing when no spinner adapter exists yet or nothing is selected.
     */
    private void logDirectionSelected() {
        if (spinnerAdapter != null) {
            SpinnerData spinnerData = spinnerAdapter.getSelectedData();
            if (spinnerData != null) {
                FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(
                        getActivity(),
                        FirebaseLogEvent.MGA_TRANSPORT_DIRECTION,
                        spinnerData.getCode()
                );
            }
        }
    }

    private void refreshList() {
        // The keyboard is hidden first because a search from the edit text also ends here.
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity());
        if (adapter != null) {
            adapter.setItems(buildDataList());

            logDirectionSelected();
        }
    }

    /**
     * Example: no matches gives a single header row; three matches give the header, three station
     * rows and a footer, five rows in all.
     */
    private ArrayList<TransportDirectionData> buildDataList() {
        ArrayList<TransportDirectionData> dataList = new ArrayList<>();
        dataList.add(new TransportDirectionData(getDirectionSpinnerAdapter()));

        ArrayList<TransportDirectionData> transportList = queryTransports();

        if (transportList.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);

            dataList.addAll(transportList);
            dataList.add(new TransportDirectionData());
        }
        return dataList;

    }

    @NonNull
    private ArrayList<TransportDirectionData> queryTransports() {
        ArrayList<TransportDirectionData> list = new ArrayList<>();

        // Both values are LIKE-style patterns: "%%" matches any value, and a keyword "bus" becomes
        // "%bus%".
        String code = isAllFilter() ? "%%" : filterType;
        // The local keyword shadows the field, hence this.keyword on the right.
        String keyword = isKeywordEmpty() ? "%%" : "%" + this.keyword + "%";

        for (TransportTable transportTable : QueryManager.INSTANCE.getTransportList(code, keyword)) {
            list.add(new TransportDirectionData(transportTable));
        }
        return list;
    }

    private boolean isAllFilter() {
        return TextUtils.isEmpty(filterType) || TextUtils.equals(filterType, "ALL");
    }

    private boolean isKeywordEmpty() {
        return TextUtils.isEmpty(keyword);
    }

    /**
     * Created once and reused on every rebuild, so each header row gets the same adapter and keeps
     * its selection.
     */
    private SpinnerAdapter getDirectionSpinnerAdapter() {
        if (spinnerAdapter == null) {
            spinnerAdapter = new SpinnerAdapter(buildSpinnerItems(), this);
        }
        return spinnerAdapter;
    }

    /**
     * The first entry is the selected item, built from filterType when the adapter is first
     * created. "PARK" shows the park-and-ride label; any other value, such as "BUS", shows the
     * all-locations label with code "ALL". Five selectable options follow.
     */
    private ArrayList<SpinnerData> buildSpinnerItems() {
        ArrayList<SpinnerData> spinnerDataList = new ArrayList<>();
        String code;
        String spinnerLabel;
        int mainIconId;
        if (TextUtils.equals(filterType, "PARK")) {
            spinnerLabel = getString(R.string.transport_option_park_ride);
            code = "PARK";
        } else {
            spinnerLabel = getString(R.string.transport_option_all_location);
            code = "ALL";
        }
        mainIconId = TransportHelper.INSTANCE.getIconResId(code);
        spinnerDataList.add(new SpinnerData(SpinnerAdapter.VIEW_TYPE_SELECTED, spinnerLabel, mainIconId, code));


        spinnerDataList.add(createSpinnerItem("ALL", R.string.transport_option_all_location));
        spinnerDataList.add(createSpinnerItem("VENUE", R.string.transport_option_game_venues));
        spinnerDataList.add(createSpinnerItem("NVENUE", R.string.transport_option_non_competition_venues));
        spinnerDataList.add(createSpinnerItem("PARK", R.string.transport_option_park_ride));
        spinnerDataList.add(createSpinnerItem("BUS", R.string.transport_option_shuttle_bus_station));
        return spinnerDataList;
    }

    /**
     * The icon is looked up from the same code that is stored with the item.
     */
    private SpinnerData createSpinnerItem(String code, @StringRes int labelResId) {
        int iconId = TransportHelper.INSTANCE.getIconResId(code);
        String label = getString(labelResId);
        return new SpinnerData(SpinnerAdapter.VIEW_TYPE_NORMAL, label, iconId, code);
    }
}

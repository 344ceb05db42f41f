package com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportChooseData;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportShuttleBusListener;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.TransportShuttleBusAdapter;
import unnamed.TransportShuttleBusErrorCallback;
import unnamed.TransportShuttleBusSuccessCallback;

/**
 * Shuttle bus information screen class
 */
public class TransportShuttleBusFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener, TransportShuttleBusListener {

    /*************************************************************************
     * Data Variables
     *************************************************************************/

    private final String tag = TransportShuttleBusFragment.class.getSimpleName();

    /**
     * Adapter
     */
    private TransportShuttleBusAdapter adapter;

    /**
     * Selected path from the fragment arguments
     */
    private TransportPath transportPath;

    /**
     * 출발 시간
     */
    private Calendar selectedCalendar;


    /*************************************************************************
     * UI Variables
     *************************************************************************/

    /**
     * Root view
     * 최근 경로 리스트 유무에 따른 배경색을 교체해야하므로 전체 View를 가져옴
     * white / gray(light)
     */
    @BindView(R.id.transport_shuttle_bus_root_view) View mRootView;

    /**
     * Recycler view to show schedules
     */
    @BindView(R.id.transport_shuttle_bus_recycler) RecyclerView mRecyclerView;




    /*************************************************************************
     * Base fragment method
     *************************************************************************/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        setEnableDatabase(true);

        // 선택된 경로 정보 가져오기
        if(getArguments() != null) {
            // The "TRANSPORT_DATA" key must match the one the caller used when building the
            // arguments.
            TransportChooseData transportChooseData =
                    getArguments().getParcelable("TRANSPORT_DATA");

            if(transportChooseData != null) {
                // Convert the chosen transport to a path with it as start or end point
                TransportTable transportData = TransportHelper.INSTANCE.getTransportData(transportChooseData);
                // Only one end of the path is filled. searchPath returns early until the user
                // picks the other end.
                if(transportChooseData.isForStarting())
                    transportPath = new TransportPath(transportData, null);
                else
                    transportPath = new TransportPath(null, transportData);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transport_shuttle_bus;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Results that arrive without data, or before initRecyclerView has created the adapter,
        // are dropped.
        if(intent == null || adapter == null)
            return;

        switch (requestCode) {

            case TransportConst.REQUEST_CODE_CHOOSE_SHUTTLE_BUS:
                // Both changeFromTransport and changeToTransport use request code 300. Which end
                // gets replaced comes from data.isForStarting(), not from the request code. Only
                // result code 301 is handled.
                if(resultCode == TransportConst.RESULT_CODE_CHOOSE_SHUTTLE_BUS) {
                    TransportChooseData data = intent.getParcelableExtra("TRANSPORT_DATA");

                    changeSelectedPath(data);
                }
                break;
        }
    }


    /*************************************************************************
     * Listeners
     *************************************************************************/

    /**
     * Click listener to switch selected shuttle bus from/to transport
     * [출발지 ↔ 목적지 변경]
     */
    @Override
    public void switchSelectedPath() {
        if(adapter != null)
            adapter.reverseTransportPath();
    }

    /**
     * Listener to select shuttle bus from-transport or starting point
     * [출발지 변경]
     */
    @Override
    public void changeFromTransport() {
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE",
                FragmentFactory.FragmentType.SUB_TRANSPORT_SHUTTLE_CHOOSE);
        // Set from transport argument to choose from transport
        intent.putExtra("TRANSPORT_IS_STARTING_POINT", true);
        // The request code must match case 300 in onActivityResult.
        startActivityForResult(intent, TransportConst.REQUEST_CODE_CHOOSE_SHUTTLE_BUS);
    }

    /**
     * Listener to select shuttle bus to-transport or end point
     */
    @Override
    public void changeToTransport() {
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE",
                FragmentFactory.FragmentType.SUB_TRANSPORT_SHUTTLE_CHOOSE);
        // Set to transport argument to choose to transport
        intent.putExtra("TRANSPORT_IS_STARTING_POINT", false);
        startActivityForResult(intent, TransportConst.REQUEST_CODE_CHOOSE_SHUTTLE_BUS);
    }

    /**
     * Listener to set boarding time -> [출발시간]
     */
    @Override
    public void changeSelectedDate() {
        // The calendar is created lazily in the app time zone, so the first picker opens on
        // today's date.
        if(selectedCalendar == null)
            selectedCalendar = Calendar.getInstance(TimeUtil.INSTANCE.getAppTimeZone());

        // Show date time picker dialog
        showDatePicker(selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Listener to search shuttle bus paths
     */
    @Override
    public void searchPath(TransportPath path) {

        // Both points are required
        if(path == null || path.getFromTransport() == null || path.getToTransport() == null)
            return;


        // The results screen is started before the path is saved. The save runs through the
        // success and error callbacks, not inline.
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE",
                FragmentFactory.FragmentType.SUB_TRANSPORT_PATH_RESULTS);
        intent.putExtra("TRANSPORT_DATA", path);
        startActivity(intent);

        insertPath(path);

        String fromTransport = path.getFromTransport().transportCode;
        String toTransport = path.getToTransport().transportCode;

        // Log the searched path as "from.to"
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_TRANSPORT_SHUTTLE_SEARCH_PATH,
                fromTransport + "." + toTransport);
    }

    @Override
    public void searchPath() {
        if(adapter != null)
            searchPath(adapter.getTransportPath());
    }

    /*************************************************************************
     * Date Time Pickers
     *************************************************************************/

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        LogHelper.e(tag, "onDateSet():: year: "+year + " / month: " + month + " / dayOfMonth: " + dayOfMonth);

        if(selectedCalendar == null)
            selectedCalendar = Calendar.getInstance(TimeUtil.INSTANCE.getAppTimeZone());

        // The month is 0-based, exactly as DatePicker delivers it. Hour and minute keep their
        // previous values, so the time picker opens at the last chosen time or the current one.
        selectedCalendar.set(Calendar.YEAR, year);
        selectedCalendar.set(Calendar.MONTH, month);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // selectedCalendar already holds the new date at this point. The adapter only receives it
        // in onTimeSet, after a time is chosen.
        showTimePicker(selectedCalendar.get(Calendar.HOUR_OF_DAY), selectedCalendar.get(Calendar.MINUTE));
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        LogHelper.e(tag, "onTimeSet():: hourOfDay: "+hourOfDay + " / minute: " + minute);

        if(selectedCalendar == null)
            selectedCalendar = Calendar.getInstance(TimeUtil.INSTANCE.getAppTimeZone());

        selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        selectedCalendar.set(Calendar.MINUTE, minute);

        if(adapter != null)
            adapter.setSearchTime2(selectedCalendar);
    }

    /**
     * Change selected path data when user choose new data from choose fragment
     *
     * @param data    selected path data from choose fragment
     */
    public void changeSelectedPath(TransportChooseData data) {
        // This dereferences adapter without a check. onActivityResult calls it only after its
        // adapter null check, and any other caller must do the same.
        TransportTable transportData = TransportHelper.INSTANCE.getTransportData(data);

        if(transportData != null)
            adapter.setTransportPoint(data.isForStarting(), transportData);
    }



    /*************************************************************************
     * Inner logics
     *************************************************************************/

    /**
     * Initialize recycler view
     */
    private void initRecyclerView() {
        adapter = new TransportShuttleBusAdapter(this);
        adapter.setItems(createItems());

        // Layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Disabling motion event splitting stops two list children from receiving touches at the
        // same time.
        mRecyclerView.setMotionEventSplittingEnabled(false);

        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Create list items
     * The selected path item comes first, then the recent path label and
     * recent paths if any, and the view type 603 item last.
     *
     * @return    item list
     */
    private ArrayList<TransportShuttleBusData> createItems() {
        ArrayList<TransportShuttleBusData> items = new ArrayList<>();

        //Body(selected path)
        String selectedDate = TransportHelper.INSTANCE.formatDate(selectedCalendar);
        items.add(new TransportShuttleBusData(transportPath, selectedDate));

        // The 603 item is created first so its recent-list flag can be set below. It is always
        // added last, even when there are no recent paths.
        TransportShuttleBusData footer = new TransportShuttleBusData(TransportConst.SHUTTLE_BUS_VIEW_TYPE_FOOTER);
        // Search & Add recently path list to the items
        ArrayList<TransportShuttleBusData> recentPaths = getRecentPaths();

        // Change root view background color
        boolean hasRecentPathList = !recentPaths.isEmpty();
        setRootBackground(hasRecentPathList);

        // Add items
        // 최근 경로 리스트가 있을 경우에만 recyclerView item 으로 추가
        if(hasRecentPathList) {
            footer.setRecentPathList(true);
            items.add(new TransportShuttleBusData(TransportConst.SHUTTLE_BUS_VIEW_TYPE_TITLE));
            items.addAll(recentPaths);
        }

        items.add(footer);

        return items;
    }







    /**
     * @param transportPath    shuttle bus path data
     */
    private void insertPath(TransportPath transportPath) {

        long searchTimeLong = System.currentTimeMillis();

        // Only a path without a positive search time receives the selected departure time, or the
        // current time if none was picked. This mutates the object passed in, which searchPath()
        // takes from the adapter.
        if(transportPath != null && transportPath.getSearchTimeMillis() <= 0) {

            if (selectedCalendar == null)
                selectedCalendar = Calendar.getInstance(TimeUtil.INSTANCE.getAppTimeZone());

            transportPath.setSearchTime(selectedCalendar);
        }

        // The wall-clock time of the search is passed separately from the departure time set
        // above.
        TransportPath path = new TransportPath(transportPath, searchTimeLong);

        // Insert to realm DB
        RealmDatabaseManager.INSTANCE.insertTransportPath(path,
                TransportShuttleBusSuccessCallback.create(this),
                TransportShuttleBusErrorCallback.create(this));
    }

    /**
     * insert success callback
     */
    public static void onInsertSuccess(TransportShuttleBusFragment fragment) {
        LogHelper.d(fragment.tag, "Success insert path");
        // The callbacks are static and receive the fragment explicitly. A successful insert means
        // at least one recent path now exists, so the background switches to the gray color and
        // the recent list is re-read.
        if(fragment.adapter != null) {
            fragment.setRootBackground(true);
            fragment.adapter.updateRecentPaths(fragment.getRecentPaths());
        }
    }

    /**
     * insert failed callback
     */
    public static void onInsertError(TransportShuttleBusFragment fragment, Throwable error) {
        LogHelper.e(fragment.tag, "Failed to insert path");
        LogHelper.e(fragment.tag, "Exception: " + error.getMessage());
    }

    /**
     * Fetching recent paths
     *
     * @return    최근 경로 리스트
     */
    @NonNull
    private ArrayList<TransportShuttleBusData> getRecentPaths() {
        ArrayList<TransportShuttleBusData> items = new ArrayList<>();

        // Search by realm db
        RealmResults<TransportPath> results = RealmDatabaseManager.INSTANCE.getTransportRecentPathList();

        if(results != null) {
            // At most 20 recent paths are shown, in the order the database returns them.
            int max = 20;
            for(int i = 0; i < Math.min(results.size(), max); i++)
                items.add(new TransportShuttleBusData(results.get(i)));
        }

        return items;
    }

    /**
     * 최근 경로 리스트 여부에 따라 뒷 배경색 변경
     * white / gray(light)
     *
     * @param isExistList    최근 경로 리스트 있는지 여부
     */
    private void setRootBackground(boolean isExistList) {
        if(mRootView != null) {
            // The background is gray (f2f2f2) when recent paths exist and white otherwise.
            int colorRes = isExistList? R.color.color_f2f2f2 : R.color.color_ffffff;
            mRootView.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    /**
     * Show date picker
     */
    private void showDatePicker(int year, int month, int day) {

        // The month is 0-based, matching Calendar.MONTH.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                R.style.DateTimePicker, this, year, month, day);

        // Fixed set max selectable date to 2018/12/31
        datePickerDialog.getDatePicker().setMaxDate(getMaxDate());

        // Fixed set min selectable date to 2018/01/01
        datePickerDialog.getDatePicker().setMinDate(getMinDate());

        datePickerDialog.show();
    }

    /**
     * Show time picker
     * @param hourOfDay    hour of day (0 to 23)
     * @param minute       minute (0 to 59)
     */
    private void showTimePicker(int hourOfDay, int minute) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), R.style.DateTimePicker,
                this, hourOfDay, minute, false);

        timePickerDialog.show();
    }

    private long getMinDate() {
        // Only the date fields are set, so the hour and minute of the returned bound come from the
        // current moment.
        Calendar calendar = Calendar.getInstance(TimeUtil.INSTANCE.getAppTimeZone());
        calendar.set(Calendar.YEAR, 2018);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        return calendar.getTimeInMillis();
    }

    private long getMaxDate() {
        // As in getMinDate, the time of day comes from the current moment. Month 11 is December
        // because Calendar months are 0-based.
        Calendar calendar = Calendar.getInstance(TimeUtil.INSTANCE.getAppTimeZone());
        calendar.set(Calendar.YEAR, 2018);
        calendar.set(Calendar.MONTH, 11);
        calendar.set(Calendar.DAY_OF_MONTH, 31);

        return calendar.getTimeInMillis();
    }
}

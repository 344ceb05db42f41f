/*
 * Shows transport points on a map web view, with a detail panel for the focused point. In the main
 * view the user can filter point types; in the starting and destination views the map is filtered
 * to the BUS type and returns the chosen stop as a result. onViewCreated builds the type list,
 * sets up the from/to button and decides navigation visibility. Pin focus changes store
 * transportCode and transportType and fill the panel, whose view tags hold the code and type that
 * the detail, navigate and from/to clicks read back. For bus stops a shuttle bus list is
 * requested, and its icons are drawn only if the same stop is still focused when the response
 * arrives.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.map;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseMapFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportChooseData;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleData;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.ShuttleBusResponseListener;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.StringHelper;
import com.renvitia.mobileguide.mga.utils.map.MapWebView;
import com.renvitia.mobileguide.mga.utils.map.listener.MapSchemeListener;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

import java.util.ArrayList;

import unnamed.TransportMapDialogShowListener;
import unnamed.TransportMapCloseFromDestinationClickListener;
import unnamed.TransportMapRunnable;
import unnamed.TransportMapCloseFromStartClickListener;

public class TransportMapFragment extends BaseMapFragment implements MapSchemeListener {

    @BindView(R.id.mapWebView)
    MapWebView mMapWebView;
    @BindView(R.id.optionFloatingButton)
    View mOptionFloatingButton;
    @BindView(R.id.detailLayout)
    View mDetailLayout;
    @BindView(R.id.iconImage)
    ThumbnailView mIconImage;
    @BindView(R.id.shuttleBusLayout)
    LinearLayout mShuttleBusLayout;
    @BindView(R.id.nameText)
    TextView mNameText;
    @BindView(R.id.locationText)
    TextView mLocationText;
    @BindView(R.id.navigateLayout)
    View mNavigateLayout;
    @BindView(R.id.fromToButton)
    TextView mFromToButton;
    @BindView(R.id.navigateButton)
    View mNavigateButton;

    private final String logTag = TransportMapFragment.class.getSimpleName();

    /**
     * Type codes currently shown on the map; set in setupMapWebView, replaced from the option
     * dialog result, and turned into the map filter by buildTypeFilter.
     */
    private ArrayList<Integer> typeCodes;
    /**
     * One of the TransportConst map view types; it picks the toolbar, the from/to button setup and
     * the default type set.
     */
    private int viewType;
    /**
     * Code and type of the focused transport, seeded from the arguments so the first successful
     * map load focuses it, and updated on every pin focus change.
     */
    private String transportCode;
    private String transportType;
    /**
     * One LayoutParams instance shared by every shuttle bus icon view, sized per device class in
     * onCreate.
     */
    private LinearLayout.LayoutParams iconLayoutParams;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setEnableInflateView(false);

        // Icon size and end margin come from different dimension resources on tablets and on
        // phones.
        int iconSize;
        int iconMargin;
        if (BuildConst.IS_TABLET) {
            iconSize = getResources().getDimensionPixelSize(R.dimen._77px);
            iconMargin = getResources().getDimensionPixelSize(R.dimen._14px);
        } else {
            iconSize = getResources().getDimensionPixelSize(R.dimen._74px);
            iconMargin = getResources().getDimensionPixelSize(R.dimen._20px);
        }
        iconLayoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconLayoutParams.setMarginEnd(iconMargin);

        // MAIN is the default when there are no arguments; with arguments, a missing VIEW_TYPE key
        // reads as 0 from getInt.
        viewType = TransportConst.MAP_VIEW_TYPE_MAIN;
        if (getArguments() != null) {
            viewType = getArguments().getInt("VIEW_TYPE");
            transportCode = getArguments().getString("TRANSPORT_CODE");
            transportType = getArguments().getString("TRANSPORT_TYPE");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // setupMapWebView fills typeCodes, which buildTypeFilter reads whenever the map is loaded.
        setupMapWebView();
        updateFromToButton();
        updateNavigateVisibility();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // Clears the panel and its tags before the base class handles the change, but keeps the
        // map's focused pin.
        hideTransportDetail(true);

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only the option dialog result is handled; a null Intent leaves typeCodes unchanged.
        if (data != null) {
            switch (requestCode) {
                case TransportConst.REQUEST_CODE_OPTION_DIALOG:
                    if (resultCode == TransportConst.RESULT_CODE_OPTION_DIALOG) {
                        // This is the same POSITION key that showOptionMenu uses to pass the
                        // current selection in.
                        ArrayList<Integer> checkedItems = data.getIntegerArrayListExtra("POSITION");

                        if (typeCodes == null) {
                            typeCodes = new ArrayList<>();
                        }

                        // A null selection clears typeCodes, and buildTypeFilter then sends ALL,
                        // just as it does for an empty list.
                        if (checkedItems == null) {
                            typeCodes.clear();
                        } else {
                            typeCodes.clear();
                            typeCodes.addAll(checkedItems);
                        }

                        // Reloads the map at the view's current measured size so the new filter
                        // takes effect.
                        loadMap(mMapWebView.getMeasuredWidth(), mMapWebView.getMeasuredHeight());
                    }
                    break;
            }
        }
    }

    @Override
    protected int getLayoutResId() {

        return R.layout.fragment_transport_map;
    }

    @Override
    protected CustomToolbar getToolbar() {

        // MAIN and any other view type get a null toolbar; the two detail views get a back button
        // whose handler only finishes the fragment.
        CustomToolbar toolbar = null;
        switch (viewType) {
            case TransportConst.MAP_VIEW_TYPE_DETAIL_STARTING:
                toolbar = new CustomToolbar.Builder(getContext())
                        .setTitle(R.string.transport_shuttle_choose_toolbar_title_starting)
                        .setToolbarColor(ToolbarColor.DETAIL)
                        .addLeftButton(ToolbarIcon.BACK, TransportMapCloseFromDestinationClickListener.create(this))
                        .create();
                break;
            case TransportConst.MAP_VIEW_TYPE_DETAIL_DESTINATION:
                toolbar = new CustomToolbar.Builder(getContext())
                        .setTitle(R.string.transport_shuttle_choose_toolbar_title_destination)
                        .setToolbarColor(ToolbarColor.DETAIL)
                        .addLeftButton(ToolbarIcon.BACK, TransportMapCloseFromStartClickListener.create(this))
                        .create();
                break;
        }
        return toolbar;
    }

    @Override
    protected MapWebView getMapWebView() {

        return mMapWebView;
    }

    @Override
    protected void loadMap(int width, int height) {

        // The size is handed to the progress listener rather than used directly here.
        showProgress(TransportMapDialogShowListener.create(this, width, height));
    }

    @Override
    public void onMapFinishLoading(boolean isSuccess) {

        // Captured before calling super so that the check below uses the flag as it stood when the
        // load finished.
        boolean isUserAction = mIsRequestReloadMap;
        super.onMapFinishLoading(isSuccess);

        // Refocuses the remembered transport after a successful load when code and type are both
        // set, except after a user reload whose last request was not a marker selection.
        if (isSuccess && !TextUtils.isEmpty(transportCode) && !TextUtils.isEmpty(transportType) &&
                (!isUserAction || mMapWebView.isLastRequestSelectMarker())) {

            onMapPinFocusChanged(transportCode, transportType);
        }
    }

    @Override
    public void onMapPinFocusChanged(String code, @Nullable String type) {

        // Code and type are stored even when no row is found, so a later reload tries to refocus
        // the same pair.
        TransportTable data = TransportHelper.INSTANCE.getTransportData(code, type);

        transportCode = code;
        transportType = type;

        // With no matching row, the panel is hidden and the map focus is deselected, unless the
        // last request was for the current location.
        if (data == null) {
            hideTransportDetail(false);
        } else {
            showTransportInfo(data);
        }
    }

    @Override
    @OnClick(R.id.currentLocationButton)
    protected void requestCurrentLocation() {

        super.requestCurrentLocation();

        // Hides the panel but keeps its tags, unlike hideTransportDetail.
        mDetailLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    @OnClick(R.id.resetAngleButton)
    protected void animateDefaultAngle() {

        super.animateDefaultAngle();

        mDetailLayout.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.optionFloatingButton)
    void showOptionMenu() {

        TransportMapOptionDialog dialog = new TransportMapOptionDialog();

        Bundle bundle = new Bundle();
        // Passes the current selection so the dialog can show it; the target fragment and request
        // code route its result to onActivityResult.
        bundle.putIntegerArrayList("POSITION", typeCodes);
        dialog.setArguments(bundle);
        dialog.setTargetFragment(this, TransportConst.REQUEST_CODE_OPTION_DIALOG);
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    @OnClick(R.id.detailLayout)
    void showTransportDetail() {

        // The tags are set only by showTransportInfo and cleared by hideTransportDetail; without
        // both there is no transport to open.
        if (mDetailLayout.getTag(R.id.id_transport_code) == null || mDetailLayout.getTag(R.id.id_transport_type) == null) {
            return;
        }

        String code = mDetailLayout.getTag(R.id.id_transport_code).toString();
        String type = mDetailLayout.getTag(R.id.id_transport_type).toString();

        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_TRANSPORT_DETAIL);
        intent.putExtra("TRANSPORT_CODE", code);
        intent.putExtra("TRANSPORT_TYPE", type);
        startActivity(intent);
    }

    @OnClick(R.id.fromToButton)
    void navigateTo() {

        // The tag is set only for the two detail view types, so in any other view forStarting
        // stays false.
        boolean forStarting = false;
        if (mFromToButton.getTag(R.id.id_transport_is_for_from) != null) {
            forStarting = (boolean) mFromToButton.getTag(R.id.id_transport_is_for_from);
        }

        setResultAndFinish(forStarting);
    }

    @OnClick(R.id.navigateButton)
    void showNavigateWebView() {

        if (mDetailLayout.getTag(R.id.id_transport_code) == null || mDetailLayout.getTag(R.id.id_transport_type) == null) {
            return;
        }

        String code = mDetailLayout.getTag(R.id.id_transport_code).toString();
        String type = mDetailLayout.getTag(R.id.id_transport_type).toString();
        // Looks the row up again to get its coordinates; the coordinate strings are parsed with
        // StringHelper before being passed as extras.
        TransportTable data = TransportHelper.INSTANCE.getTransportData(code, type);

        if (data != null) {
            Intent intent = new Intent(getActivity(), SubActivity.class);
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_VENUES_DETAIL_NAVIGATE);
            intent.putExtra("TITLE", TransportHelper.INSTANCE.getStationName(data));
            intent.putExtra("LONGITUDE", StringHelper.INSTANCE.parseDouble(data.longitude));
            intent.putExtra("LATITUDE", StringHelper.INSTANCE.parseDouble(data.latitude));
            intent.putExtra("VENUE_CODE", data.transportCode);
            startActivity(intent);
        }
    }

    private void setupMapWebView() {


        // A new list is created each time, so earlier option dialog choices are dropped.
        typeCodes = new ArrayList<>();
        // The main view shows the option button and four types, which buildTypeFilter sends as
        // ALL; detail views get only BUS and no option button to change it.
        if (viewType == TransportConst.MAP_VIEW_TYPE_MAIN) {
            mOptionFloatingButton.setVisibility(View.VISIBLE);

            int code = TransportHelper.INSTANCE.getTypeCodeFromName("VENUE");
            typeCodes.add(code);
            code = TransportHelper.INSTANCE.getTypeCodeFromName("NVENUE");
            typeCodes.add(code);
            code = TransportHelper.INSTANCE.getTypeCodeFromName("PARK");
            typeCodes.add(code);
            code = TransportHelper.INSTANCE.getTypeCodeFromName("BUS");
            typeCodes.add(code);

        } else {
            mOptionFloatingButton.setVisibility(View.GONE);

            int code = TransportHelper.INSTANCE.getTypeCodeFromName("BUS");
            typeCodes.add(code);
        }
    }

    private void updateFromToButton() {

        // Other view types leave the button and the navigate layout as the layout file defines
        // them.
        switch (viewType) {
            case TransportConst.MAP_VIEW_TYPE_DETAIL_STARTING:
                mNavigateLayout.setVisibility(View.VISIBLE);
                mFromToButton.setVisibility(View.VISIBLE);
                mFromToButton.setText(R.string.transport_from);
                mFromToButton.setTag(R.id.id_transport_is_for_from, true);
                break;
            case TransportConst.MAP_VIEW_TYPE_DETAIL_DESTINATION:
                mNavigateLayout.setVisibility(View.VISIBLE);
                mFromToButton.setVisibility(View.VISIBLE);
                mFromToButton.setText(R.string.transport_to);
                mFromToButton.setTag(R.id.id_transport_is_for_from, false);
                break;
        }
    }

    /**
     * 내비게이션 관련 뷰 표시 여부 조정
     */
    private void updateNavigateVisibility() {

        // Returns early if either view is not bound.
        if (mNavigateLayout == null || mNavigateButton == null) {

            return;
        }

        // Only user type 1 gets navigation; otherwise just the button is hidden, so a layout made
        // visible by updateFromToButton stays visible.
        if (PreferenceHelper.INSTANCE.getUserType() == 1) {

            mNavigateLayout.setVisibility(View.VISIBLE);
            mNavigateButton.setVisibility(View.VISIBLE);
        } else {

            mNavigateButton.setVisibility(View.GONE);
        }
    }

    private void setResultAndFinish(boolean forStarting) {

        // Nothing is returned unless a transport is shown in the panel.
        if (mDetailLayout.getTag(R.id.id_transport_code) == null || mDetailLayout.getTag(R.id.id_transport_type) == null) {
            return;
        }

        String code = mDetailLayout.getTag(R.id.id_transport_code).toString();
        String type = mDetailLayout.getTag(R.id.id_transport_type).toString();

        // The result carries the code, the type and whether this is the starting point; it is set
        // under RESULT_CODE_CHOOSE_SHUTTLE_BUS before the screen closes.
        TransportChooseData data = new TransportChooseData(code, type, forStarting);

        Intent intent = new Intent();
        intent.putExtra("TRANSPORT_DATA", data);
        getActivity().setResult(TransportConst.RESULT_CODE_CHOOSE_SHUTTLE_BUS, intent);
        finish();
    }

    private void showTransportInfo(TransportTable data) {

        // Null data leaves code and type null, so the panel tags are cleared and no shuttle
        // request is made.
        String code = null;
        String type = null;
        boolean isBusType = false;
        if (data != null) {
            code = data.transportCode;
            type = data.transportType;
            isBusType = TextUtils.equals(data.transportType, "BUS");
        }

        // Half the panel's measured height is passed to the map as the focus offset; for example,
        // a 300 px panel gives 150, and an unmeasured panel gives 0.
        int bottomCenterY = 0;
        if (mDetailLayout != null) {
            mDetailLayout.setVisibility(View.VISIBLE);
            mDetailLayout.setTag(R.id.id_transport_code, code);
            mDetailLayout.setTag(R.id.id_transport_type, type);

            bottomCenterY = mDetailLayout.getMeasuredHeight() / 2;
        }
        if (mIconImage != null) {
            mIconImage.setThumbnail(TransportHelper.INSTANCE.getPinIconImageUrl(data));
        }
        if (mNameText != null) {
            mNameText.setText(TransportHelper.INSTANCE.getStationName(data));
            // post queues the runnable on the UI thread, so it runs after the current pass, when
            // the new text can be measured.
            mNameText.post(TransportMapRunnable.create(this));
        }
        if (mLocationText != null) {
            mLocationText.setText(TransportHelper.INSTANCE.getTransportAddress(data));
        }

        if (mMapWebView != null) {
            mMapWebView.setFocusedTransport(data, bottomCenterY);
        }

        if (mShuttleBusLayout != null) {
            // Hidden first so that icons from a previous stop are not shown while the new request
            // is pending.
            mShuttleBusLayout.setVisibility(View.GONE);
            if (isBusType) {
                // Captured so the callback can tell whether its response still matches the stop in
                // focus.
                final String requestedCode = code;
                TransportHelper.INSTANCE.requestShuttleBusList(new ShuttleBusResponseListener(code) {

                    @Override
                    public void onResponseShuttleBusList(ArrayList<TransportShuttleData> shuttleBusList) {

                        // Drops the response if focus has moved to another transport or if the
                        // list is null or empty; in those cases the layout stays hidden.
                        if (TextUtils.equals(requestedCode, TransportMapFragment.this.transportCode) &&
                                shuttleBusList != null && !shuttleBusList.isEmpty()) {

                            // Removes icons from any earlier response before adding the new ones.
                            mShuttleBusLayout.removeAllViews();
                            mShuttleBusLayout.setVisibility(View.VISIBLE);
                            for (TransportShuttleData shuttleBus : shuttleBusList) {
                                View icon = createShuttleBusIcon(shuttleBus);
                                mShuttleBusLayout.addView(icon);
                            }
                        }
                    }
                });
            }
        }
    }

    public static void adjustNameTextLayout(TransportMapFragment fragment) {

        // Tablets keep their layout; on phones the name is aligned to the icon only while it fits
        // on one line.
        if (BuildConst.IS_TABLET || fragment.mNameText.getLayoutParams() == null) {

            return;
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.mNameText.getLayoutParams();
        // getLineCount returns 0 before the text is laid out, which takes the single-line branch.
        if (fragment.mNameText.getLineCount() <= 1) {

            layoutParams.addRule(RelativeLayout.ALIGN_TOP, fragment.mIconImage.getId());
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, fragment.mIconImage.getId());
        } else {

            layoutParams.removeRule(RelativeLayout.ALIGN_TOP);
            layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
        }
        // Reassigning the params makes the view request a new layout with the changed rules.
        fragment.mNameText.setLayoutParams(layoutParams);
    }

    @NonNull
    private View createShuttleBusIcon(TransportShuttleData shuttleBus) {

        // A plain View whose background is the shuttle bus icon; every icon shares
        // iconLayoutParams.
        View icon = new View(getContext());
        icon.setLayoutParams(iconLayoutParams);
        icon.setBackgroundResource(shuttleBus.getIconResId());
        return icon;
    }

    /**
     * Back-button handlers for the detail toolbars; both only finish the fragment.
     */
    public static void closeFromDestination(TransportMapFragment fragment, View view) {

        fragment.finish();
    }

    public static void closeFromStart(TransportMapFragment fragment, View view) {

        fragment.finish();
    }

    /**
     * Clearing the tags disables the detail, navigate and from/to actions until another transport
     * is shown.
     */
    private void hideTransportDetail(boolean keepFocus) {

        if (mDetailLayout != null) {
            mDetailLayout.setVisibility(View.INVISIBLE);
            mDetailLayout.setTag(R.id.id_transport_code, null);
            mDetailLayout.setTag(R.id.id_transport_type, null);
        }

        // keepFocus skips deselecting; deselecting is also skipped when the last map request was
        // for the current location.
        if (!keepFocus && mMapWebView != null && !mMapWebView.isLastRequestCurrentLocation()) {

            mMapWebView.deselectFocusedVenue();
        }
    }

    private String buildTypeFilter() {

        StringBuilder builder = new StringBuilder();
        // Null, empty or exactly four codes send ALL; otherwise each code's type name is joined
        // with |, so two codes give name1|name2 in list order.
        if (typeCodes == null || typeCodes.isEmpty() || typeCodes.size() == 4) {

            builder.append("ALL");
        } else {

            String separator = "";
            for (int code : typeCodes) {

                String name = TransportHelper.INSTANCE.getTypeNameFromCode(code);
                builder.append(separator);
                builder.append(name);
                separator = "|";
            }
        }

        return builder.toString();
    }

    /**
     * Static, with the fragment passed in; it builds the filter from typeCodes and loads the map
     * at the given size.
     */
    public static void loadFilteredMap(TransportMapFragment fragment, int width, int height, DialogInterface dialog) {

        String filter = fragment.buildTypeFilter();
        fragment.mMapWebView.loadTransportMap(width, height, filter);
    }
}

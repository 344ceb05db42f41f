/*
 * Shows the other venues of a venue-detail screen, split into two clusters, with two tab-like
 * buttons that choose which cluster's list the recycler shows. Views are set up in onViewCreated.
 * Each onVenueDataResponse then recolors the tabs from the venue's main color type, rebuilds both
 * lists without the venue being viewed, and selects the PYE tab. The selected state of
 * mClusterPyeongChangButton decides which list updateVenueList hands to the adapter. Tapping a
 * venue opens a new SubActivity for it.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.VenueTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenuesDataListener;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter.VenuesOtherVenuesAdapter;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.data.VenuesDetailData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.venue.ClusterHelper;
import com.renvitia.mobileguide.mga.utils.venue.VenueHelper;

import java.util.ArrayList;

/**
 * Phone > Venues tab > open VenueDetail Page > Other Venues Tab
 */
public class VenuesOtherVenuesFragment extends BaseFragment implements VenuesDataListener, VenuesOtherVenuesAdapter.VenuesOtherVenuesClickListener {

    /**
     * The two click handlers keep the selected states of this view and mClusterGangneungButton
     * mutually exclusive.
     */
    @BindView(R.id.venues_detail_other_venues_pyeongchang_cluster_layout) View mClusterPyeongChangButton;
    @BindView(R.id.venues_detail_other_venues_pyeongchang_cluster_text) TextView mClusterPyeongChangText;
    @BindView(R.id.venues_detail_other_venues_pyeongchang_cluster_indicator) View mClusterPyeongChangIndicator;

    @BindView(R.id.venues_detail_other_venues_gangneung_cluster_layout) View mClusterGangneungButton;
    @BindView(R.id.venues_detail_other_venues_gangneung_cluster_text) TextView mClusterGangneungText;
    @BindView(R.id.venues_detail_other_venues_gangneung_cluster_indicator) View mClusterGangneungIndicator;

    @BindView(R.id.venues_detail_other_venues_recycler) RecyclerView mVenuesRecycler;

    /**
     * Both lists are created once, then cleared and refilled on each data response, so the adapter
     * is handed the same list objects every time.
     */
    @NonNull
    private ArrayList<VenueTable> pyeongChangVenues = new ArrayList<>();
    @NonNull private ArrayList<VenueTable> gangneungVenues = new ArrayList<>();

    /**
     * Null until setupRecycler runs in onViewCreated; the click handlers and updateVenueList check
     * for that.
     */
    private VenuesOtherVenuesAdapter venuesAdapter;

    @Override
    protected int getLayoutResId() { return R.layout.fragment_venues_detail_other_venues; }

    @Override
    protected CustomToolbar getToolbar() { return null; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindClusterNames();
        setupRecycler();
    }

    @Override
    public void onVenueDataResponse(VenuesDetailData data) {
        // The lists must be filled before onClickPyeongChangCluster hands one of them to the
        // adapter.
        applyClusterColors(data);
        splitVenuesByCluster(data);
        // Selects the PYE tab by default. If that tab is already selected, the guard in
        // onClickPyeongChangCluster skips both the list update and the refresh. If the GNG tab was
        // selected, a new response switches back to PYE.
        onClickPyeongChangCluster();
    }

    @OnClick(R.id.venues_detail_other_venues_pyeongchang_cluster_layout)
    void onClickPyeongChangCluster() {
        // Tapping the tab that is already selected does nothing. Otherwise the selection moves to
        // this tab, the adapter gets this cluster's list, and the list is redrawn.
        if (!mClusterPyeongChangButton.isSelected()) {
            mClusterPyeongChangButton.setSelected(true);
            mClusterGangneungButton.setSelected(false);
            updateVenueList();

            if (venuesAdapter != null) {
                venuesAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.venues_detail_other_venues_gangneung_cluster_layout)
    void onClickGangneungCluster() {
        // Mirror of onClickPyeongChangCluster for the GNG cluster.
        if (!mClusterGangneungButton.isSelected()) {
            mClusterPyeongChangButton.setSelected(false);
            mClusterGangneungButton.setSelected(true);
            updateVenueList();

            if (venuesAdapter != null) {
                venuesAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showOtherVenueDetail(String code, String eventName) {
        // Opens the chosen venue's detail in a new SubActivity, passing the fragment type, the
        // venue code and the event name as the title, and then calls finish().
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_VENUES_DETAIL);
        intent.putExtra("VENUE_CODE", code);
        intent.putExtra("TITLE", eventName);
        startActivity(intent);
        finish();
    }

    private void bindClusterNames() {
        if (mClusterPyeongChangText != null) {
            // These cluster codes match the clusterCode values that splitVenuesByCluster sorts on.
            int clusterResId = ClusterHelper.INSTANCE.getClusterNameResId("PYE");
            mClusterPyeongChangText.setText(clusterResId);
        }

        if (mClusterGangneungText != null) {
            int clusterResId = ClusterHelper.INSTANCE.getClusterNameResId("GNG");
            mClusterGangneungText.setText(clusterResId);
        }
    }

    private void splitVenuesByCluster(VenuesDetailData data) {
        pyeongChangVenues.clear();
        gangneungVenues.clear();

        for (VenueTable venue : VenueHelper.INSTANCE.getVenueTableList()) {
            // Skips the venue currently being shown, so it never appears among the other venues.
            // Venues with any cluster code other than PYE or GNG go into neither list.
            // venue.clusterCode must be non-null, because a switch on a null String throws
            // NullPointerException.
            if (!TextUtils.equals(data.getVenueCode(), venue.venueCode)) {
                switch (venue.clusterCode) {
                    case "PYE":
                        pyeongChangVenues.add(venue);
                        break;

                    case "GNG":
                        gangneungVenues.add(venue);
                        break;
                }
            }
        }
    }

    private void applyClusterColors(VenuesDetailData data) {
        // get venue main color
        String type = data.getMainColorType();
        // A missing color type is treated as BL.
        if (type == null) {
            type = "BL";
        }

        // get color resource
        @ColorRes int colors;
        @DrawableRes int indicators;
        // Matching is case-insensitive through toUpperCase, so "gr" picks the GR pair of
        // resources. Any unrecognised code gets the same pair as BL.
        switch(type.toUpperCase()) {
            case "BL":
                colors = R.color.text_color_nor_8f000000_pre_0086d6_sel_0086d6;
                indicators = R.drawable.bg_color_nor_00000000_sel_0086d6;
                break;
            case "RD":
                colors = R.color.text_color_nor_8f000000_pre_e94662_sel_e94662;
                indicators = R.drawable.bg_color_nor_00000000_sel_e94662;
                break;
            case "GR":
                colors = R.color.text_color_nor_8f000000_pre_0099b3_sel_0099b3;
                indicators = R.drawable.bg_color_nor_00000000_sel_0099b3;
                break;
            case "PP":
                colors = R.color.text_color_nor_8f000000_pre_a062a4_sel_a062a4;
                indicators = R.drawable.bg_color_nor_00000000_sel_a062a4;
                break;
            case "OG":
                colors = R.color.text_color_nor_8f000000_pre_c33390f_sel_c33390f;
                indicators = R.drawable.bg_color_nor_00000000_sel_c3390f;
                break;
            default:
                colors = R.color.text_color_nor_8f000000_pre_0086d6_sel_0086d6;
                indicators = R.drawable.bg_color_nor_00000000_sel_0086d6;
        }

        // apply color resource
        mClusterPyeongChangText.setTextColor(ContextCompat.getColorStateList(getContext(), colors));
        mClusterGangneungText.setTextColor(ContextCompat.getColorStateList(getContext(), colors));
        mClusterPyeongChangIndicator.setBackgroundResource(indicators);
        mClusterGangneungIndicator.setBackgroundResource(indicators);
    }

    private void setupRecycler() {
        // Auto-measure lets the recycler size itself to its content. Fixed size is off because the
        // item count changes each time the cluster is switched.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);

        mVenuesRecycler.setLayoutManager(layoutManager);
        mVenuesRecycler.setNestedScrollingEnabled(false);
        mVenuesRecycler.setHasFixedSize(false);
        // With motion event splitting off, two rows cannot receive touches at once, so two venues
        // cannot be tapped together.
        mVenuesRecycler.setMotionEventSplittingEnabled(false);

        venuesAdapter = new VenuesOtherVenuesAdapter(this);
        mVenuesRecycler.setAdapter(venuesAdapter);
    }

    private void updateVenueList() {
        // The PYE button's selected state alone picks the list. When PYE is not selected, the GNG
        // list is used, including before any tab has been selected.
        if (mClusterPyeongChangButton.isSelected()) {
            if (venuesAdapter != null) {
                venuesAdapter.setList(pyeongChangVenues);
            }

        } else if (venuesAdapter != null) {
            venuesAdapter.setList(gangneungVenues);
        }
    }

}

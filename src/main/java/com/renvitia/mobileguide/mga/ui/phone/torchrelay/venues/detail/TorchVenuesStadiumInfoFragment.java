/*
 * Shows a venue's stadium details in three sections (capacity image, facilities table and
 * competitions list), each hidden when its data is missing. onViewCreated builds the capacity
 * holder and the competitions adapter. Each venue response then runs the three update steps in
 * turn against those objects and the bound views. A response must therefore arrive after the view
 * is created. The capacity holder is also refreshed on configuration changes.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.TorchVenuesDataListener;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.adapter.TorchVenuesCompetitionAdapter;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data.TorchVenuesDetailCompetitionData;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data.TorchVenuesDetailData;
import com.renvitia.mobileguide.mga.utils.StringHelper;

import java.util.ArrayList;

public class TorchVenuesStadiumInfoFragment extends BaseFragment
        implements TorchVenuesDataListener {
    @BindView(R.id.venues_detail_stadium_info_capacity_layout) LinearLayout mCapacityLayout;

    @BindView(R.id.venues_detail_stadium_info_capacity_view_layout) FrameLayout mCapacityViewLayout;
    @BindView(R.id.venues_detail_stadium_info_facilities_layout) LinearLayout mFacilitiesLayout;
    @BindView(R.id.venues_detail_stadium_info_facilities_table_layout)
    LinearLayout mFacilitiesTableLayout;
    @BindView(R.id.venues_detail_stadium_info_competitions_layout)
    LinearLayout mCompetitionsLayout;
    @BindView(R.id.venues_detail_stadium_info_competitions_recycler)
    RecyclerView mCompetitionsRecycler;

    private TorchVenuesCompetitionAdapter competitionAdapter;
    /**
     * Created in onViewCreated and null before that, which both onConfigurationChanged and
     * updateCapacity check for.
     */
    private TorchVenuesStadiumInfoCapacityViewHolder capacityViewHolder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    /** Prepare capacity and competitions views */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        capacityViewHolder = new TorchVenuesStadiumInfoCapacityViewHolder(mCapacityViewLayout);
        initCompetitionsRecycler();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        // A configuration change can arrive before the view exists, while the holder is still
        // null.
        if (capacityViewHolder != null) {
            capacityViewHolder.updateImageHeight();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_venues_detail_stadium_info;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onVenueDataResponse(TorchVenuesDetailData data) {
        // Each step reads the same response and decides its own section's visibility, so one
        // missing part does not hide the others.
        updateCapacity(data);
        updateFacilities(data);
        updateCompetitions(data);
    }

    private void initCompetitionsRecycler() {
        competitionAdapter = new TorchVenuesCompetitionAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure with nested scrolling off lets the list measure itself from its rows and
        // leaves scrolling to the enclosing view. With motion event splitting off, touches within
        // one gesture are not split across several rows.
        layoutManager.setAutoMeasureEnabled(true);
        mCompetitionsRecycler.setLayoutManager(layoutManager);
        mCompetitionsRecycler.setNestedScrollingEnabled(false);
        mCompetitionsRecycler.setHasFixedSize(false);
        mCompetitionsRecycler.setMotionEventSplittingEnabled(false);
        mCompetitionsRecycler.setAdapter(competitionAdapter);
    }

    private void updateCapacity(TorchVenuesDetailData data) {
        // Hide if no capacity
        if (data == null || TextUtils.isEmpty(data.getCapacityImageUrl())) {
            mCapacityLayout.setVisibility(View.GONE);
        } else {
            // The section is shown whenever a capacity image URL is present, even if the holder is
            // not yet created and no image gets loaded.
            mCapacityLayout.setVisibility(View.VISIBLE);

            if (capacityViewHolder != null) {
                capacityViewHolder.loadCapacityImage(data);
            }
        }
    }

    private void updateFacilities(TorchVenuesDetailData data) {
        // Both stay null unless the response has a title and a facilities list; the null check on
        // the title below then hides the section.
        ArrayList<String[]> facilitiesRows = null;
        String[] facilitiesTitle = null;

        if (mFacilitiesLayout != null && mFacilitiesTableLayout != null) {
            if (data != null) {
                ArrayList<String> facilities = data.getFacilitiesList();
                if (data.getFacilitiesTitle() != null && facilities != null) {
                    // The title and every row are passed the regex-escaped pipe pattern. With
                    // toArray splitting on it, a title "Area|Seats" and rows "Main|500" and
                    // "Annex|200" become a two-column header over two rows.
                    facilitiesTitle = StringHelper.INSTANCE.toArray(data.getFacilitiesTitle(), "\\|");
                    facilitiesRows = new ArrayList<>();

                    String facility;
                    for (int i = 0; i < facilities.size(); i++) {
                        facility = facilities.get(i);
                        facilitiesRows.add(StringHelper.INSTANCE.toArray(facility, "\\|"));
                    }
                }
            }

            // Show facilities table
            if (facilitiesTitle != null && !facilitiesRows.isEmpty()) {
                // A title with no rows still hides the section, since an empty facilities list
                // leaves facilitiesRows empty.
                LinearLayout tableLayout = new LinearLayout(getActivity());
                tableLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                tableLayout.setOrientation(LinearLayout.VERTICAL);

                tableLayout.addView(createFacilitiesTitle(tableLayout, facilitiesTitle));

                for (String[] row: facilitiesRows) {
                    tableLayout.addView(createFacilitiesRow(tableLayout, row));
                }

                // Old content is removed first so that a repeated response replaces the table
                // instead of stacking a second one under it.
                mFacilitiesTableLayout.removeAllViews();
                mFacilitiesTableLayout.addView(tableLayout);
                mFacilitiesLayout.setVisibility(View.VISIBLE);
            } else {
                mFacilitiesLayout.setVisibility(View.GONE);
            }
        }
    }

    private View createFacilitiesTitle(ViewGroup parent, String[] titles) {
        int layout = R.layout.item_venues_detail_stadium_info_facilities_title_layout;
        int item = R.layout.item_venues_detail_stadium_info_facilities_title_item;
        // Inflating with the parent but without attaching gives the views layout params from that
        // parent; addView attaches them afterwards.
        LinearLayout titleLayout = (LinearLayout)LayoutInflater.from(getContext()).
                inflate(layout, parent, false);

        if (titles != null) {
            for (String titleItem: titles) {
                TextView titleText = (TextView)LayoutInflater.
                        from(getContext()).inflate(item, parent, false);
                titleText.setText(titleItem);
                titleLayout.addView(titleText);
            }
        }

        return titleLayout;
    }

    private View createFacilitiesRow(ViewGroup parent, String[] rowItems) {
        int layout = R.layout.item_venues_detail_stadium_info_facilities_row_layout;
        int item = R.layout.item_venues_detail_stadium_info_facilities_row_item;
        int divider = R.layout.item_venues_detail_stadium_info_facilities_row_divider;
        // Cells are added to the inner root layout of the row, not to the row view itself, and the
        // whole row view is returned.
        View rowView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        LinearLayout rowLayout = (LinearLayout)rowView.findViewById(
                R.id.item_venues_detail_stadium_info_facilities_row_item_root_layout);

        if (rowItems != null) {
            String rowItem;
            for (int i = 0; i < rowItems.length; i++) {
                rowItem = rowItems[i];
                TextView itemText = (TextView)LayoutInflater.
                        from(getContext()).inflate(item, rowLayout, false);
                itemText.setText(rowItem);
                rowLayout.addView(itemText);

                // Add divider
                if (i < rowItems.length - 1) {
                    // Dividers go only between cells: three items yield item, divider, item,
                    // divider, item, five children in all.
                    rowLayout.addView(LayoutInflater.from(getContext()).
                            inflate(divider, rowLayout, false));
                }
            }
        }

        return rowView;
    }

    private void updateCompetitions(TorchVenuesDetailData data) {
        ArrayList<TorchVenuesDetailCompetitionData> competitions = null;
        if (data != null) {
            competitions = data.getCompetitionList();
        }

        if (competitions != null) {
            // A null competition list leaves the adapter's previous entries in place, but the
            // section is hidden below, so they are not shown.
            competitionAdapter.setDataList(competitions);
        }

        if (data == null || competitions == null || competitions.isEmpty() || competitionAdapter == null) {
            mCompetitionsLayout.setVisibility(View.GONE);
        } else {
            mCompetitionsLayout.setVisibility(View.VISIBLE);
            // setDataList sends no change notification, so this call is what redraws the rows.
            competitionAdapter.notifyDataSetChanged();
        }
    }
}

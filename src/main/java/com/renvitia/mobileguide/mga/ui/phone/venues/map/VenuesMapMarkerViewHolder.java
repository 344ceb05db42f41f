/*
 * Fills one venue card view with a VenueData. The constructor binds the views with Butter Knife
 * and builds one icon size and right margin, chosen by device type, for all discipline pictograms.
 * bind sets the click handler, thumbnail, cluster name, venue name and pictogram rows, and a click
 * passes the bound venue to the MarkerSelectListener. With more than five discipline codes the
 * first five go in the first row and the rest in the second; otherwise all go in the first row.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.map;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenueData;

import java.util.ArrayList;

import unnamed.VenuesMapMarkerPagerAdapter;

public class VenuesMapMarkerViewHolder {

    @BindView(R.id.venues_map_marker_root_layout)
    View mRootView;
    @BindView(R.id.venues_map_marker_thumbnail)
    ThumbnailView mThumbnailView;
    @BindView(R.id.venues_map_marker_pictogram_first_wrapper)
    LinearLayout mPictogramFirstLayout;
    @BindView(R.id.venues_map_marker_pictogram_second_wrapper)
    LinearLayout mPictogramSecondLayout;
    @BindView(R.id.venues_map_marker_cluster_text)
    TextView mClusterText;
    @BindView(R.id.venues_map_marker_name_text)
    TextView mVenueNameText;

    /**
     * One LayoutParams instance is shared by every pictogram this holder creates.
     */
    private LinearLayout.LayoutParams iconLayoutParams;
    private Context context;
    private VenuesMapMarkerPagerAdapter.MarkerSelectListener listener;

    public VenuesMapMarkerViewHolder(View itemView, VenuesMapMarkerPagerAdapter.MarkerSelectListener listener) {
        ButterKnife.bind(this, itemView);
        // context must be set before initIconLayout, which reads dimensions through it.
        context = itemView.getContext();
        this.listener = listener;
        initIconLayout();
    }

    public void bind(VenueData venueData) {

        if (mRootView != null) {
            // The click handler is replaced on every bind so a click reports the venue bound last.
            mRootView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onVenueSelected(venueData);
                }
            });
        }
        if (mThumbnailView != null) {
            mThumbnailView.setThumbnail(venueData.getThumbnailUrl());
        }

        if (mClusterText != null) {
            // Passes a string resource id, so the text resolves through the view's resources.
            mClusterText.setText(venueData.getClusterNameResId());
        }

        if (mVenueNameText != null) {
            String name = venueData.getVenueName();
            // A null name is shown as an empty string.
            if (name == null) {
                name = "";
            }
            mVenueNameText.setText(name);
        }

        // The list must be non-null, since size() and iteration are used on it below.
        ArrayList<String> gameList = venueData.getDisciplineCodeList();

        if (mPictogramFirstLayout != null && mPictogramSecondLayout != null) {
            // Both rows are cleared first so binding the same card again does not add icons to the
            // old ones.
            mPictogramFirstLayout.removeAllViews();
            mPictogramSecondLayout.removeAllViews();
            // Seven codes put five icons in the first row and two in the second; exactly five all
            // go in the first row and leave the second empty.
            if (gameList.size() > 5) {
                for (int i = 0; i < 5; ++i) {
                    int mainColor = venueData.getMainColorResId();
                    DisciplineIconView pictogram = createPictogram(gameList.get(i), mainColor);
                    mPictogramFirstLayout.addView(pictogram);
                }
                for (int i = 5; i < gameList.size(); ++i) {
                    int mainColor = venueData.getMainColorResId();
                    DisciplineIconView pictogram = createPictogram(gameList.get(i), mainColor);
                    mPictogramSecondLayout.addView(pictogram);
                }
            } else {
                for (String gameCode : gameList) {
                    int mainColor = venueData.getMainColorResId();
                    DisciplineIconView pictogram = createPictogram(gameCode, mainColor);
                    mPictogramFirstLayout.addView(pictogram);
                }
            }
        }
    }

    private DisciplineIconView createPictogram(String gameCode, int color) {
        DisciplineIconView iconView = new DisciplineIconView(context);
        iconView.setLayoutParams(iconLayoutParams);
        iconView.setPictogramType(1);
        iconView.setDisciplineCode(gameCode);
        iconView.setBackgroundColor(color);

        return iconView;
    }

    /**
     * Tablets use the 12 px divider and 55 px icon dimensions, other devices 20 px and 118 px.
     */
    private void initIconLayout() {
        int dividerSize;
        int pictogramSize;
        if (BuildConst.IS_TABLET) {
            dividerSize = context.getResources().getDimensionPixelSize(R.dimen._12px);
            pictogramSize = context.getResources().getDimensionPixelSize(R.dimen._55px);
        } else {
            dividerSize = context.getResources().getDimensionPixelSize(R.dimen._20px);
            pictogramSize = context.getResources().getDimensionPixelSize(R.dimen._118px);
        }
        iconLayoutParams = new LinearLayout.LayoutParams(pictogramSize, pictogramSize);
        // Only a right margin is set, so every icon, including the last in a row, is followed by
        // one divider width.
        iconLayoutParams.setMargins(0, 0, dividerSize, 0);
    }
}

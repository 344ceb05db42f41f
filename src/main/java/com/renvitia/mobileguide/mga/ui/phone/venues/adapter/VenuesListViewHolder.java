/*
 * Shows one venue row with its thumbnail, cluster name, venue name and discipline pictograms, and
 * forwards row taps to the adapter's listener. The constructor builds one LayoutParams from tablet
 * or phone dimensions, and createPictogram hands that same instance to every icon it makes.
 * bindVenue clears and rebuilds the pictogram rows on each bind, so a recycled row never keeps a
 * previous venue's icons.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenueData;

import java.util.ArrayList;

public class VenuesListViewHolder extends BaseViewHolder {

  @BindView(R.id.item_venues_main_root_view) View mRootView;
  @BindView(R.id.item_venues_main_thumbnail_image) ThumbnailView mThumbnailImage;
  @BindView(R.id.item_venues_main_pictogram_first_layout) LinearLayout mPictogramFirstLayout;
  @Nullable @BindView(R.id.item_venues_main_pictogram_second_layout) LinearLayout mPictogramSecondLayout;
  @BindView(R.id.item_venues_main_cluster_name_text) TextView mClusterNameText;
  @BindView(R.id.item_venues_main_venue_name_text) TextView mVenueNameText;

  /**
   * One instance per holder set on every pictogram view, so editing it changes the size and margin
   * of all of them at once.
   */
  private @NonNull LinearLayout.LayoutParams layoutParams;
  private VenuesListAdapter.ItemClickListener itemClickListener;

  @Override
  public void bindViewHolder(Object data, int position) {
    bindVenue((VenueData) data, position);
  }

  VenuesListViewHolder(ViewGroup parent, VenuesListAdapter.ItemClickListener itemClickListener) {

    super(parent, R.layout.item_venues_main_item);
    this.itemClickListener = itemClickListener;

    // Tablet icons use the _55px size with a _12px gap, phone icons _118px with _20px; only the
    // right margin is set, spacing icons apart along the row.
    int marginEndPx, layoutSizePx;
    if(BuildConst.IS_TABLET){
      marginEndPx = mContext.getResources().getDimensionPixelSize(R.dimen._12px);
      layoutSizePx = mContext.getResources().getDimensionPixelSize(R.dimen._55px);
    }else{
      marginEndPx = mContext.getResources().getDimensionPixelSize(R.dimen._20px);
      layoutSizePx = mContext.getResources().getDimensionPixelSize(R.dimen._118px);
    }

    layoutParams = new LinearLayout.LayoutParams(layoutSizePx, layoutSizePx);
    layoutParams.setMargins(0, 0, marginEndPx, 0);
  }

  /**
   * Does nothing when data or the context is null. The click handler is replaced on every bind so
   * a recycled row reports its current venue, and is cleared when there is no listener.
   */
  public void bindVenue(VenueData data, int position) {

    if (data == null || mContext == null) {
      return;
    }

    if (mRootView != null) {
      if (itemClickListener == null) {
        mRootView.setOnClickListener(null);
      } else {
        mRootView.setOnClickListener(view -> onRowClick(data, view));
      }
    }

    //pictograms - discipline list (phone splits into two rows after 5 pictograms)
    if(BuildConst.IS_TABLET){
      // On tablet every discipline goes into the first row, each on the venue's main colour; the
      // optional second row is not touched.
      if (mPictogramFirstLayout != null) {
        mPictogramFirstLayout.removeAllViews();

        for (String disciplineCode : data.getDisciplineCodeList()) {
          int color = data.getMainColorResId();
          mPictogramFirstLayout.addView(createPictogram(disciplineCode, color));
        }

      }

    }else{
      // Phone needs both rows; if the layout lacks the second row no pictograms are drawn at all.
      if (mPictogramFirstLayout != null && mPictogramSecondLayout != null) {
        mPictogramFirstLayout.removeAllViews();
        mPictogramSecondLayout.removeAllViews();

        ArrayList<String> disciplines = data.getDisciplineCodeList();
        if (!disciplines.isEmpty()) {
          // More than five codes split after the fifth: with seven, indices 0 to 4 fill the first
          // row and 5 and 6 the second; five or fewer all stay in the first row.
          if (disciplines.size() > 5) {
            for (int i = 0; i < 5; ++i) {
              int color = data.getMainColorResId();
              mPictogramFirstLayout.addView(createPictogram(disciplines.get(i), color));
            }
            for (int i = 5; i < disciplines.size(); ++i) {
              int color = data.getMainColorResId();
              mPictogramSecondLayout.addView(createPictogram(disciplines.get(i), color));
            }
          } else {
            for (String disciplineCode : disciplines) {
              int color = data.getMainColorResId();
              mPictogramFirstLayout.addView(createPictogram(disciplineCode, color));
            }
          }
        }
      }
    }

    // A null venue name becomes an empty string, so both the name text and the thumbnail's content
    // description still receive a value.
    String venueName = data.getVenueName() == null ? "" : data.getVenueName();
    if (mThumbnailImage != null) {
      String imgDescription = mContext.getString(R.string.description_common_image, venueName);
      mThumbnailImage.setThumbnail(data.getThumbnailUrl());
      mThumbnailImage.setContentDescription(imgDescription);
    }
    if (mClusterNameText != null) {
      mClusterNameText.setText(data.getClusterNameResId());
    }
    if (mVenueNameText != null) {
      mVenueNameText.setText(venueName);
    }
  }

  /**
   * Reached through the handler bindVenue installs only when a listener exists; calling it
   * directly with no listener would throw.
   */
  public void onRowClick(VenueData item, View view) {

    itemClickListener.onItemClick(item);
  }

  /**
   * Creates a fresh icon for one discipline code using pictogram type 1, passing bgColor to
   * setBackgroundColor.
   */
  private DisciplineIconView createPictogram(String disciplineCode, int bgColor) {

    DisciplineIconView view = new DisciplineIconView(mContext);
    view.setLayoutParams(layoutParams);
    view.setPictogramType(1);
    view.setDisciplineCode(disciplineCode);
    view.setBackgroundColor(bgColor);
    return view;
  }
}

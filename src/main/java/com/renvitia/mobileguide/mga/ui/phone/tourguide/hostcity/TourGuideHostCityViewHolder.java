/*
 * Fills one list row from a culture entry: the thumbnail from its image URL, an optional category
 * tag icon, the title and the registration date. The category is matched case-insensitively
 * against three localized category names, and a row whose category is empty or matches none of
 * them hides the icon.
 */
package com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorGuideCultureElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

public class TourGuideHostCityViewHolder extends BaseViewHolder<ResSpectatorGuideCultureElement.Culture> {

    private final String TAG = TourGuideHostCityViewHolder.class.getSimpleName();

    @BindView(R.id.tour_guide_thumbnail_imageview)
    ThumbnailView mImageIV;

    @BindView(R.id.tour_guide_category_imageview)
    ImageView mCategoryIV;

    @BindView(R.id.tour_guide_message_textview)
    TextView mMessageTV;

    @BindView(R.id.tour_guide_date_textview)
    TextView mDateTV;

    public TourGuideHostCityViewHolder(ViewGroup parentView) {
        super(parentView, R.layout.item_tour_guide_host_city);
    }

    @Override
    public void bindViewHolder(ResSpectatorGuideCultureElement.Culture culture, int pos) {
        if (culture != null) {
            mImageIV.setThumbnail(culture.imageUrl);

            // Lower-casing here and in categoryToIconResId makes the match ignore case; a null
            // category yields -1 and hides the icon.
            int categoryResId = categoryToIconResId(culture.category != null ? culture.category.toLowerCase() : null);
            // Any non-positive id, including the -1 default, means no icon.
            if (categoryResId > 0) {
                mCategoryIV.setVisibility(View.VISIBLE);
                mCategoryIV.setImageResource(categoryResId);
            } else {
                mCategoryIV.setVisibility(View.GONE);
            }

            mMessageTV.setText(culture.title);
            mDateTV.setText(formatRegDate(culture.regDt));
        }
    }

    private int categoryToIconResId(String category) {
        // Stays -1 when the category is empty, no context is available, or none of the three names
        // matches.
        int categoryResId = -1;

        if (TextUtils.isEmpty(category) || mContext == null) {
            return categoryResId;
        }

        // Each name is read from the context's resources at bind time, so the match follows that
        // context's language.
        if (TextUtils.equals(category, mContext.getString(R.string.tour_guide_category_food).toLowerCase())) {
            categoryResId = R.drawable.icon_food_blue_tag;
        } else if (TextUtils.equals(category, mContext.getString(R.string.tour_guide_category_attraction).toLowerCase())) {
            categoryResId = R.drawable.icon_attraction_blue_tag;
        } else if (TextUtils.equals(category, mContext.getString(R.string.tour_guide_category_enjoyment).toLowerCase())) {
            categoryResId = R.drawable.icon_enjoyment_blue_tag;
        }

        return categoryResId;
    }

    private String formatRegDate(String date) {
        // Empty or null dates show an empty string without parsing.
        if (TextUtils.isEmpty(date))
            return "";

        TimeUtil timeUtil = TimeUtil.INSTANCE;
        // Parses with TimeUtil's server date parser and renders the YEAR_MONTH_DAY pattern.
        return timeUtil.formatDate(timeUtil.parseDateByServer(date), TimeUtil.DateFormat.YEAR_MONTH_DAY, null);
    }

}

/*
 * Renders one news entry of the home contents list and opens the news detail screen when the row
 * is tapped. bindViewHolder fills the thumbnail, the sports and country line, the title and the
 * date from a ResHomeContentsListElement.News. It also attaches listener objects built from this
 * holder, and from the item for the row click. The two static methods take the holder as their
 * first argument so that such listeners can reach its views and context: setImageVisibility can
 * only hide the image, and openNewsDetail starts SubActivity with the news detail fragment.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import unnamed.HomeContentsNewsClickListener;
import unnamed.HomeContentsThumbnailListener;

public class HomeContentsListViewHolder extends BaseViewHolder<ResHomeContentsListElement.News> {

    @BindView(R.id.item_home_list_content_layout)
    RelativeLayout mItemLayout;

    @BindView(R.id.item_home_list_content_image)
    ThumbnailView mImageIV;

    @BindView(R.id.item_home_list_content_sports_country_layout)
    LinearLayout mSportsCountryLayout;

    @BindView(R.id.item_home_list_content_sports)
    TextView mSportsTV;

    @BindView(R.id.item_home_list_content_sports_country_divider)
    View mSportsCountryDivider;

    @BindView(R.id.item_home_list_content_country)
    TextView mCountryTV;

    @BindView(R.id.item_home_list_content_title)
    TextView mTitleTV;

    @BindView(R.id.item_home_list_content_date)
    TextView mDateTV;

    public HomeContentsListViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_home_list_content);
    }

    @Override
    public void bindViewHolder(ResHomeContentsListElement.News item, int position) {
        // A null item returns before any view is touched, so the row keeps whatever an earlier
        // bind set on it.
        if (item == null) {
            return;
        }

        // thumbnail
        if (TextUtils.isEmpty(item.thumbnail)) {
            // GONE rather than INVISIBLE, so the image gives up its space in the layout.
            mImageIV.setVisibility(View.GONE);

        } else {
            mImageIV.setVisibility(View.VISIBLE);
            // Visibility is set back to VISIBLE first, because an earlier bind or
            // setImageVisibility(false) may have hidden the image.
            mImageIV.setThumbnail(item.thumbnail, HomeContentsThumbnailListener.create(this));
        }

        // sports - country
        String sports = item.sports;
        String country = item.country;
        // The line shows when at least one value is non-empty, and the divider only when both are;
        // e.g. sports "Curling" with an empty country shows the layout, hides the divider and
        // leaves the country text empty.
        if (TextUtils.isEmpty(sports) && TextUtils.isEmpty(country)) {
            mSportsCountryLayout.setVisibility(View.GONE);

        } else {
            mSportsCountryLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(sports) || TextUtils.isEmpty(country)) {
                mSportsCountryDivider.setVisibility(View.GONE);
            } else {
                mSportsCountryDivider.setVisibility(View.VISIBLE);
            }

            // Both texts are set even when one is empty, which clears a value left over from an
            // earlier item.
            mSportsTV.setText(sports);
            mCountryTV.setText(country);
        }

        // title
        if (!TextUtils.isEmpty(item.title)) {
            mTitleTV.setText(item.title);
        } else {
            mTitleTV.setText("");
        }

        // date
        if (!TextUtils.isEmpty(item.regDt)) {
            // A null result from formatDate becomes an empty string so that toUpperCase cannot
            // throw.
            String date = TimeUtil.INSTANCE.formatDate(item.regDt, TimeUtil.DateFormat.YEAR_MONTH_DAY);
            if (date == null) {
                date = "";
            }
            mDateTV.setText(date.toUpperCase());
        } else {
            mDateTV.setText("");
        }

        // click listener
        mItemLayout.setOnClickListener(HomeContentsNewsClickListener.create(this, item));
    }

    /**
     * One-way: false hides the image, while true changes nothing and leaves visibility as
     * bindViewHolder set it.
     */
    public static void setImageVisibility(HomeContentsListViewHolder holder, boolean isVisible) {
        if (!isVisible) {
            holder.mImageIV.setVisibility(View.GONE);
        }
    }

    /**
     * The extra keys are plain strings, so any reader of this intent has to use the same spelling;
     * MAIN carries NewsEvent.TAB_NOMAL.
     */
    public static void openNewsDetail(HomeContentsListViewHolder holder, ResHomeContentsListElement.News item, View v) {
        Context context = BaseApplication.getContext();
        Intent intent = new Intent(context, SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_DETAIL);
        intent.putExtra("SEQ", item.newsSeq);
        intent.putExtra("MAIN", NewsEvent.TAB_NOMAL);
        intent.putExtra("TITLE", item.title);
        // FLAG_ACTIVITY_NEW_TASK allows the start to succeed from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The activity is started through the holder's mContext, while the intent itself was built
        // with the application context.
        holder.mContext.startActivity(intent);
    }
}

/*
 * Fills one news list row from a NewsList element: thumbnail, title, registration date as
 * year-month-day, and sports and country labels looked up from master-database tables by their
 * codes. Tapping the row starts SubActivity with extras that select the news detail screen for
 * that element. The background layout is shown on every bind, and the thumbnail callback hides it
 * when loading fails.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.newslist.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.NocHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

public class NewsNewsListViewHolder extends BaseViewHolder<ResNewsListElement.NewsList> {

    @BindView(R.id.torch_news_title)
    TextView mTitleTextView;

    @BindView(R.id.torch_news_date)
    TextView mDateTextView;

    @BindView(R.id.news_imageview)
    ThumbnailView mImageView;

    @BindView(R.id.main_view)
    LinearLayout mMainView;


    @BindView(R.id.sports_country_layout)
    LinearLayout mSportsCountryLayout;

    @BindView(R.id.sports_textview)
    TextView mSportsTextView;

    @BindView(R.id.sports_country_divider)
    View mSportsCountryDivider;

    @BindView(R.id.country_textview)
    TextView mCountryTextView;

    @BindView(R.id.news_list_layout)
    LinearLayout nNewsListLayout;

    @BindView(R.id.bg_imageview_layout)
    RelativeLayout mBgLayout;

    public NewsNewsListViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_torch_news_list);
    }

    @Override
    public void bindViewHolder(ResNewsListElement.NewsList data, int position) {
        // Holders are recycled, and an earlier bind may have hidden this layout through
        // setBgLayoutVisibility, so it is shown again before each load.
        mBgLayout.setVisibility(View.VISIBLE);

        // The callback receives whether the image loaded; false hides the background layout.
        mImageView.setThumbnail(data.thumbnail, isLoaded -> setBgLayoutVisibility(this, isLoaded));

        mTitleTextView.setText(data.title);

        mDateTextView.setText(TimeUtil.INSTANCE.formatDate(data.regDt, TimeUtil.DateFormat.YEAR_MONTH_DAY));

        String sports = data.sports;
        String country = data.country;
        // Both codes empty hides the whole row section; exactly one present shows the section
        // without the divider; both present also shows the divider.
        if (TextUtils.isEmpty(sports) && TextUtils.isEmpty(country)) {
            mSportsCountryLayout.setVisibility(View.GONE);
        } else {
            mSportsCountryLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(sports) && !TextUtils.isEmpty(country)) {
                mSportsCountryDivider.setVisibility(View.VISIBLE);
            } else {
                mSportsCountryDivider.setVisibility(View.GONE);
            }
            // Both lookups run whenever either code is present, so an empty code is still passed
            // to the query and its label helper.
            NOCTable nocList = QueryManager.INSTANCE.getNOCListFromNOCCode(country);
            mCountryTextView.setText(NocHelper.INSTANCE.getNocLongDecs(nocList));
            DisciplineTable disciplineTable = QueryManager.INSTANCE.getDisciplineTableFromDisciplineCode(sports);
            mSportsTextView.setText(DisciplineHelper.INSTANCE.getDisciplineDesc(disciplineTable));
        }

        // The listener captures this bind's data, so a recycled holder opens the element it
        // currently shows.
        mMainView.setOnClickListener(view -> openNewsDetail(this, data, view));


    }

    /**
     * Only hides the layout; showing it again is left to bindViewHolder.
     */
    public static void setBgLayoutVisibility(NewsNewsListViewHolder holder, boolean visibility) {
        if (!visibility) {
            holder.mBgLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the fragment type, news sequence, news tab and title as extras, using the holder's
     * context to start the activity.
     */
    public static void openNewsDetail(NewsNewsListViewHolder holder, ResNewsListElement.NewsList data, View view) {
        Intent intent = new Intent(holder.mContext, SubActivity.class);

        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_DETAIL);
        intent.putExtra("SEQ", data.newsSeq);
        intent.putExtra("MAIN", NewsEvent.TAB_NEWS);
        intent.putExtra("TITLE", data.title);

        holder.mContext.startActivity(intent);
    }


}

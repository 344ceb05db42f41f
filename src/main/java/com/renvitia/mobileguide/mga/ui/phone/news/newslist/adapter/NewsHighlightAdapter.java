/*
 * Pages highlighted news in a ViewPager: on phones each page shows one item, and on tablets three
 * side by side. getCount derives the page count from the items and the cap listCount through
 * getTabletCount, which also lowers listCount to the number of items held. instantiateItem then
 * inflates a page, rebinds the ButterKnife fields to it and fills them, relying on that lowered
 * cap to stay inside the list. A tap opens the news detail screen in SubActivity with the item's
 * sequence id and title. addItem and resetListAdapter change the data without notifying, while
 * setListCount notifies and POSITION_NONE makes every page rebuild.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.newslist.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsHighlightData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.ArrayList;

public class NewsHighlightAdapter extends PagerAdapter {

    /**
     * Null until the first addItem and again after resetListAdapter; getCount returns 0 while it
     * is null.
     */
    private ArrayList<NewsHighlightData> items = null;
    /**
     * Upper bound on the items shown, counted in items, not pages; the constructor replaces this
     * initial value.
     */
    private int listCount = 10;

    /**
     * Rebound by every instantiateItem call, so these fields point at the page inflated most
     * recently, not at any particular position.
     */
    @BindView(R.id.bg_imageview)
    ThumbnailView mBgImageView;
    @BindView(R.id.title_textview)
    TextView mTitleTextView;
    @BindView(R.id.date_textview)
    TextView mDateTextView;

    /**
     * Bound with findOptionalViewAsType, so they stay null when the inflated layout lacks these
     * ids; only the tablet branch reads them.
     */
    @Nullable
    @BindView(R.id.bg_imageview2)
    ThumbnailView mBgImageView2;
    @Nullable
    @BindView(R.id.title_textview2)
    TextView mTitleTextView2;
    @Nullable
    @BindView(R.id.date_textview2)
    TextView mDateTextView2;

    @Nullable
    @BindView(R.id.bg_imageview3)
    ThumbnailView mBgImageView3;
    @Nullable
    @BindView(R.id.title_textview3)
    TextView mTitleTextView3;
    @Nullable
    @BindView(R.id.date_textview3)
    TextView mDateTextView3;


    private final int itemsPerPage = 3;


    public NewsHighlightAdapter() {
        // Tablets allow 30 items, which fill ten pages of three, and phones allow 10 items on ten
        // single-item pages.
        listCount = BuildConst.IS_TABLET ? 3 * 10 : 10;
    }

    /**
     * Appends to the existing items without telling the pager, so pages change only on a later
     * notify such as the one in setListCount.
     */
    public void addItem(ArrayList<NewsHighlightData> list) {
        if (items == null) {
            items = new ArrayList<NewsHighlightData>();
        }
        items.addAll(list);
    }



    /**
     * Changing the cap notifies the pager, but getTabletCount may still lower it to items.size().
     */
    public void setListCount(int value) {
        listCount = value;
        notifyDataSetChanged();
    }

    public int getListCount() {
        return listCount;
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


    // Number of pages: tablets show three items per page, phones one.
    public int getTabletCount() {
        // Worked example: a tablet with 7 items and listCount 30 sets listCount to 7 and gives 7 /
        // 3 = 2 with remainder 1, so 3 pages. A phone with 25 items and listCount 10 keeps the cap
        // and gives 10 pages.
        int moreListI = 0;
        if (items == null) {
            moreListI = 0;
        } else if (listCount > items.size()) {
            // Lowering the cap here lets instantiateItem test indexes against listCount without
            // passing the end of items; the lowered value persists until setListCount.
            listCount = items.size();
            if (BuildConst.IS_TABLET) {
                moreListI = (items.size() % 3 == 0) ? items.size() / 3 : items.size()/ 3 + 1;
            } else {
                moreListI = items.size();
            }
        } else {
            if (BuildConst.IS_TABLET) {
                moreListI = (listCount % 3 == 0) ? listCount / 3 : listCount / 3 + 1;
            } else {
                moreListI = listCount;
            }
        }
        return moreListI;
    }

    @Override
    public int getCount() {
        // Calling getCount runs getTabletCount, so it also updates listCount.
        return (items == null) ? 0 : getTabletCount();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        // The page is inflated without a parent and added to the container below, and destroyItem
        // later removes this same view.
        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_torch_news_highlight_list, null);
        ButterKnife.bind(this, view);
        Context context = container.getContext();

        if (BuildConst.IS_TABLET) {
            // Page p covers items 3p to 3p + 2. For example, page 2 with listCount 7 fills the
            // first slot with item 6 and clears the thumbnails of the other two slots, leaving
            // their title and date unset.
            final int idx = position *3;
            ThumbnailView[] mImageViews = new ThumbnailView[]{mBgImageView, mBgImageView2, mBgImageView3};
            TextView[] mTitleViews = new TextView[]{mTitleTextView, mTitleTextView2, mTitleTextView3};
            TextView[] mDateViews = new TextView[]{mDateTextView, mDateTextView2, mDateTextView3};
            for (int i1 = 0; i1 < mImageViews.length; i1++) {
                if (idx + i1 <= listCount - 1) {
                    // Copied into a final local so the lambda captures this slot's index.
                    final int offset = i1;
                    mImageViews[i1].setThumbnail(items.get(idx + i1).getThumbnail());
                    mTitleViews[i1].setText(items.get(idx + i1).getTitle());
                    mDateViews[i1].setText(TimeUtil.INSTANCE.formatDate(items.get(idx + i1).getRegDt(), TimeUtil.DateFormat.YEAR_MONTH_DAY));
                    mImageViews[i1].setOnClickListener(v -> openTabletNews(this, idx, offset, context, v));
                }
                else {
                    mImageViews[i1].setThumbnail(null);
                }

            }

        } else {
            // position is below getCount, which on phones is at most items.size(), so the lookup
            // stays in range.
            mBgImageView.setThumbnail(items.get(position).getThumbnail());
            mTitleTextView.setText(items.get(position).getTitle());
            mDateTextView.setText(TimeUtil.INSTANCE.formatDate(items.get(position).getRegDt(), TimeUtil.DateFormat.YEAR_MONTH_DAY));
            // On phones the whole page is the tap target; on tablets each thumbnail is its own
            // target.
            view.setOnClickListener(v -> openNews(this, position, context, v));
        }

        container.addView(view);
        return view;
    }

    /**
     * Resolves the tapped item as idx + i1. It starts SubActivity with the detail fragment type,
     * the item's sequence id, the news tab marker and the item's title as extras.
     */
    public static void openTabletNews(NewsHighlightAdapter adapter, int idx , int i1, Context context, View view) {
        NewsHighlightData data = adapter.items.get(idx + i1);
        final Intent detailIntent = new Intent(context, SubActivity.class);
        detailIntent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_DETAIL);
        detailIntent.putExtra("SEQ", data.getNewsSeq());
        detailIntent.putExtra("MAIN", NewsEvent.TAB_NEWS);
        detailIntent.putExtra("TITLE", data.getTitle());
        context.startActivity(detailIntent);
    }

    /**
     * Sends the same extras as openTabletNews for the item at position.
     */
    public static void openNews(NewsHighlightAdapter adapter, int position, Context context, View view) {
        NewsHighlightData data = adapter.items.get(position);
        final Intent detailIntent = new Intent(context, SubActivity.class);
        detailIntent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_DETAIL);
        detailIntent.putExtra("SEQ", data.getNewsSeq());
        detailIntent.putExtra("MAIN", NewsEvent.TAB_NEWS);
        detailIntent.putExtra("TITLE", data.getTitle());
        context.startActivity(detailIntent);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and rebuild every page on notifyDataSetChanged, so
        // new data or a new cap shows up.
        return POSITION_NONE;
    }


    /**
     * Drops all items without notifying; listCount keeps any value that getTabletCount lowered it
     * to.
     */
    public void resetListAdapter() {
        items = null;
    }


}

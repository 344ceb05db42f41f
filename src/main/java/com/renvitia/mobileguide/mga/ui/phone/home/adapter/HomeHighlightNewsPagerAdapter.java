/*
 * ViewPager adapter for highlight news. On tablets each page shows three items from a fixed-size
 * slice, and on phones each page shows one item. Either way the page count is capped by listPage.
 * Both setters call notifyDataSetChanged, and pages are keyed by their views.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeHighlightsCellViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeHighlightsTabletViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeHighlightNewsPagerAdapter extends PagerAdapter {
    /**
     * Page size used by getPageNews. getCount divides by the matching literal 3.0.
     */
    private final int itemsPerPage = 3;
    private List<ResHomeContentsListElement.News> items = new ArrayList<>();
    private Context context;
    /**
     * Upper limit on the number of pages, 20 unless setListPage changes it.
     */
    private int listPage = 20;

    public HomeHighlightNewsPagerAdapter(Context context, ArrayList<ResHomeContentsListElement.News> items) {
        // The list is stored by reference, and getCount reports 0 while it is null.
        this.items = items;
        this.context = context;
    }

    public int getListPage() {
        return listPage;
    }

    public void setListPage(int listPage) {
        this.listPage = listPage;
        notifyDataSetChanged();
    }

    public void setItem(ArrayList<ResHomeContentsListElement.News> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (items == null) return 0;

        if (BuildConst.IS_TABLET) {
            // Pages round up. For example, 7 items give ceil(7 / 3.0) = 3 pages, which is then
            // capped by listPage.
            int count = (int) Math.ceil(items.size() / 3.0);
            return Math.min(count, listPage);
        } else {
            // On phones there is one page per item. For example, 25 items with listPage 20 give 20
            // pages.
            return Math.min(items.size(), listPage);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view;

        if (BuildConst.IS_TABLET) {
            view = inflateItemView(container, R.layout.item_home_highlight);
            // A tablet page receives a three-slot array, which may contain nulls.
            new HomeHighlightsTabletViewHolder(context, view).bindViewHolder(getPageNews(position));
        } else {
            view = inflateItemView(container, R.layout.item_home_highlight_cell);
            new HomeHighlightsCellViewHolder(context, view).bindViewHolder(items.get(position));
        }

        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    private View inflateItemView(ViewGroup container, @LayoutRes int layoutId) {
        // Inflating against the container gives the view proper layout params, and instantiateItem
        // then attaches it.
        return LayoutInflater.from(container.getContext())
                .inflate(layoutId, container, false);
    }

    @NonNull
    private ResHomeContentsListElement.News[] getPageNews(int position) {
        ResHomeContentsListElement.News[] newsForPage = new ResHomeContentsListElement.News[itemsPerPage];
        // The first item index for the page. For example, page 2 starts at 6, so with 7 items the
        // array is [item 6, null, null].
        int offset = position * itemsPerPage;
        for (int i = 0; i < itemsPerPage; i++) {
            ResHomeContentsListElement.News news = null;
            // A slot beyond the end of the list stays null instead of throwing.
            if (items.size() > offset + i) {
                news = items.get(offset + i);
            }
            newsForPage[i] = news;
        }
        return newsForPage;
    }
}

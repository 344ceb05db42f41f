/*
 * Backs a RecyclerView of image and video category entries: each row is a
 * NewsImageVideoCategoryViewHolder bound from the adapter's list, and a tap reports the entry's
 * type and position to the listener. When load-more paging is on, the visible row count grows in
 * steps of MAX_COUNT_PER_PAGE each time increasePageCount is called, capped at the list size.
 * setList and addList fill the list, and resetListAdapter drops both the list and the listener.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoCategoryData;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoRecyclerViewItemClickListener;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.holder.NewsImageVideoCategoryViewHolder;

import java.util.ArrayList;

public class NewsImageVideoCategoryAdapter extends BaseAdapter<BaseViewHolder<NewsImageVideoCategoryData>> {

    /**
     * Page size for load-more mode; the rows shown are pageCount times this value, never more than
     * the list holds.
     */
    public static final int MAX_COUNT_PER_PAGE = 3;

    private NewsImageVideoRecyclerViewItemClickListener listener = null;

    private ArrayList<NewsImageVideoCategoryData> list = null;

    /**
     * Pages revealed so far; it starts at 0, so with load-more on no rows appear until
     * increasePageCount has been called at least once.
     */
    private int pageCount = 0;

    private boolean showLoadMore = false;

    public NewsImageVideoCategoryAdapter(NewsImageVideoRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public NewsImageVideoCategoryAdapter(NewsImageVideoRecyclerViewItemClickListener listener, boolean showLoadMore) {
        this.listener = listener;
        this.showLoadMore = showLoadMore;
    }

    @Override
    public BaseViewHolder<NewsImageVideoCategoryData> onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new NewsImageVideoCategoryViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<NewsImageVideoCategoryData> holder, final int position) {
        // The click listener captures this bind-time position and this entry, so a tap reports the
        // values from the latest bind.
        final NewsImageVideoCategoryData data = this.list.get(position);
        // Null entries get neither a click listener nor a bind call.
        if (data != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(data.getType(), position);
                    }
                }
            });

            holder.bindViewHolder(data, position);
        }
    }

    @Override
    public int getItemCount() {
        if (this.list == null) {
            return 0;
        } else {
            if (showLoadMore) {
                // Takes the smaller of the revealed count and the list size, e.g. pageCount 1 with
                // 5 entries shows 3 rows, and pageCount 2 shows min(6, 5) = 5.
                return pageCount * MAX_COUNT_PER_PAGE > this.list.size() ? this.list.size() : pageCount * MAX_COUNT_PER_PAGE;
            } else {
                return this.list.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void setIsShowLoadMore(boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
    }

    /**
     * The first call copies the given list; later calls reuse the same instance and restart paging
     * at 0, so load-more mode hides every row until the next increasePageCount.
     */
    public void setList(ArrayList<NewsImageVideoCategoryData> list) {
        if (this.list == null) {
            this.list = new ArrayList<>(list);
        } else {
            pageCount = 0;
            this.list.clear();
            this.list.addAll(list);
        }
    }

    public void addList(ArrayList<NewsImageVideoCategoryData> list) {
        // Null or empty input is ignored; otherwise entries are appended without resetting
        // pageCount.
        if (list != null && !list.isEmpty()) {
            if (this.list == null) {
                this.list = new ArrayList<>();
            }
            this.list.addAll(list);
        }
    }

    public ArrayList<NewsImageVideoCategoryData> getList() {
        // Returns a copy so callers cannot change the adapter's list, and returns null rather than
        // an empty list when there is nothing.
        return this.list == null || this.list.isEmpty() ? null : new ArrayList<>(this.list);
    }

    public NewsImageVideoCategoryData get(int position) {
        // Returns null when there is no list or the position is past the end, instead of throwing.
        return this.list == null || this.list.isEmpty() || position >= this.list.size() ? null : this.list.get(position);
    }

    public void resetListAdapter() {
        // After this, getItemCount reports 0 and taps are no longer forwarded.
        this.listener = null;
        this.list = null;
    }

    public void increasePageCount() {
        pageCount++;
    }

    /**
     * Counts every entry held, regardless of how many pages have been revealed.
     */
    public int getCount() {
        return this.list.size();
    }

}

/*
 * Shows search tags in a list and turns a tap into an EventBus event for the tab the screen was
 * opened from. The event carries the tag's name and sequence. setList copies the caller's tags
 * into the adapter's own list and refreshes the view. onBindViewHolder wires each row's click to
 * onTagItemClick with that row's position. After posting, the click closes the hosting activity.
 * The image and video tab posts nothing but still closes the screen.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.search.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResSearchTagListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.news.search.holder.NewsSearchTagViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NewsSearchTagAdapter extends BaseAdapter<BaseViewHolder<ResSearchTagListElement.TagList>> {

    /**
     * The constructor always overwrites this default, so it is never read.
     */
    private String tabName = "0";
    private ArrayList<ResSearchTagListElement.TagList> items;

    private Activity activity;

    // NewsSearchTagAdapter 생성자
    public NewsSearchTagAdapter(Activity activity, String tabName) {
        this.activity = activity;
        this.tabName = tabName;
    }

    // 태그 목록 set
    public void setList(ArrayList<ResSearchTagListElement.TagList> list) {
        // If the first call passes null, items stays null and getItemCount reports 0 rows.
        if (items == null) {
            if (list != null) {
                items = new ArrayList<>(list);
            }
        } else {
            // Later calls reuse the same list, so passing null here empties it instead of leaving
            // old tags.
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    // ClickListener
    public void onTagItemClick(int position) {
        // The call is made on the constant, so a null tabName matches no branch and only finishes
        // the activity.
        if (NewsEvent.TAB_NEWS.equalsIgnoreCase(tabName)) {
            // News 이벤트 발생
            EventBus.getDefault().post(new NewsEvent(NewsEvent.TYPE_NEWS_VIEW_UPDATE,
                    NewsEvent.SEARCH_INPUT_TYPE_TAG,
                    items.get(position).tagName,
                    items.get(position).tagSeq));
        } else if (NewsEvent.TAB_IMAGE_VIDEO.equalsIgnoreCase(tabName)) {
            // Image & Video 탭은 이벤트 없음
        } else if (NewsEvent.TAB_NOTICES.equalsIgnoreCase(tabName)) {
            // Notices 이벤트 발생
            EventBus.getDefault().post(new NewsEvent(NewsEvent.TYPE_NOTICES_VIEW_UPDATE,
                    NewsEvent.SEARCH_INPUT_TYPE_TAG,
                    items.get(position).tagName,
                    items.get(position).tagSeq));
        }
        // 화면 종료
        activity.finish();
    }

    @Override
    public BaseViewHolder<ResSearchTagListElement.TagList> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsSearchTagViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ResSearchTagListElement.TagList> holder, int position) {
        holder.bindViewHolder(items.get(position), position);
        // The position is captured when the row is bound, so a click uses the index the row was
        // bound with.
        holder.itemView.setOnClickListener(view -> onTagItemClick(position));
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type; onCreateViewHolder ignores it and always builds a
        // tag holder.
        return position;
    }

}

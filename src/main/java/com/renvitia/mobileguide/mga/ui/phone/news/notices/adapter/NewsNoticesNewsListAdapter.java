/*
 * Backs the paged notice list: pinned notices and each loaded page are appended into one list, and
 * the visible count grows by one page per increasePageCount call. Callers reset with
 * resetListAdapter, set the pinned items with setTopList, then append pages with addList and raise
 * the page count. Only resetListAdapter notifies the view itself.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.notices.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.holder.NewsNoticesNewsListViewHolder_New;

import java.util.ArrayList;

/**
 * 소식 > 공지사항 리스트 관련 Adapter.
 */
public class NewsNoticesNewsListAdapter extends BaseAdapter<BaseViewHolder<ResTorchNewsNoticesListElement.NoticesList>> {

    /**
     * Page size used to cap how many appended rows are counted as visible.
     */
    public static final int MAX_COUNT_PER_PAGE = 15;

    /**
     * Pinned notices are kept here only so they can be counted; the same items are also appended
     * to allList.
     */
    private ArrayList<ResTorchNewsNoticesListElement.NoticesList> topList = null;
    private ArrayList<ResTorchNewsNoticesListElement.NoticesList> allList = null;
    private int pageCount = 0;

    public NewsNoticesNewsListAdapter() {

    }

    @Override
    public BaseViewHolder<ResTorchNewsNoticesListElement.NoticesList> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsNoticesNewsListViewHolder_New(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ResTorchNewsNoticesListElement.NoticesList> holder, int position) {
        holder.bindViewHolder(allList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // 전체 데이터가 존재하지 않을 경우
        if (allList == null || allList.size() < 1) {
            return 0;
        }

        // 로드된 페이지 수와 상단 고정 항목 수만큼 보여준다.
        return Math.min((MAX_COUNT_PER_PAGE * pageCount) + getTopListCount(), allList.size());
    }

    @Override
    public int getItemViewType(int position) {
        // means not use this method
        return 0;
    }

    /**
     * Adapter를 새로고침한다.
     */
    public void resetListAdapter() {
        pageCount = 0;
        topList = null;
        allList = null;
        notifyDataSetChanged();
    }

    /**
     * 페이징된 몇개의 페이지가 Adapter에 로드되어 있는지 계산하기 위해 사용됩니다.
     */
    public void increasePageCount() {
        // Nothing is notified here, so the larger row count appears on the next refresh.
        ++pageCount;
    }

    /**
     * 상단 고정형 뉴스 공지글에 대한 Adapter를 설정.
     */
    public void setTopList(ArrayList<ResTorchNewsNoticesListElement.NoticesList> topList) {
        // Null or empty input leaves any earlier pinned list and allList unchanged.
        if (topList != null && !topList.isEmpty()) {
            if (this.topList == null) {
                this.topList = new ArrayList<>();
            } else {
                this.topList.clear();
            }
            this.topList.addAll(topList);

            // Pinned items join allList in call order, so calling this before addList keeps them
            // at the top.
            addList(topList);
        }
    }

    public void addList(ArrayList<ResTorchNewsNoticesListElement.NoticesList> list) {
        if (list != null && !list.isEmpty()) {
            if (allList == null) {
                allList = new ArrayList<>();
            }
            allList.addAll(list);
        }
    }

    public ArrayList<ResTorchNewsNoticesListElement.NoticesList> getList() {
        // Returns a copy, or null when nothing is stored.
        return allList != null && !allList.isEmpty() ? new ArrayList<>(allList) : null;
    }

    public int getTopListCount() {
        return topList == null ? 0 : topList.size();
    }
}

/*
 * Shows torch-relay notices a page at a time from one combined list in which the top notices are
 * stored alongside the regular ones. setTopList remembers the top notices and also appends them to
 * noticeList, and addList appends each further page to the same list. getItemCount shows the top
 * notices plus 15 rows for each page counted by increasePageCount, never more than the list holds.
 * resetListAdapter clears both lists and the page count and then refreshes the view.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.holder.NewsNoticesNewsListViewHolder_New;

import java.util.ArrayList;

/**
 * 성화 뉴스 리스트 공지사항 Adapter.
 */
public class TorchNewsNoticeListAdapter extends BaseAdapter<BaseViewHolder<ResTorchNewsNoticesListElement.NoticesList>> {
    /**
     * Rows added to the visible count for each page counted by increasePageCount.
     */
    public static final int MAX_COUNT_PER_PAGE = 15;
    private ArrayList<ResTorchNewsNoticesListElement.NoticesList> topList = null;
    private ArrayList<ResTorchNewsNoticesListElement.NoticesList> noticeList = null;
    private int pageCount = 0;

    @Override
    public BaseViewHolder<ResTorchNewsNoticesListElement.NoticesList> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsNoticesNewsListViewHolder_New(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ResTorchNewsNoticesListElement.NoticesList> holder, int position) {
        // Position indexes the combined list, so top notices appear first only if setTopList ran
        // before any addList.
        holder.bindViewHolder(noticeList.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (noticeList == null) {
            return 0;
        }
        // Example: pageCount 2 with 3 top notices gives 15 * 2 + 3 = 33; if noticeList holds only
        // 20 items, 20 is returned.
        int totalCount = MAX_COUNT_PER_PAGE * (pageCount) + getTopListCount();
        return totalCount > noticeList.size() ? noticeList.size() : totalCount;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void resetListAdapter() {
        pageCount = 0;
        topList = null;
        noticeList = null;
        notifyDataSetChanged();
    }

    public void increasePageCount() {
        pageCount++;
    }

    public void setTopList(ArrayList<ResTorchNewsNoticesListElement.NoticesList> topNotices) {
        // Null or empty input returns early, so earlier top notices stay in place.
        if (topNotices == null || topNotices.isEmpty()) {
            return;
        }

        if (topList == null) {
            topList = new ArrayList<>();
        } else {
            topList.clear();
        }

        topList.addAll(topNotices);
        // Top notices also go into noticeList, which is why getItemCount adds their count on top
        // of the page rows.
        addList(topNotices);
    }

    public void addList(ArrayList<ResTorchNewsNoticesListElement.NoticesList> notices) {
        if (notices == null || notices.isEmpty()) {
            return;
        }

        if (noticeList == null) {
            noticeList = new ArrayList<>();
        }

        noticeList.addAll(notices);
    }

    public ArrayList<ResTorchNewsNoticesListElement.NoticesList> getList() {
        // Returns a new list, so callers who change it do not change the adapter's rows.
        return noticeList == null ? new ArrayList<>() : new ArrayList<>(noticeList);
    }

    public int getTopListCount() {
        return topList == null ? 0 : topList.size();
    }
}

/*
 * Lists the newest torch news items as rows, capped by device type, over a list the owning
 * fragment creates, fills and notifies. Each row shows either an empty placeholder or the item's
 * thumbnail, title and formatted date. A tap opens the news detail screen in SubActivity.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchContentsElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.ArrayList;

public class TorchHomeNewsAdapter extends BaseAdapter {

    private ArrayList<ResTorchContentsElement.News> newsList;

    /**
     * Row cap: 4 on tablets, 3 otherwise. For example, with 10 items on a phone, only positions 0
     * to 2 are bound.
     */
    private final int maxItemCount = BuildConst.IS_TABLET ? 4 : 3;

    TorchHomeNewsAdapter(ArrayList<ResTorchContentsElement.News> newsList) {
        this.newsList = newsList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((TorchHomeNewsViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNewsViewHolder(parent, viewType);
    }

    public TorchHomeNewsViewHolder createNewsViewHolder(ViewGroup parent, int viewType) {
        return new TorchHomeNewsViewHolder(parent);
    }

    public void bindItem(TorchHomeNewsViewHolder holder, int position) {
        // Reads by adapter position from the list shared with the fragment; getItemCount keeps the
        // position within both the list and the cap.
        holder.bindNews(newsList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0; otherwise the smaller of the list size and the cap, e.g. 2 items on
        // a tablet gives 2.
        return newsList == null ? 0 : Math.min(newsList.size(), maxItemCount);
    }

    public class TorchHomeNewsViewHolder extends BaseViewHolder {

        @BindView(R.id.item_torch_home_news_empty_view) View mEmptyView;
        @BindView(R.id.item_torch_home_news_item_layout) View mItemView;
        @BindView(R.id.item_torch_home_news_thumbnail_image) ThumbnailView mThumbnailImage;
        @BindView(R.id.item_torch_home_news_title_text) TextView mTitleText;
        @BindView(R.id.item_torch_home_news_date_text) TextView mDateText;

        TorchHomeNewsViewHolder(ViewGroup group) {
            super(group, R.layout.item_torch_home_news);
        }

        @Override
        public void bindViewHolder(Object item, int position) {
            // Casts the generic item, so anything other than a News here throws
            // ClassCastException.
            bindNews((ResTorchContentsElement.News) item, position);
        }

        public void bindNews(ResTorchContentsElement.News news, int position) {

            // An item with a null or empty newsSeq shows the placeholder and hides the content
            // layout. Every branch sets visibility explicitly because holders are recycled between
            // items.
            if (TextUtils.isEmpty(news.newsSeq)) {
                if (mEmptyView != null)
                    mEmptyView.setVisibility(View.VISIBLE);

                if (mItemView != null)
                    mItemView.setVisibility(View.GONE);
            } else {
                if (mEmptyView != null)
                    mEmptyView.setVisibility(View.GONE);

                if (mItemView != null) {
                    mItemView.setVisibility(View.VISIBLE);
                    // The lambda captures the item of this bind, so a recycled holder always opens
                    // the item it currently shows.
                    mItemView.setOnClickListener(v -> openNewsDetail(news));
                }

                if (mThumbnailImage != null) {
                    // An empty thumbnail URL hides the image before any load is started.
                    if (TextUtils.isEmpty(news.thumbnail)) {
                        mThumbnailImage.setVisibility(View.GONE);
                    } else {
                        mThumbnailImage.setVisibility(View.VISIBLE);
                        // hide the thumbnail when the image fails to load
                        mThumbnailImage.setThumbnail(news.thumbnail, isLoaded -> {
                            if (!isLoaded)
                                mThumbnailImage.setVisibility(View.GONE);
                        });
                    }
                }

                if (mTitleText != null) {
                    String title = news.title == null ? "" : news.title;
                    mTitleText.setText(title);
                }

                if (mDateText != null) {
                    String dateText = news.regDt == null ? "" : news.regDt;
                    // A null regDt is passed to formatDate as an empty string, and whatever
                    // formatDate returns is shown.
                    dateText = TimeUtil.INSTANCE.formatDate(dateText, TimeUtil.DateFormat.YEAR_MONTH_DAY);
                    mDateText.setText(dateText);
                }
            }
        }

        /**
         * Starts SubActivity with extras that select the news-detail fragment and pass the item
         * seq, the tab constant and the title; a null item does nothing.
         */
        public void openNewsDetail(ResTorchContentsElement.News news) {
            if (news != null) {
                Intent intent = new Intent(mContext, SubActivity.class);
                intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_DETAIL);   // 뉴스 상세화면
                intent.putExtra("SEQ", news.newsSeq);
                intent.putExtra("MAIN", NewsEvent.TAB_NOMAL);
                intent.putExtra("TITLE", news.title);
                mContext.startActivity(intent);
            }
        }

    }
}

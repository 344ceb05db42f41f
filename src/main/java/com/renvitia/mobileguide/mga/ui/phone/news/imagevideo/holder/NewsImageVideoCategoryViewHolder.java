/*
 * Fills one image/video category row with a title, an optional content count and a background
 * thumbnail. It writes to the three view fields declared below, which the binding class assigns
 * from the row layout. The title comes either from a discipline lookup or from the item itself,
 * depending on the item type. When the item carries no thumbnail, the image URL is instead derived
 * from its media URL.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.holder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoCategoryData;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubeHelper;

public class NewsImageVideoCategoryViewHolder extends BaseViewHolder<NewsImageVideoCategoryData> {
    @BindView(R.id.bg_imageview)    ThumbnailView mBgImageView;
    @BindView(R.id.title_textview)  TextView mTitleTextView;
    @BindView(R.id.content_count_textview)  TextView mContentCountTextView;

    public NewsImageVideoCategoryViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_news_image_video_category);
    }

    @Override
    public void bindViewHolder(NewsImageVideoCategoryData item, int position) {

        int type = item.getType();
        String title = item.getTitle();

        // Type 1 items show the description looked up for their discipline code instead of their
        // own title; any other type, such as 0 or 2, shows getTitle() unchanged.
        String dTitle = type == 1 ? DisciplineHelper.INSTANCE.getDisciplineDesc(item.getDisciplineCode()) : title;

        mTitleTextView.setText(dTitle);

        // The count line is only written when a count is present; an empty or null count clears
        // the view's text.
        if(!TextUtils.isEmpty(item.getContentsCnt())) {
            // The count string is formatted from a string resource, using the context held by the
            // base holder.
            String contentCnt = mContext.getString(R.string.news_image_contents_count, item.getContentsCnt());
            mContentCountTextView.setText(contentCnt);
        } else {
            mContentCountTextView.setText("");
        }

        String thumb = item.getThumbnail();

        // A null or empty thumbnail falls back to a URL built from the media URL by YoutubeHelper,
        // so setThumbnail receives one value in either case.
        if(TextUtils.isEmpty(thumb)) {
            thumb = YoutubeHelper.INSTANCE.getThumbnailUrl(item.getMediaUrl());
        }

        mBgImageView.setThumbnail(thumb);
    }
}

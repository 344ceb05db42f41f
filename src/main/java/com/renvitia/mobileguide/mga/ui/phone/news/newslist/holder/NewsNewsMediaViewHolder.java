/*
 * Binds one multimedia entry of a news detail: loads the thumbnail from the entry's media URL and
 * shows its caption.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.newslist.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsDetailElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class NewsNewsMediaViewHolder extends BaseViewHolder<ResTorchNewsDetailElement.MultiMediaList> {

    @BindView(R.id.news_video_imageview) ThumbnailView mImageView;

    @BindView(R.id.news_detail_video_content_textview) TextView mTitleText;

    public NewsNewsMediaViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_torch_news_detail_media);
    }

    @Override
    public void bindViewHolder(ResTorchNewsDetailElement.MultiMediaList data, int position) {
        // Unlike the list row, no load callback is passed, so there is no background to hide when
        // loading fails.
        mImageView.setThumbnail(data.mediaUrl);
        mTitleText.setText(data.caption);

    }


}

/*
 * Fills one cell of the torch relay photo and video news list. The thumbnail and its accessibility
 * description come from the item, and a small badge over it shows whether the item is an image, a
 * video or a VR item. The badge colour follows the build flag: yellow for torch relay builds and
 * blue otherwise.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchPhotoVideoListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchNewsImageVideoNewsListViewHolder extends BaseViewHolder<ResTorchPhotoVideoListElement.NewsList> {

  @BindView(R.id.news_imageview)
  ThumbnailView mImageView;
  @BindView(R.id.type_icon_imageview)
  ImageView mTypeImageView;
  @BindView(R.id.main_view)
  RelativeLayout mMainView;

  public TorchNewsImageVideoNewsListViewHolder(ViewGroup parent) {
    super(parent, R.layout.item_torch_image_video_stories_news_list);
  }

  @Override
  public void bindViewHolder(ResTorchPhotoVideoListElement.NewsList element, int position) {
    // The title doubles as the content description, so screen readers announce the news item.
    mImageView.setThumbnail(element.thumbnail);
    mImageView.setContentDescription(element.title);

    // Type codes match case-insensitively. An image gets no badge, and any other type, including
    // null, leaves the badge's background unchanged.
    if ("I".equalsIgnoreCase(element.type)) {        // image
      mTypeImageView.setBackground(null);
    } else if ("V".equalsIgnoreCase(element.type)) { // video
      if (BuildConst.IS_TORCH_RELAY) {
        mTypeImageView.setBackgroundResource(R.drawable.btn_play_yellow);
      } else {
        mTypeImageView.setBackgroundResource(R.drawable.btn_play_blue);
      }
    } else if ("VR".equalsIgnoreCase(element.type)) {
      if (BuildConst.IS_TORCH_RELAY) {
        mTypeImageView.setBackgroundResource(R.drawable.btn_vr_yellow);
      } else {
        mTypeImageView.setBackgroundResource(R.drawable.btn_vr_blue);
      }
    }
  }
}

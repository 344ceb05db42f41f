/*
 * Fills one highlight cell with a news thumbnail and, on request, opens either a gallery or a news
 * detail in SubActivity. The holder binds to a cell view supplied by its caller and keeps the
 * caller's context for starting activities. bindViewHolder sets a click listener and the
 * thumbnail, each built from the holder and the item. The static bindOverlay shows the overlay,
 * title and date. The static onDataClick forwards to openNews, which picks the intent from the
 * item's type.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsPhotoVideoDetailData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.TimeUtil;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubeHelper;

import java.util.ArrayList;

import unnamed.HomeHighlightsNewsClickListener;
import unnamed.HomeHighlightsThumbnailListener;

public class HomeHighlightsCellViewHolder {

    @BindView(R.id.item_home_highlight_cell_data_view)
    View mDataView;

    @BindView(R.id.item_home_highlight_cell_thumbnail_image)
    ThumbnailView mThumbnailImage;

    @BindView(R.id.item_home_highlight_cell_overlay_view)
    View mOverlayView;

    @BindView(R.id.item_home_highlight_cell_title_text)
    TextView mTitleText;

    @BindView(R.id.item_home_highlight_cell_date_text)
    TextView mDateText;

    private Context context;


    public HomeHighlightsCellViewHolder(Context context, View rootView) {
        ButterKnife.bind(this, rootView);
        this.context = context;
    }

    public void bindViewHolder(ResHomeContentsListElement.News item) {
        // Without a context no intent could be started later, so nothing is bound.
        if(context == null)
            return;

        // An item without newsSeq is treated as an empty cell: only the thumbnail is cleared, and
        // binding stops there.
        if(item == null || TextUtils.isEmpty(item.newsSeq)) {
            if(mThumbnailImage != null) {
                mThumbnailImage.setThumbnail(null);
            }
            return;
        }

        // click listener
        if(mDataView != null) {
            // The listener captures this item, so a tap acts on the item bound most recently.
            mDataView.setOnClickListener(HomeHighlightsNewsClickListener.create(this, item));
        }

        // 썸네일
        if(mThumbnailImage != null) {
            String thumbnail = item.thumbnail;
            if (TextUtils.isEmpty(thumbnail)) {
                // When the news has no thumbnail of its own, YoutubeHelper derives an image URL
                // from mediaUrl.
                thumbnail = YoutubeHelper.INSTANCE.getThumbnailUrl(item.mediaUrl);
            }

            mThumbnailImage.setThumbnail(thumbnail, HomeHighlightsThumbnailListener.create(this, item));
        }
    }

    /*뉴스 클릭 시*/
    public static void onDataClick(HomeHighlightsCellViewHolder holder, ResHomeContentsListElement.News item, View v) {
        holder.openNews(item);
    }

    /**
     * Reads item fields without a null check, so item must be non-null here; the title falls back
     * to an empty string and the date is formatted and upper-cased as in the list row.
     */
    public static void bindOverlay(HomeHighlightsCellViewHolder holder, ResHomeContentsListElement.News item, boolean isVideo) {
        // overlay
        if(holder.mOverlayView != null) {
            holder.mOverlayView.setVisibility(View.VISIBLE);
        }

        // title
        if(holder.mTitleText != null) {
            String text = item.title == null ? "" : item.title;
            holder.mTitleText.setText(text);
        }

        // date
        if(holder.mDateText != null) {
            String date = TimeUtil.INSTANCE.formatDate(item.regDt, TimeUtil.DateFormat.YEAR_MONTH_DAY);
            if(date == null)
                date = "";
            holder.mDateText.setText(date.toUpperCase());
        }
    }

    private void openNews(@NonNull ResHomeContentsListElement.News item) {
        // A null or empty type becomes "" so that the String switch cannot throw
        // NullPointerException; "" then falls to the default case. For example, "V" opens the
        // gallery and "A" opens the detail.
        String type = TextUtils.isEmpty(item.type) ? "" : item.type;
        Intent intent;
        switch (type) {
            case "I" :  // Image
            case "V" :  // Video
            case "VR" : // VR
                intent = createGalleryIntent(item);
                break;
            default :
                intent = createDetailIntent(item);
        }

        // The activity starts from the context given to the constructor, and no
        // FLAG_ACTIVITY_NEW_TASK is added.
        context.startActivity(intent);
    }

    private Intent createDetailIntent(@NonNull ResHomeContentsListElement.News item) {
        Intent intent = new Intent(context, SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_DETAIL);
        intent.putExtra("SEQ", item.newsSeq);
        intent.putExtra("MAIN", NewsEvent.TAB_NOMAL);
        intent.putExtra("TITLE", item.title);
        return intent;
    }

    private Intent createGalleryIntent(@NonNull ResHomeContentsListElement.News item) {
        Intent intent = new Intent(context, SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.TR_SUB_NEWS_PHOTO_VIDEO_DETAIL);
        // The gallery list holds only this one item, and GALLERY_MENU_TYPE carries the raw type
        // string, such as "VR".
        intent.putExtra("GALLERY_PHOTO_VIDEO_LIST", createPhotoVideoList(item));
        intent.putExtra("SEQ", item.newsSeq);
        intent.putExtra("MAIN", NewsEvent.TAB_NOMAL);
        intent.putExtra("GALLERY_MENU_TYPE", item.type);
        return intent;
    }

    private ArrayList<TorchNewsPhotoVideoDetailData> createPhotoVideoList(ResHomeContentsListElement.News item) {
        ArrayList<TorchNewsPhotoVideoDetailData> list = new ArrayList<>();
        list.add(new TorchNewsPhotoVideoDetailData(item));
        return list;
    }
}

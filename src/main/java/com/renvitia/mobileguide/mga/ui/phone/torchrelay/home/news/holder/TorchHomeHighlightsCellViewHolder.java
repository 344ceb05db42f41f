/*
 * Shows one highlight news item in a cell and opens its detail screen when tapped. The constructor
 * binds the annotated view fields from the given view and keeps the context. bindViewHolder either
 * clears the cell, when there is no item or seq, or sets a click listener that calls
 * startNewsDetail and asks the thumbnail to load. The overlay, title and date are filled only in
 * bindOverlay, which runs from the thumbnail callback when it reports true.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.TorchHomeHighlightsData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

public class TorchHomeHighlightsCellViewHolder {

    @BindView(R.id.item_torch_home_news_highlights_cell_data_view)
    View mDataView;

    @BindView(R.id.item_torch_home_news_highlights_cell_thumbnail_image)
    ThumbnailView mThumbnail;

    @BindView(R.id.item_torch_home_news_highlights_cell_overlay_view)
    View mOverlayView;

    @BindView(R.id.item_torch_home_news_highlights_cell_title_text)
    TextView mTitleText;

    @BindView(R.id.item_torch_home_news_highlights_cell_date_text)
    TextView mDateText;

    /**
     * Checked at the start of bindViewHolder and used by startNewsDetail to start the activity, so
     * a click only works when this is non-null.
     */
    private Context context;
 
    public TorchHomeHighlightsCellViewHolder(Context context, View view) {
        ButterKnife.bind(this, view);
        this.context = context;
    }
 
    /**
     * A null context returns before any view is changed, so whatever the cell showed before stays
     * on screen.
     */
    public void bindViewHolder(final TorchHomeHighlightsData data) {
        if (context == null) {
            return;
        }
 
        // An item with no seq cannot open a detail screen. It clears the thumbnail, overlay, title,
        // date and click listener.
        if (data == null || TextUtils.isEmpty(data.getSeq())) {
            if (mThumbnail != null) {
                mThumbnail.setThumbnail(null);
            }
            if (mDataView != null) {
                mDataView.setOnClickListener(null);
            }
            if (mOverlayView != null) {
                mOverlayView.setVisibility(View.GONE);
            }
            if (mTitleText != null) {
                mTitleText.setText("");
            }
            if (mDateText != null) {
                mDateText.setText("");
            }

            return;
        }
 
        if (mDataView != null) {
            // The lambda captures this item, so each bind replaces the earlier listener and a tap
            // opens the item from the latest bind.
            mDataView.setOnClickListener(view -> startNewsDetail(this, data, view));
        }

        if (mThumbnail != null) {
            // Overlay, title and date are not touched here; they change only when this callback
            // fires with true, and a false value leaves them as they are.
            mThumbnail.setThumbnail(data.getThumbnailUrl(), isTouched -> bindOverlay(this, data, isTouched));
        }
    }

    /**
     * Builds a SubActivity intent for the news detail fragment from the item's seq and title, with
     * the normal news tab marker, and starts it from the holder's context.
     */
    public static void startNewsDetail(TorchHomeHighlightsCellViewHolder holder, TorchHomeHighlightsData data, View view) {
        Intent intent = new Intent(holder.context, SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_DETAIL);
        intent.putExtra("SEQ", data.getSeq());
        intent.putExtra("MAIN", NewsEvent.TAB_NOMAL);
        intent.putExtra("TITLE", data.getTitle());
 
        holder.context.startActivity(intent);
    }

    /**
     * A null title shows as empty text. The upload date is formatted as year, month and day only
     * when it is non-empty, and a null result from formatDate also shows as empty text.
     */
    public static void bindOverlay(TorchHomeHighlightsCellViewHolder holder, TorchHomeHighlightsData data, boolean isTouched) {
        if (!isTouched) {
            return;
        }

        if (holder.mOverlayView != null) {
            holder.mOverlayView.setVisibility(View.VISIBLE);
        }

        if (holder.mTitleText != null) {
            String title = data.getTitle() != null ? data.getTitle() : "";
            holder.mTitleText.setText(title);
        }

        if (holder.mDateText != null) {
            String date = null;
            if (!TextUtils.isEmpty(data.getUploadDate())) {
                date = TimeUtil.INSTANCE.formatDate(data.getUploadDate(), TimeUtil.DateFormat.YEAR_MONTH_DAY);
            }
            holder.mDateText.setText(date != null ? date : "");
        }
    }
}

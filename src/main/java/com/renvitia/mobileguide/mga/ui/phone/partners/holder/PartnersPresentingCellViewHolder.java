/*
 * Wraps one inflated presenting cell and binds its root layout and thumbnail through ButterKnife
 * when constructed. bindPresenting sizes the cell by its position in the row and loads the item's
 * thumbnail. A tap on the thumbnail layout hands the same item to the adapter's listener. The item
 * may be null: a null thumbnail URL is then passed on, and a click still reaches the listener with
 * null.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners.holder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersAdapter;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersData;

class PartnersPresentingCellViewHolder {
    @BindView(R.id.item_partners_presenting_cell_root_layout)
    LinearLayout mRootView;

    @BindView(R.id.item_partners_presenting_cell_thumbnail)
    ThumbnailView mThumbnail;

    private PartnersData.Presenting presenting;
    private PartnersAdapter.OnItemClickLister listener;
    /**
     * True only for the cell at index 0 of its row; it decides which params createLayoutParams
     * builds.
     */
    private boolean first;

    PartnersPresentingCellViewHolder(@NonNull View itemView, @Nullable PartnersData.Presenting presenting, PartnersAdapter.OnItemClickLister listener, boolean isFirst) {
        ButterKnife.bind(this, itemView);
        this.presenting = presenting;
        this.listener = listener;
        this.first = isFirst;
    }

    void bindPresenting() {
        if (mRootView != null) {
            // Replaces the params the cell was inflated with, so the cell's size rule depends only
            // on its position.
            mRootView.setLayoutParams(createLayoutParams());
        }

        if (mThumbnail != null) {
            String thumbnail = presenting == null ? null : presenting.getThumbnailUrl();
            // The thumbnail view receives null when there is no presenting item.
            mThumbnail.setThumbnail(thumbnail);
        }
    }

    @OnClick(R.id.item_partners_presenting_cell_thumbnail_layout)
    void showPresentingDetail() {
        if (listener != null) {
            // The item is passed as given, including null, to the listener's showSponsorDetail.
            listener.showSponsorDetail(presenting);
        }
    }

    private LinearLayout.LayoutParams createLayoutParams() {
        LinearLayout.LayoutParams result;
        // The first cell wraps its content. Later cells use MATCH_PARENT with weight 1, so in the
        // root LinearLayout they share the space left over by weight.
        if (first) {
            result = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            result = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        }
        return result;
    }
}

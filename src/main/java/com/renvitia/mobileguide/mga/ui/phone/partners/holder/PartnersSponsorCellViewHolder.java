/*
 * Drives one of the fixed sponsor cells in a sponsor row. bindSponsor hides the cell for a null
 * sponsor. Otherwise it sizes and spaces the cell from the sponsor's width, height and side
 * margins, tags it with the analytics tag id, and shows either the thumbnail or, when there is no
 * thumbnail URL, the title text. The click listener is rebuilt on every bind from this holder and
 * the sponsor. onSponsorClick chooses between a single link and a group link based on the
 * sponsor's group list.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners.holder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersAdapter;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersData;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import unnamed.PartnersSponsorCellClickListener;

public class PartnersSponsorCellViewHolder {
    @BindView(R.id.item_links_sponsor_cell_thumbnail_view)
    ThumbnailView mThumbnailView;

    @BindView(R.id.item_links_sponsor_cell_text)
    TextView mTitleText;

    private final String tag = PartnersSponsorCellViewHolder.class.getSimpleName();

    /**
     * The whole cell view. Its visibility, size, tag, description and click all change per bind.
     */
    private View itemView;
    private PartnersAdapter.OnItemClickLister listener;

    PartnersSponsorCellViewHolder(@NonNull View itemView, PartnersAdapter.OnItemClickLister listener) {
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.listener = listener;
    }

    void bindSponsor(@Nullable PartnersData.Sponsor sponsor) {
        if (sponsor == null) {
            if (itemView != null) {
                // A hidden cell keeps its old tag and click listener until a later bind with a
                // sponsor replaces them.
                itemView.setVisibility(View.GONE);
            }
        } else {
            // Logs the new tag id next to the tag the previous bind left on the view.
            LogHelper.d(tag, "Current: " + sponsor.getAnalyticsTagId() + "\nBefore: " + itemView.getTag());

            // A null title becomes an empty string. It is used both as the accessibility
            // description and as the fallback label.
            String title = sponsor.getTitle() == null ? "" : sponsor.getTitle();

            if (itemView != null) {
                // The cast holds because the cell was inflated with the LinearLayout row as
                // parent. The params object is changed in place, not replaced.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)itemView.getLayoutParams();
                layoutParams.width = sponsor.getWidth();
                layoutParams.height = sponsor.getHeight();
                layoutParams.setMargins(sponsor.getLeftMargin(), 0, sponsor.getRightMargin(), 0);
                // This tag is what the log line above reads back on the next bind.
                itemView.setTag(sponsor.getAnalyticsTagId());
                itemView.setVisibility(View.VISIBLE);
                itemView.setContentDescription(title);

                // Rebuilt on each bind so a click refers to the sponsor bound most recently.
                itemView.setOnClickListener(PartnersSponsorCellClickListener.create(this, sponsor));
            }

            if (mTitleText != null) {
                // TextUtils.isEmpty treats a null URL and a zero-length URL alike; either one
                // shows the title text and hides the thumbnail.
                if (TextUtils.isEmpty(sponsor.getThumbnailUrl())) {
                    mTitleText.setVisibility(View.VISIBLE);
                    mTitleText.setText(title);
                    if (mThumbnailView != null) {
                        mThumbnailView.setVisibility(View.GONE);
                    }
                } else {
                    mTitleText.setVisibility(View.GONE);

                    if (mThumbnailView != null) {
                        mThumbnailView.setVisibility(View.VISIBLE);
                        mThumbnailView.setThumbnail(sponsor.getThumbnailUrl());
                        // CENTER_INSIDE scales the image down to fit the cell without cropping it
                        // or scaling it up.
                        mThumbnailView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                }
            }
        }
    }

    /**
     * A sponsor with a non-empty group list opens the group through linkGroupSponsor; a null or
     * empty list links the sponsor itself. Nothing happens when the holder has no listener.
     */
    public static void onSponsorClick(PartnersSponsorCellViewHolder holder, PartnersData.Sponsor sponsor, View view) {
        if (holder.listener != null) {
            if (sponsor.getGroupSponsorList() == null || sponsor.getGroupSponsorList().isEmpty()) {
                holder.listener.linkSponsor(sponsor);
            } else {
                holder.listener.linkGroupSponsor(sponsor.getGroupSponsorList());
            }
        }
    }
}

/*
 * Shows one link as an icon, a title and an optional subtitle, and uses the title as the row's
 * content description. It also sets a click listener created from this holder and the item. The
 * subtitle view collapses when the item has no subtitle.
 */
package com.renvitia.mobileguide.mga.ui.phone.links.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.links.LinksData;
import com.renvitia.mobileguide.mga.ui.phone.links.LinksItemListener;

import unnamed.LinksItemClickListener;

/**
 * Links Item ViewHolder
 */

public class LinksItemViewHolder extends BaseLinksViewHolder {

    /**
     * No initializers here: the base constructor binds these fields, so a subclass initializer
     * would overwrite the bound view afterwards.
     */
    @BindView(R.id.item_links_item_root_view) View mItemView;

    @BindView(R.id.item_links_item_icon_image) ThumbnailView mIconImage;
    @BindView(R.id.item_links_item_sub_title_text) TextView mSubTitleText;
    @BindView(R.id.item_links_item_title_text) TextView mTitleText;

    public LinksItemViewHolder(@NonNull ViewGroup parent, LinksItemListener listener) {
        super(parent, listener, R.layout.item_links_item);
    }

    @Override
    public void bindViewHolder(final LinksData model){

        // A null title falls back to "" for both the content description and the label.
        String title = (model.getTitle() == null) ? "" : model.getTitle();

        if(mItemView != null){
            mItemView.setContentDescription(title);
            mItemView.setOnClickListener(LinksItemClickListener.create(this, model));
        }

        if(mIconImage != null){
            mIconImage.setThumbnail(model.getIconImageUrl());
        }

        if(mTitleText != null){
            mTitleText.setText(title);
        }

        if(mSubTitleText != null){
            // A null or empty subtitle hides the view with GONE so it takes no space. The VISIBLE
            // branch restores it in case this holder was bound earlier to an item without a
            // subtitle.
            if(TextUtils.isEmpty(model.getSubTitle())){
                mSubTitleText.setVisibility(View.GONE);
            }else{
                mSubTitleText.setVisibility(View.VISIBLE);
                mSubTitleText.setText(model.getSubTitle());
            }
        }

    }

    /**
     * Forwards the item to the listener, or does nothing when none was given.
     */
    public static void handleItemClick(LinksItemViewHolder holder, final LinksData model, final View view){
        if (holder.mListener != null){
            holder.mListener.onItemClick(model);
        }
    }

}

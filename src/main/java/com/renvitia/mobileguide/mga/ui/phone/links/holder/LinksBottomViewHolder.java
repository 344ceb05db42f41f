/*
 * Shows one link as an icon and a title, uses the title as the row's content description, and
 * attaches a click listener created from this holder and the item.
 */
package com.renvitia.mobileguide.mga.ui.phone.links.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.links.LinksData;
import com.renvitia.mobileguide.mga.ui.phone.links.LinksItemListener;

import unnamed.LinksBottomClickListener;

/**
 * Links Bottom Item ViewHolder
 */

public class LinksBottomViewHolder extends BaseLinksViewHolder {

    /**
     * These fields have no initializers on purpose: the base constructor binds them, and an
     * initializer here would run after super returns and overwrite the bound view.
     */
    @BindView(R.id.item_links_bottom_root_view)
    View mItemView;

    @BindView(R.id.item_links_bottom_icon_image) ThumbnailView mIconImage;
    @BindView(R.id.item_links_bottom_title_text) TextView mTitleText;

    public LinksBottomViewHolder(@NonNull ViewGroup parent, LinksItemListener listener) {
        super(parent, listener, R.layout.item_links_bottom);
    }

    @Override
    public void bindViewHolder(final LinksData model){

        // A null title becomes "" so the description and label are never set to null; the model
        // itself must not be null.
        String title = (model.getTitle() == null) ? "" : model.getTitle();

        if(mItemView != null){
            mItemView.setContentDescription(title);
            mItemView.setOnClickListener(LinksBottomClickListener.create(this, model));
        }

        if(mIconImage != null){
            mIconImage.setThumbnail(model.getIconImageUrl());
        }

        if(mTitleText != null){
            mTitleText.setText(title);
        }

    }

    /**
     * Passes only the item on, and drops the click when the holder was built without a listener.
     */
    public static void handleItemClick(LinksBottomViewHolder holder, final LinksData model, final View view){
        if (holder.mListener != null){
            holder.mListener.onItemClick(model);
        }
    }

}

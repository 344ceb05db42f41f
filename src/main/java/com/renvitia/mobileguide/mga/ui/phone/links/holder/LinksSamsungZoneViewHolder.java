/*
 * Shows one link as a background image with an icon and a title. Binding clears the title, hides
 * the icon and starts both image loads with response listeners created from this holder. Each
 * static show method takes one image's outcome and checks the other's stored state, so the icon
 * appears only once both images have succeeded.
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

import unnamed.LinksSamsungZoneClickListener;
import unnamed.LinksSamsungZoneNamedResponseListener;
import unnamed.LinksSamsungZoneResponseListener;

/**
 * Links Samsung Zone Item ViewHolder
 */

public class LinksSamsungZoneViewHolder extends BaseLinksViewHolder {

    @BindView(R.id.item_links_samsung_zone_root_view) View mItemView;

    @BindView(R.id.item_links_samsung_zone_bg_image) ThumbnailView mBackgroundImage;
    @BindView(R.id.item_links_samsung_zone_icon_image) ThumbnailView mIconImage;
    @BindView(R.id.item_links_samsung_zone_title_text) TextView mTitleText;

    public LinksSamsungZoneViewHolder(@NonNull ViewGroup parent, LinksItemListener listener) {
        super(parent, listener, R.layout.item_links_samsung_zone);
    }

    @Override
    public void bindViewHolder(final LinksData model){

        // The title is shown right away only as the content description; the label gets it later.
        String title = (model.getTitle() == null) ? "" : model.getTitle();

        if(mItemView != null){
            mItemView.setContentDescription(title);
            mItemView.setOnClickListener(LinksSamsungZoneClickListener.create(this, model));
        }

        if(mTitleText != null){
            // Cleared so that a title from an earlier binding does not show while the new images
            // load.
            mTitleText.setText("");
        }

        if(mIconImage != null){
            // INVISIBLE rather than GONE keeps the icon's space in the layout while it waits.
            mIconImage.setVisibility(View.INVISIBLE);
            mIconImage.setThumbnail(model.getIconImageUrl(), LinksSamsungZoneResponseListener.create(this));
        }

        if(mBackgroundImage != null){
            mBackgroundImage.setThumbnail(model.getBgImageUrl(), LinksSamsungZoneNamedResponseListener.create(this, title));
        }

    }

    public static void handleItemClick(LinksSamsungZoneViewHolder holder, final LinksData model, final View view){
        if (holder.mListener != null){
            holder.mListener.onItemClick(model);
        }
    }

    /**
     * Shows the icon when its own load succeeded and the background already reports success. If
     * the background has not finished, showTitleAndIcon can show the icon later.
     */
    public static void showIconIfBackgroundLoaded(LinksSamsungZoneViewHolder holder, boolean success){
        // bg image load 성공하고 icon image 가 로드에 성공한 케이스.
        if(success && holder.mBackgroundImage != null && holder.mBackgroundImage.isResponseSuccess()){
            holder.mIconImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the background succeeds, this sets the title and shows the icon if its load already
     * succeeded. When it fails, the title stays empty and the icon stays hidden.
     */
    public static void showTitleAndIcon(LinksSamsungZoneViewHolder holder, String title, boolean success){
        // bg image 가 로드에 성공한 케이스. icon image 도 성공했으면 icon 을 보여준다.
        if(success){
            if(holder.mTitleText != null){
                holder.mTitleText.setText(title);
            }

            if(holder.mIconImage != null && holder.mIconImage.isResponseSuccess()){
                holder.mIconImage.setVisibility(View.VISIBLE);
            }
        }
    }
}

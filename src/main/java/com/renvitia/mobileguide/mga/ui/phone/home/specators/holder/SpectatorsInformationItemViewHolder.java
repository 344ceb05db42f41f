/*
 * Shows one spectators info entry as a collapsible row: tapping the name area shows or hides the
 * description. The expanded state lives on the data item, so bindViewHolder restores it whenever a
 * recycled holder shows that item again. toggleExpanded changes both the item and the visible
 * views at once, without a rebind.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.specators.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.home.specators.SpectatorsInformationData;

import unnamed.SpectatorsInformationItemClickListener;

public class SpectatorsInformationItemViewHolder extends BaseViewHolder<SpectatorsInformationData> {

    @BindView(R.id.item_spectators_information_name_layout)
    View mNameLayout;

    @BindView(R.id.item_spectators_information_icon_image)
    ThumbnailView mIconThumbnail;

    @BindView(R.id.item_spectators_information_name_text)
    TextView mNameText;

    @BindView(R.id.item_spectators_information_description_text)
    TextView mDescriptionText;

    public SpectatorsInformationItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_spectators_information);
    }

    @Override
    public void bindViewHolder(SpectatorsInformationData item, int position) {
        boolean expanded = item.isExpanded();

        if (mNameLayout != null) {
            mNameLayout.setSelected(expanded);
            // Each bind attaches a new listener with the current item, so a recycled holder
            // toggles the item it now shows.
            mNameLayout.setOnClickListener(SpectatorsInformationItemClickListener.create(this, item));
        }

        if (mIconThumbnail != null) {
            mIconThumbnail.setThumbnail(item.getIconUrl());
        }
        if (mDescriptionText != null) {
            String description = item.getDescription() == null ? "" : item.getDescription();
            mDescriptionText.setVisibility(expanded ? View.VISIBLE : View.GONE);
            mDescriptionText.setText(description);
        }

        if (mNameText != null) {
            String name = item.getName() == null ? "" : item.getName();
            mNameText.setText(name);
        }
    }

    /**
     * Flips the item flag first, then mirrors it on screen. Starting collapsed, one tap gives
     * true, a selected name area and a visible description. A second tap returns to false and
     * hides the description with GONE, which also frees its space.
     */
    public static void toggleExpanded(SpectatorsInformationItemViewHolder holder, SpectatorsInformationData item, View unused) {
        boolean expanded = !item.isExpanded();
        item.setIsExpanded(expanded);

        holder.mNameLayout.setSelected(expanded);
        if (holder.mDescriptionText != null) {
            holder.mDescriptionText.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }
}

/*
 * Binds the seven view fields of an events page holder to views under its root and nulls them on
 * unbind. Two fields take plain View lookups with no type check; the rest are cast to TextView,
 * ThumbnailView or DisciplineIconView. The constructor must run before the fields are used, and
 * unbind may run only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchVenuesEventsPagerAdapter$VenuesEventPagerViewHolder_ViewBinding implements Unbinder {
    private TorchVenuesEventsPagerAdapter.VenuesEventPagerViewHolder holder;

    @UiThread
    public TorchVenuesEventsPagerAdapter$VenuesEventPagerViewHolder_ViewBinding(TorchVenuesEventsPagerAdapter.VenuesEventPagerViewHolder holder, View source) {
        this.holder = holder;

        // Every lookup is required, so a page layout missing any of these ids throws here rather
        // than leaving a null field.
        holder.mThumbnailImage = Utils.findRequiredViewAsType(source, R.id.item_venues_detail_events_thumbnail_image, "field 'mThumbnailImage'", ThumbnailView.class);
        holder.mThumbnailOverlayView = Utils.findRequiredView(source, R.id.item_venues_detail_events_thumbnail_overlay_view, "field 'mThumbnailOverlayView'");
        holder.mDisciplineIcon = Utils.findRequiredViewAsType(source, R.id.venues_events_pictogram_image, "field 'mDisciplineIcon'", DisciplineIconView.class);
        holder.mStadiumImage = Utils.findRequiredView(source, R.id.venues_events_stadium_pictogram_image, "field 'mStadiumImage'");
        holder.mDisciplineNameText = Utils.findRequiredViewAsType(source, R.id.venues_events_discipline_name_text, "field 'mDisciplineNameText'", TextView.class);
        holder.mEventCountText = Utils.findRequiredViewAsType(source, R.id.venues_events_count_text, "field 'mEventCountText'", TextView.class);
        holder.mEventListText = Utils.findRequiredViewAsType(source, R.id.venues_events_list_text, "field 'mEventListText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TorchVenuesEventsPagerAdapter.VenuesEventPagerViewHolder holder = this.holder;
        // Calling unbind a second time throws, since the first call cleared the stored holder.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;

            // Clearing every field drops the holder's references to the page views so that the
            // holder no longer keeps them alive.
            holder.mThumbnailImage = null;
            holder.mThumbnailOverlayView = null;
            holder.mDisciplineIcon = null;
            holder.mStadiumImage = null;
            holder.mDisciplineNameText = null;
            holder.mEventCountText = null;
            holder.mEventListText = null;
        }
    }
}

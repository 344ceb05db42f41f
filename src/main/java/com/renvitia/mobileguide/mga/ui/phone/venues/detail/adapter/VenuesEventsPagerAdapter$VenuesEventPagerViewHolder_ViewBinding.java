/*
 * Connects the nine views of a VenuesEventPagerViewHolder page to its fields by id, and drops them
 * all again on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class VenuesEventsPagerAdapter$VenuesEventPagerViewHolder_ViewBinding implements Unbinder {
  private VenuesEventsPagerAdapter.VenuesEventPagerViewHolder target;

  @UiThread
  public VenuesEventsPagerAdapter$VenuesEventPagerViewHolder_ViewBinding(VenuesEventsPagerAdapter.VenuesEventPagerViewHolder target,
      View source) {
    this.target = target;

    // Plain View lookups need only the id; the typed lookups below also cast. Every lookup throws,
    // naming the field, if its id is missing from the page layout.
    target.mDisciplineLayout = Utils.findRequiredView(source, R.id.venues_events_discipline_layout, "field 'mDisciplineLayout'");
    target.mEventLayout = Utils.findRequiredView(source, R.id.venues_events_events_layout, "field 'mEventLayout'");
    // Cast to ThumbnailView so the holder can call setThumbnail with an image URL.
    target.mThumbnailImage = Utils.findRequiredViewAsType(source, R.id.item_venues_detail_events_thumbnail_image, "field 'mThumbnailImage'", ThumbnailView.class);
    target.mThumbnailOverlayView = Utils.findRequiredView(source, R.id.item_venues_detail_events_thumbnail_overlay_view, "field 'mThumbnailOverlayView'");
    // Typed as DisciplineIconView so the holder can hand it a discipline code.
    target.mDisciplineIcon = Utils.findRequiredViewAsType(source, R.id.venues_events_pictogram_image, "field 'mDisciplineIcon'", DisciplineIconView.class);
    target.mStadiumImage = Utils.findRequiredView(source, R.id.venues_events_stadium_pictogram_image, "field 'mStadiumImage'");
    // These three text views receive the discipline name, the event count and the event list text
    // when the holder binds a page.
    target.mDisciplineNameText = Utils.findRequiredViewAsType(source, R.id.venues_events_discipline_name_text, "field 'mDisciplineNameText'", TextView.class);
    target.mEventCountText = Utils.findRequiredViewAsType(source, R.id.venues_events_count_text, "field 'mEventCountText'", TextView.class);
    target.mEventListText = Utils.findRequiredViewAsType(source, R.id.venues_events_list_text, "field 'mEventListText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesEventsPagerAdapter.VenuesEventPagerViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null so the holder no longer holds the page's views.
    target.mDisciplineLayout = null;
    target.mEventLayout = null;
    target.mThumbnailImage = null;
    target.mThumbnailOverlayView = null;
    target.mDisciplineIcon = null;
    target.mStadiumImage = null;
    target.mDisciplineNameText = null;
    target.mEventCountText = null;
    target.mEventListText = null;
  }
}

/*
 * Connects CulturalProgramListViewHolder's row container, thumbnail and three text fields to views
 * in the item layout by id, and clears them on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.culturalprogram.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class CulturalProgramListViewHolder_ViewBinding implements Unbinder {
  private CulturalProgramListViewHolder target;

  @UiThread
  public CulturalProgramListViewHolder_ViewBinding(CulturalProgramListViewHolder target,
      View source) {
    this.target = target;

    // The row container is fetched as a plain View with no type check; the other lookups are
    // checked against their declared class.
    target.mItemView = Utils.findRequiredView(source, R.id.item_cultural_program_list_item_view, "field 'mItemView'");
    target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.item_cultural_program_list_thumbnail_image, "field 'mThumbnail'", ThumbnailView.class);
    // Each required lookup fails at once when its id is missing from the inflated layout.
    target.mCategoryText = Utils.findRequiredViewAsType(source, R.id.item_cultural_program_list_category_text, "field 'mCategoryText'", TextView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_cultural_program_list_title_text, "field 'mTitleText'", TextView.class);
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.item_cultural_program_list_date_text, "field 'mDateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CulturalProgramListViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the views.
    target.mItemView = null;
    target.mThumbnail = null;
    target.mCategoryText = null;
    target.mTitleText = null;
    target.mDateText = null;
  }
}

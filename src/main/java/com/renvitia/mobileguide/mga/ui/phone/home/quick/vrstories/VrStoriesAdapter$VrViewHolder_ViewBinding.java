/*
 * Connects the five annotated view fields of VrStoriesAdapter.VrViewHolder to the views in its row
 * and releases them again. The constructor finds each id under source and casts the view to the
 * field's declared type, failing if a view is missing or has another type. unbind nulls each field
 * and the stored target.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.quick.vrstories;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class VrStoriesAdapter$VrViewHolder_ViewBinding implements Unbinder
{
	private VrStoriesAdapter.VrViewHolder target;

	@UiThread
	public VrStoriesAdapter$VrViewHolder_ViewBinding(VrStoriesAdapter.VrViewHolder target, View source)
	{
		this.target = target;

		// Each id must be present under source, because these lookups fail instead of leaving a
		// field null.
		target.mThumbnailLayout = Utils.findRequiredViewAsType(source, R.id.vr_stories_thumbnail_layout, "field 'mThumbnailLayout'", RelativeLayout.class);
		target.mThumbnailImage = Utils.findRequiredViewAsType(source, R.id.vr_stories_thumbnail_image, "field 'mThumbnailImage'", ThumbnailView.class);
		target.mTitleText = Utils.findRequiredViewAsType(source, R.id.vr_stories_title_text, "field 'mTitleText'", TextView.class);
		target.mDateText = Utils.findRequiredViewAsType(source, R.id.vr_stories_date_text, "field 'mDateText'", TextView.class);
		target.mBottomMarginLayout = Utils.findRequiredViewAsType(source, R.id.bottom_margin_layout, "field 'mBottomMarginLayout'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		VrStoriesAdapter.VrViewHolder target = this.target;
		// Releasing twice throws, because the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mThumbnailLayout = null;
		target.mThumbnailImage = null;
		target.mTitleText = null;
		target.mDateText = null;
		target.mBottomMarginLayout = null;
	}
}

/*
 * Connects NoticeItemViewHolder's annotated view fields to the views inside its row and later
 * releases them. The constructor looks up each id under source and casts the view to the field's
 * type, failing if a view is missing or has another type. unbind clears every field and the stored
 * target, so the holder no longer keeps those views.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.quick.notice.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;

public class NoticeItemViewHolder_ViewBinding implements Unbinder
{
	private NoticeItemViewHolder target;

	@UiThread
	public NoticeItemViewHolder_ViewBinding(NoticeItemViewHolder target, View source)
	{
		this.target = target;

		target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.icon_imageview, "field 'mIconImageView'", DisciplineIconView.class);
		target.mIconDfImageView = Utils.findRequiredViewAsType(source, R.id.icon_df_imageview, "field 'mIconDfImageView'", ImageView.class);
		target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'mTitleTextView'", TextView.class);
		target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.content_textview, "field 'mContentTextView'", TextView.class);
		target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_textview, "field 'mDateTextView'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		NoticeItemViewHolder target = this.target;
		// A second unbind finds target already null and throws, so each binding can be released
		// only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIconImageView = null;
		target.mIconDfImageView = null;
		target.mTitleTextView = null;
		target.mContentTextView = null;
		target.mDateTextView = null;
	}
}

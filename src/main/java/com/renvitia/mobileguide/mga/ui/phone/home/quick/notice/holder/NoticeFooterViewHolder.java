/*
 * Inflates a fixed footer row for the notice list. Binding writes nothing, so every footer shows
 * its layout exactly as inflated, whatever NoticeData and position are passed in.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.quick.notice.holder;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.home.quick.notice.NoticeData;

public class NoticeFooterViewHolder extends BaseViewHolder<NoticeData>
{
	public NoticeFooterViewHolder(ViewGroup parent)
	{
		super(parent, R.layout.item_quick_clip_footer);
	}

	@Override
	public void bindViewHolder(NoticeData noticeData, int position)
	{

	}
}

/*
 * Feeds a list of VR news entries into a RecyclerView, using one row type per entry. setNewsList
 * copies the entries into the adapter's own list and refreshes every row. onBindViewHolder takes
 * the entry at that position, sets a click that reports the position to the listener given at
 * construction, and lets the inner holder fill in the thumbnail, title, date and trailing margin.
 * getNewsList hands back a copy, so callers cannot change the list behind the rows.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.quick.vrstories;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResQuickClipVrVideoListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;
import com.renvitia.mobileguide.mga.utils.TimeUtil;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubeHelper;

import java.util.ArrayList;

class VrStoriesAdapter extends BaseAdapter
{
	private ArrayList<ResQuickClipVrVideoListElement.News> newsList;
	private RecyclerViewItemClickListener itemClickListener;

	/**
	 * The class is inner, not static, so bindNews can read the adapter's newsList to tell when it
	 * is binding the last row.
	 */
	class VrViewHolder extends BaseViewHolder
	{
		@BindView(R.id.vr_stories_thumbnail_layout)
		RelativeLayout mThumbnailLayout;
		@BindView(R.id.vr_stories_thumbnail_image)
		ThumbnailView mThumbnailImage;
		@BindView(R.id.vr_stories_title_text)
		TextView mTitleText;
		@BindView(R.id.vr_stories_date_text)
		TextView mDateText;
		@BindView(R.id.bottom_margin_layout)
		LinearLayout mBottomMarginLayout;

		VrViewHolder(ViewGroup parent)
		{
			super(parent, R.layout.item_vr_stories);
		}

		@Override
		public void bindViewHolder(Object data, int position)
		{
			// The base holder is raw-typed, so the data arrives as Object and is cast; any data
			// that is not a News entry throws ClassCastException.
			bindNews((ResQuickClipVrVideoListElement.News)data, position);
		}

		public void bindNews(ResQuickClipVrVideoListElement.News news, int position)
		{
			mThumbnailImage.setThumbnail(YoutubeHelper.INSTANCE.getThumbnailUrl(news.mediaUrl));

			String title = (news.title == null) ? "" : news.title;
			mTitleText.setText(title);

			String regDt = (news.regDt == null) ? "" : news.regDt;
			mDateText.setText(TimeUtil.INSTANCE.formatDate(regDt, TimeUtil.DateFormat.MONTH_DAY_HOUR));

			// The margin is reset first because holders are reused. With 5 entries only position 4
			// shows it, and a holder moved from row 4 to row 2 hides it again.
			mBottomMarginLayout.setVisibility(View.GONE);
			if(position == newsList.size()-1) {
				mBottomMarginLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return createVrViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// Only VrViewHolder is ever created and viewType is ignored, so this cast holds for every
		// holder.
		bindVrViewHolder((VrViewHolder) holder, position);
	}

	public VrStoriesAdapter(RecyclerViewItemClickListener listener)
	{
		super();
		itemClickListener = listener;
	}

	public void setNewsList(ArrayList<ResQuickClipVrVideoListElement.News> newsList)
	{
		// The first call allocates a copy and later calls refill that same list, so later changes
		// to the caller's list never reach the rows.
		if (this.newsList == null) {
			this.newsList = new ArrayList<>(newsList);
		}
		else {
			this.newsList.clear();
			this.newsList.addAll(newsList);
		}
		notifyDataSetChanged();
	}

	public ArrayList<ResQuickClipVrVideoListElement.News> getNewsList()
	{
		// Returns null both when there is no list and when it is empty, so callers check one case;
		// otherwise it returns a fresh copy.
		if (newsList == null || newsList.isEmpty()) {
			return null;
		}
		return new ArrayList<>(newsList);
	}

	@Override
	public int getItemCount() {
		return newsList == null ? 0 : newsList.size();
	}

	public VrViewHolder createVrViewHolder(ViewGroup parent, int viewType)
	{
		return new VrViewHolder(parent);
	}

	public void bindVrViewHolder(final VrViewHolder holder, final int position)
	{
		final ResQuickClipVrVideoListElement.News news = newsList.get(position);
		// The position is captured when the row is bound. Rebinding replaces the listener, which
		// keeps the reported index in step with the row's current content.
		holder.itemView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (itemClickListener != null)
					itemClickListener.onItemClick(position);
			}
		});

		holder.bindNews(news, position);
	}
}

/*
 * Shows tag board posts one per ViewPager page and asks for more posts when the last page is
 * selected. setDataList either replaces the held posts or appends a next batch. Each instantiated
 * page gets its own HomeTagBoardPagerItemViewHolder bound to the post at its position.
 * onPageSelected calls requestLoadMore on the listener once the selected index is the final one,
 * provided this adapter is registered as the pager's page-change listener.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeTagBoardPagerItemViewHolder;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardListItemListener;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardPostData;

import java.util.ArrayList;

public class HomeTagBoardAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
	private TagBoardListItemListener listener;
	private ArrayList<TagBoardPostData> postList;

	public HomeTagBoardAdapter(TagBoardListItemListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		// Zero pages while no list has been set, which keeps instantiateItem from reading the null
		// list.
		return postList == null ? 0 : postList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = LayoutInflater.from(container.getContext());
		View itemView = inflater.inflate(R.layout.item_home_tag_board, container, false);

		HomeTagBoardPagerItemViewHolder holder = new HomeTagBoardPagerItemViewHolder(itemView, listener);
		holder.bindViewHolder(postList.get(position));

		container.addView(itemView);
		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the ViewPager treat every existing page as removed after a data
		// change notice, so all pages are rebuilt with fresh data.
		return POSITION_NONE;
	}

	/**
	 * A null list is ignored. With isNext true the batch is appended, e.g. 10 posts plus 5 gives
	 * 15; otherwise the old posts are dropped first. The first non-null list is copied in either
	 * case.
	 */
	public void setDataList(ArrayList <TagBoardPostData> list, boolean isNext) {
		if (list != null) {
			if (postList == null) {
				postList = new ArrayList<>(list);
			} else {
				if (!isNext) {
					postList.clear();
				}
				postList.addAll(list);
			}
		}
	}

	/**
	 * Returns a copy, empty if nothing was set, so callers cannot change the adapter's list.
	 */
	public ArrayList<TagBoardPostData> getDataList() {
		ArrayList<TagBoardPostData> list = new ArrayList<>();
		if (postList != null) {
			list.addAll(postList);
		}
		return list;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		if (isLastPage(position)) {
			if (listener != null) {
				listener.requestLoadMore();
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	private boolean isLastPage(int currentIndex) {
		// With 15 posts, selecting index 14 counts as the last page, and any index while no list
		// is set does not.
		return postList != null && (postList.size() - 1 == currentIndex);
	}
}

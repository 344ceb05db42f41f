/*
 * Supplies the pages of a highlights ViewPager from a list of highlight items. On phones each item
 * is its own page; on tablets items are grouped three to a page and bound through a tablet holder.
 * getCount decides how many pages exist, instantiateItem inflates and binds one page and adds it
 * to the container, and destroyItem removes it again. The page view itself serves as the page key.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.TorchHomeHighlightsData;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.holder.TorchHomeHighlightsCellViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.holder.TorchHomeHighlightsTabletViewHolder;

import java.util.ArrayList;

public class TorchHomeHighlightsPagerAdapter extends PagerAdapter {

	/**
	 * Items per tablet page; getCount divides the list size by this and rounds up.
	 */
	private final int pageSize = 3;

	private Context context;
	private ArrayList<TorchHomeHighlightsData> highlights;

	public TorchHomeHighlightsPagerAdapter(Context context, ArrayList<TorchHomeHighlightsData> highlights) {
		super();
		this.context = context;
		this.highlights = highlights;
	}

	@Override
	public int getCount() {
		// A null list yields zero pages, so instantiateItem is never asked to index into it.
		if (highlights == null) {
			return 0;
		} else {
			// Tablet example: 7 items give ceil(7 / 3.0) = 3 pages. The double division keeps the
			// remainder, so a partly filled last page is still counted.
			return (BuildConst.IS_TABLET ? (int) Math.ceil(highlights.size() / (double) pageSize) : highlights.size());
		}
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		// Returning POSITION_NONE makes the ViewPager treat every existing page as gone on
		// notifyDataSetChanged, so all pages are rebuilt from the current list.
		return POSITION_NONE;
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		View convertView = null;
		if (BuildConst.IS_TABLET) {
			convertView = inflate(container, R.layout.item_torch_home_news_highlights);
			TorchHomeHighlightsTabletViewHolder viewHolder = new TorchHomeHighlightsTabletViewHolder(context, convertView);
			viewHolder.bindViewHolder(getPageHighlights(position));
		} else {
			convertView = inflate(container, R.layout.item_torch_home_news_highlights_cell);
			TorchHomeHighlightsCellViewHolder viewHolder = new TorchHomeHighlightsCellViewHolder(context, convertView);
			viewHolder.bindViewHolder(highlights.get(position));
		}
		// inflate does not attach to the parent, so the page must be added here or it would not
		// appear.
		container.addView(convertView);
		// The view itself is returned as the page key, which isViewFromObject and destroyItem rely
		// on.
		return convertView;
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The key is the view added in instantiateItem, so the cast holds.
		container.removeView((View) object);
	}

	private View inflate(ViewGroup parent, @LayoutRes int layoutResId) {
		return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
	}

	// A tablet page shows three highlights; slots past the end of the list stay null.
	@NonNull
	private TorchHomeHighlightsData[] getPageHighlights(int position) {
		TorchHomeHighlightsData[] datas = new TorchHomeHighlightsData[3];
		// For example, page 2 of a 7-item list reads indexes 6, 7 and 8, of which only 6 exists.
		int dataIndex = position * 3;
		for (int i = 0; i < 3; i++) {
			TorchHomeHighlightsData data = null;
			if (highlights.size() > dataIndex + i) {
				data = highlights.get(dataIndex + i);
			}
			datas[i] = data;
		}
		return datas;
	}
}

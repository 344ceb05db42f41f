/*
 * Pages a medal standings list through a ViewPager, five rows per page. The constructor copies the
 * given list, getCount turns its size into a page count, and instantiateItem inflates one table
 * page, binds its views into this adapter's fields and fills the page with its slice of rows. The
 * refresh button on each page forwards its clicks to the listener passed in. Clicking the row area
 * can reach openMedalsDrawer, which opens the medals drawer when the activity is a MainActivity.
 * setLIst swaps the contents in place.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeMedalListElement;
import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.util.ArrayList;

import unnamed.HomeMedalClickListener;

public class HomeMedalPagerAdapter extends PagerAdapter {
	private String logTag = HomeMedalPagerAdapter.class.getCanonicalName();
	/**
	 * Page size used both to count pages and to slice rows, so changing it changes both together.
	 */
	private final int itemsPerPage = 5;
	private ArrayList<ResHomeMedalListElement.MedalsList> medalList;
	private View.OnClickListener refreshListener;
    private Activity activity;

	/**
	 * Rebound by every instantiateItem call, so these fields point at the views of the page built
	 * most recently; each page's rows are added to that page's layout before it is returned.
	 */
	@BindView(R.id.medal_layout)
	LinearLayout mMedalLayout;
	@BindView(R.id.icon_refresh_btn)
	View mRefreshBtn;

	/**
	 * The list is copied, so later changes to the caller's list do not reach the adapter; a null
	 * list throws here.
	 */
	public HomeMedalPagerAdapter(Activity activity, ArrayList<ResHomeMedalListElement.MedalsList> list, View.OnClickListener listener) {
        this.activity = activity;
		this.refreshListener = listener;
		medalList = new ArrayList<>(list);
	}

	@Override
	public int getCount() {
		if (medalList == null) {
			return 0;
		} else {
			// Ceiling division with a floor of one page: 0 or 3 rows give 1 page, 7 rows give 1
			// plus 1 for the remainder of 2, so 2, and 10 rows give exactly 2.
			int pageCount = medalList.size() / itemsPerPage;
			if (pageCount < 1) return 1;

			if (medalList.size() % itemsPerPage > 0)
				pageCount++;

			return pageCount;
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = LayoutInflater.from(container.getContext());
		View layout = inflater.inflate(R.layout.item_home_medal_table, container, false);

		ButterKnife.bind(this, layout);

		// The listener is read at click time, so a null refresh listener only makes clicks do
		// nothing.
		if (mRefreshBtn != null) {
			mRefreshBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (refreshListener != null) {
						refreshListener.onClick(v);
					}
				}
			});
		}

		// Page 2 starts at row 10 and covers rows 10 to 14; the loop stops early at the end of the
		// list, so the last page may hold fewer rows.
		int startPoint = position * itemsPerPage;
		LogHelper.i(logTag, "[secret] instantiateItem(" + position + ")");

        View item;
        ResHomeMedalListElement.MedalsList medal;

        for (int i = 0 ; i < itemsPerPage ; i++) {
        	int index = startPoint + i;
        	if(index >= medalList.size()) break;

        	medal = medalList.get(index);
        	// Null entries are skipped and leave no row.
        	if(medal != null) {
        		// "777" marks a placeholder entry shown when there is no medal data
        		if (TextUtils.equals(medal.nocCode, "777")) {
					item = LayoutInflater.from(container.getContext()).inflate(R.layout.empty_view, null);
					TextView emptyText = (TextView) item.findViewById(R.id.empty_text);
					if (activity != null) {
						emptyText.setText(activity.getResources().getString(R.string.home_medal_no_list));
					}
				} else {
					// A missing rank shows a dash, missing counts show 0 and a missing code shows
					// blank, while the flag request gets the code as it is.
					item = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_medal_list, null);

					((TextView) item.findViewById(R.id.rank_text)).setText(TextUtils.isEmpty(medal.rank) ? "-" : medal.rank);
					((NocFlagView) item.findViewById(R.id.noc_flag)).requestFlagImage(medal.nocCode);
					((TextView) item.findViewById(R.id.noc_code_text)).setText(TextUtils.isEmpty(medal.nocCode) ? "" : medal.nocCode);
					((TextView) item.findViewById(R.id.gold_count)).setText(TextUtils.isEmpty(medal.gold) ? "0" : medal.gold);
					((TextView) item.findViewById(R.id.silver_count)).setText(TextUtils.isEmpty(medal.silver) ? "0" : medal.silver);
					((TextView) item.findViewById(R.id.bronze_count)).setText(TextUtils.isEmpty(medal.bronze) ? "0" : medal.bronze);
					((TextView) item.findViewById(R.id.total_count)).setText(TextUtils.isEmpty(medal.total) ? "0" : medal.total);
				}
        		mMedalLayout.addView(item);
				// The same click listener is set again for each row added, so it is attached only
				// when the page holds at least one non-null entry.
				mMedalLayout.setOnClickListener(HomeMedalClickListener.create(this));
			}
        }

		// The inflated page itself is the key object returned, which is why isViewFromObject
		// compares by identity and destroyItem casts it back to a View.
		container.addView(layout);
		return layout;
	}

	/**
	 * Static entry point that opens the medals drawer for the given adapter; the view argument is
	 * not used.
	 */
	public static void onLayoutClick(HomeMedalPagerAdapter adapter, View view){

		adapter.openMedalsDrawer();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * Replaces the contents in place, keeping the same list object; a null list throws.
	 */
	public void setLIst(ArrayList<ResHomeMedalListElement.MedalsList> list) {
		if (medalList == null) {
			medalList = new ArrayList<>(list);
		} else {
			medalList.clear();
			medalList.addAll(list);
		}
	}

	private void openMedalsDrawer() {

		// Hosts that are not a MainActivity get no drawer change.
		if(activity != null && activity instanceof MainActivity) {
			MainActivity act = (MainActivity)activity;

			act.onDrawerItemClick(DrawerFactory.MEDALS);
		}
	}

}

/*
 * Adapts a list of category names for a spinner, showing each row as an icon chosen by position
 * next to the name. The list is empty until setList is called. The closed spinner and the
 * drop-down both build rows with createItemView, and the drop-down adds an up arrow on its first
 * row only.
 */
package com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.R;

import java.util.ArrayList;
import java.util.List;

public class TourGuideCategorySpinnerAdapter extends BaseAdapter {
	private ArrayList<String> items;
	private LayoutInflater inflater;

	public TourGuideCategorySpinnerAdapter(Context context) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return (items == null) ? 0 : items.size();
	}

	@Override
	public String getItem(int position) {
		// Returns null both before setList and for an empty list, which makes createItemView skip
		// filling the row.
		return (items == null || items.isEmpty()) ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return createItemView(convertView, parent, position);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		View view = createItemView(convertView, parent, position);

		ImageView expand = view.findViewById(R.id.item_tour_guide_category_spinner_arrow);
		if (position == 0) {
			expand.setVisibility(View.VISIBLE);
			expand.setImageResource(R.drawable.icon_dropdown_up_selector);
		} else {
			expand.setVisibility(View.GONE);
		}

		return view;
	}

	/**
	 * The first call copies the given list, and later calls clear and refill that same copy.
	 * Changes made to the caller's list afterwards do not show here.
	 */
	public void setList(List<String> list) {
		if (items == null) {
			items = new ArrayList<>(list);
		} else {
			items.clear();
			items.addAll(list);
		}
	}

	private View createItemView(View convertView, ViewGroup parent, int position) {
		View view = convertView;

		if (view == null) {
			view = inflater.inflate(R.layout.item_tour_guide_category_spinner, parent, false);
		}

		String item = getItem(position);

		// For a null or empty name the view is returned as is, so a recycled view keeps its
		// previous icon and text.
		if (!TextUtils.isEmpty(item)) {
			// 아이콘
			int resId = 0;

			// Positions 0 to 3 map to the all, food, attraction and enjoyment icons. Any higher
			// position leaves resId at 0, so that row shows no icon.
			switch (position) {
				case 0:
					resId = R.drawable.icon_all_gray;
					break;

				case 1:
					resId = R.drawable.icon_food_gray;
					break;

				case 2:
					resId = R.drawable.icon_attraction_gray;
					break;

				case 3:
					resId = R.drawable.icon_enjoyment_gray;
					break;
			}

			ImageView image = view.findViewById(R.id.item_tour_guide_category_spinner_icon);
			image.setImageResource(resId);

			TextView text = view.findViewById(R.id.item_tour_guide_category_spinner_text);
			text.setText(item);
		}

		return view;
	}
}

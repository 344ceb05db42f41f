/*
 * ViewPager adapter for live-now entries. An entry whose disciplineCode equals
 * HomeFragment.EMPTY_DATA_TYPE becomes a "no schedule" message page. Every other entry is inflated
 * as a live item and bound by HomeLiveNowViewHolder with the shared click listener. The list is
 * copied in the constructor and in setList, and neither notifies observers.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowElement;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeFragment;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeLiveNowViewHolder;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeLiveNowPagerAdapter extends PagerAdapter {
    private String logTag = HomeLiveNowPagerAdapter.class.getCanonicalName();
    private List<ResCheerLiveNowElement.LiveNow> liveNowItems;
    private Context context;
    private View.OnClickListener clickListener;

    public HomeLiveNowPagerAdapter(Context context, ArrayList<ResCheerLiveNowElement.LiveNow> liveNowData, View.OnClickListener clickListener) {
        this.context = context;
        // A copy keeps the caller's list separate. A null argument makes the ArrayList constructor
        // throw NullPointerException.
        this.liveNowItems = new ArrayList<>(liveNowData);
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return liveNowItems != null ? liveNowItems.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LogHelper.i(logTag, "[secret] instantiateItem(" + position + ")");

        View view;

        // TextUtils.equals is null-safe: a null disciplineCode does not match the marker and gets
        // the normal item layout.
        if (TextUtils.equals(liveNowItems.get(position).disciplineCode, HomeFragment.EMPTY_DATA_TYPE)){
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.empty_view, container, false);
            TextView empty_text = (TextView) view.findViewById(R.id.empty_text);
            // Without a context the empty layout keeps its own default text.
            if (context != null){
                empty_text.setText(context.getResources().getString(R.string.home_live_no_schedule));
            }
        } else {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_live_now, container, false);
            // Every live item shares the one click listener given to the constructor.
            new HomeLiveNowViewHolder(view, clickListener).bindViewHolder(liveNowItems.get(position));
        }

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LogHelper.i(logTag, "[secret] destroyItem(" + position + ", " + ((View) object).getTag() + ")");

        container.removeView((View) object);
    }

    public void setList(List<ResCheerLiveNowElement.LiveNow> schedules) {
        if (liveNowItems == null) {
            liveNowItems = new ArrayList<>(schedules);
            return;
        }
        // The contents are replaced in place, and the caller must call notifyDataSetChanged for
        // the pager to update.
        liveNowItems.clear();
        liveNowItems.addAll(schedules);
    }
}

/*
 * Builds the home banner block, a list of banners plus a call centre card, outside RecyclerView's
 * holder system. The constructor inflates the block, binds its views and adds it to the parent
 * straight away. bindViewHolder then sets the background, picks a layout manager for the banner
 * list and attaches the adapter. setCallCentreData fills the card or hides it.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorsElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class HomeBannerViewHolder {
	private Context context;
	@BindView(R.id.item_home_banner_layout)
	View mRootLayout;
	@BindView(R.id.item_home_banner_recyclerview)
	RecyclerView mRecyclerView;
	@BindView(R.id.item_call_centre_layout)
	View mCentreLayout;
	@BindView(R.id.item_call_centre_title)
	TextView mCallCentreTitle;
	@BindView(R.id.item_call_centre_image)
	ThumbnailView mCallCentreImage;
	@BindView(R.id.item_call_centre_contents)
	TextView mCallCentreContents;
	@BindView(R.id.item_call_centre_sub_contents)
	TextView mCallCentreSubContents;

	public HomeBannerViewHolder(ViewGroup parent) {
		this.context = parent.getContext();

		LayoutInflater inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.item_home_banner_layout, parent, false);

		// Fields are bound before the layout is attached, and the layout is added to parent here,
		// so adding it to another parent again would throw.
		ButterKnife.bind(this, layout);
		parent.addView(layout);
	}

	public void bindViewHolder(int listType, BaseAdapter adapter) {
		if (mRootLayout != null) {
			if (BuildConst.IS_TABLET) {
				mRootLayout.setBackgroundResource(R.drawable.img_bannerbg_06);
			} else {
				mRootLayout.setBackgroundResource(R.drawable.img_bannerbg_04);
			}
		}

		if (mRecyclerView != null) {

			mRecyclerView.setLayoutManager(createLayoutManager(context, listType));
			// With nested scrolling off, an enclosing scroll container moves the list as a whole;
			// with splitting off, a multi-touch gesture cannot reach two banners at once.
			mRecyclerView.setNestedScrollingEnabled(false);
			mRecyclerView.setHasFixedSize(false);
			mRecyclerView.setMotionEventSplittingEnabled(false);
			// A null adapter keeps whatever adapter the list already has.
			if (adapter != null) {
				mRecyclerView.setAdapter(adapter);
			}
		}
	}

	public void setCallCentreData(ResSpectatorsElement.ResponseBody data) {
		// Each text or image is set only when non-empty, so a blank field keeps its previous
		// content; the card is shown whenever call data exists and hidden otherwise.
		if (data != null && data.call != null) {
			if (!TextUtils.isEmpty(data.call.title)) {
				mCallCentreTitle.setText(data.call.title);
			}
			if (!TextUtils.isEmpty(data.call.iconUrlA)) {
				// iconUrlA is appended as a path to the server base URL.
				mCallCentreImage.setThumbnail(ServerApiConst.getUrl() + data.call.iconUrlA);
			}
			if (!TextUtils.isEmpty(data.call.contents)) {
				mCallCentreContents.setText(data.call.contents);
			}
			if (!TextUtils.isEmpty(data.call.subContents)) {
				mCallCentreSubContents.setText(data.call.subContents);
			}
			mCentreLayout.setVisibility(View.VISIBLE);
		} else {
			mCentreLayout.setVisibility(View.GONE);
		}
	}

	private RecyclerView.LayoutManager createLayoutManager(Context context, int listType) {
		int spanCount;

		// List type 1 means a grid of 3 columns on tablets or 2 on phones; every other value gives
		// a single column.
		switch (listType) {
			case 1:
				spanCount = BuildConst.IS_TABLET ? 3 : 2;
				break;
			default:
				spanCount = 1;
				break;
		}

		LinearLayoutManager layoutManager;
		// GridLayoutManager extends LinearLayoutManager, so both fit the same variable; one column
		// gets a plain vertical list with auto measuring instead of a one-span grid.
		switch (spanCount) {
			case 2:
			case 3:
				layoutManager = new GridLayoutManager(context, spanCount);
				layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
				break;
			default:
				layoutManager = new LinearLayoutManager(context);
				layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
				layoutManager.setAutoMeasureEnabled(true);
				break;
		}
		return layoutManager;
	}
}

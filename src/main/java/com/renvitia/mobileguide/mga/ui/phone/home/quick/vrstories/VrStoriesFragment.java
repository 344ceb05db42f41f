/*
 * Shows a vertical list of VR news stories and opens a story's detail screen when its row is
 * tapped. Once the view exists, it builds the recycler and adapter, then starts loading by showing
 * progress through a listener built from this fragment. fetchVrStories requests the list for the
 * current competition code and app language, composes the request with NetworkObservable, maps the
 * response and subscribes a success consumer and an error consumer. onNewsListLoaded and
 * onNewsLoadError both end in showNews, which picks the error, empty or list view and hides
 * progress.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.quick.vrstories;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResQuickClipVrVideoListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.util.ArrayList;

import unnamed.VrStoriesErrorConsumer;
import unnamed.VrStoriesListConsumer;
import unnamed.VrStoriesMapper;
import unnamed.VrStoriesShowListener;

public class VrStoriesFragment extends BaseFragment implements RecyclerViewItemClickListener
{
	private final String logTag = VrStoriesFragment.class.getSimpleName();

	@BindView(R.id.vr_stories_recycler)
	RecyclerView mStoriesRecycler;

	private VrStoriesAdapter adapter;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setEnableInflateView(false);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_vr_stories;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The adapter must exist before loading starts, because showNews hands results to it and
		// skips filling the list while it is null.
		initViews();
		loadVrStories();
	}

	@Override
	protected CustomToolbar getToolbar() {
		return null;
	}

	@Override
	public void onItemClick(int position)
	{
		// getNewsList returns a copy, or null when there are no entries, so a click with no data
		// does nothing.
		ArrayList<ResQuickClipVrVideoListElement.News> newsList = adapter.getNewsList();
		if(newsList != null && !newsList.isEmpty()) {
			ResQuickClipVrVideoListElement.News news = newsList.get(position);
			if(news != null) {
				Intent intent = new Intent(getActivity(), SubActivity.class);
				// The extras name the news detail fragment type and carry the story's sequence
				// number, NewsEvent.TAB_NOMAL under MAIN, and the story's title.
				intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_DETAIL);
				intent.putExtra("SEQ", news.newsSeq);
				intent.putExtra("MAIN", NewsEvent.TAB_NOMAL);
				intent.putExtra("TITLE", news.title);
				getActivity().startActivity(intent);
			}
		}
	}

	@Override
	public void onItemLongClick(int position) {
		// not use
	}

	private void initViews() {
		setupRecycler();
	}

	private void setupRecycler()
	{
		adapter = new VrStoriesAdapter(this);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		manager.setOrientation(LinearLayoutManager.VERTICAL);

		mStoriesRecycler.setLayoutManager(manager);
		// With motion-event splitting off, touches that start on different rows are not dispatched
		// to both rows at once.
		mStoriesRecycler.setMotionEventSplittingEnabled(false);
		mStoriesRecycler.setAdapter(adapter);
	}

	/* **************************************************************************************** */

	/* *********************************
	*  Load Vr Stories                 *
	*********************************** */
	private void loadVrStories()
	{
		showProgress(VrStoriesShowListener.create(this));
	}

	public static void fetchVrStories(VrStoriesFragment fragment, DialogInterface dialog)
	{
		// The current competition code and app language are sent as request parameters.
		String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
		String language = LanguageHelper.INSTANCE.getAppLanguage().getCode();

		NetworkManager.INSTANCE.getNetworkService("/json/news/quickClip/")
						.quickClipVrVideoList(curCompCode, language)
						.compose(new NetworkObservable<>(fragment))
						.map(VrStoriesMapper.getInstance())
						.subscribe(VrStoriesListConsumer.create(fragment),
										VrStoriesErrorConsumer.create(fragment));
	}

	public static ArrayList extractNewsList(ResQuickClipVrVideoListElement response) throws Exception {
		// Returns the list straight from the response body; a response with no body throws
		// NullPointerException here.
		return response.body.newsList;
	}

	public static void onNewsListLoaded(VrStoriesFragment fragment, ArrayList newsList) throws Exception {
		fragment.showNews(newsList, null);
	}

	/**
	 * The message is logged even when it is null, and the error itself is passed on so the error
	 * view can use it.
	 */
	public static void onNewsLoadError(VrStoriesFragment fragment, Throwable e) throws Exception {
		LogHelper.e(fragment.logTag, "Exception: " + e.getMessage());
		fragment.showNews(null, e);
	}

	private void showNews(ArrayList<ResQuickClipVrVideoListElement.News> newsList, Throwable e)
	{
		// A null list shows the network error view. The error is null when onNewsListLoaded passes
		// on a null list. An empty list shows the empty view. In both of these cases the adapter
		// keeps whatever rows it already had.
		if (newsList == null) {
			showNetworkErrorView(e);
		}
		else if (newsList.isEmpty()) {
			showEmptyView();
		}
		else {
			hideNetworkErrorView();
			hideEmptyView();

			if(adapter != null) {
				adapter.setNewsList(newsList);
			}
		}

		// Progress is hidden on every path, so the indicator started by loadVrStories is never
		// left showing.
		hideProgress();
	}

}

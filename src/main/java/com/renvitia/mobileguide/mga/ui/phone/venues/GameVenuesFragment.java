/*
 * Shows the venue list inside a parent venues screen: it never loads data itself but asks its
 * parent fragment for the list and renders whatever comes back. After the view is created it
 * builds the recycler and adapter, then, while a progress indicator is shown, registers a response
 * listener with the parent; the parent answers through onDataResponse, and showVenues picks the
 * error, empty or list state and hides the progress. A retry registers through the parent's retry
 * entry instead, which always reloads. Tapping a venue opens its detail screen in SubActivity.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.venues.adapter.VenuesListAdapter;
import com.renvitia.mobileguide.mga.ui.phone.venues.listener.VenuesDataRequestListener;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.util.ArrayList;

import unnamed.GameVenuesDialogShowListener;
import unnamed.GameVenuesFragmentShowListener;
import unnamed.GameVenuesDataResponseListener;
import unnamed.GameVenuesRetryResponseListener;
import unnamed.GameVenuesRetryListener;

public class GameVenuesFragment extends BaseFragment implements VenuesListAdapter.ItemClickListener {
    private final String tag = GameVenuesFragment.class.getSimpleName();

    private VenuesListAdapter adapter;

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @BindView(R.id.game_venues_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.game_venues_list_layout)
    View mListLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recycler and adapter must exist before data arrives, since showVenues only fills the
        // list when adapter is non-null.
        setupRecyclerView();
        requestDataFromParent();
        setRetryRequestListener(GameVenuesRetryListener.create(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_game_venues;
    }

    @Override
    public void onItemClick(VenueData venue) {
        // A null venue is ignored; otherwise the detail fragment type, the venue code and the
        // venue name as title are passed as extras to SubActivity.
        if(venue != null) {
            Intent intent = new Intent(getContext(), SubActivity.class);
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_VENUES_DETAIL);
            intent.putExtra("VENUE_CODE", venue.getVenueCode());
            intent.putExtra("TITLE", venue.getVenueName());
            startActivity(intent);
        }
    }

    private void setupRecyclerView() {
        if (mRecyclerView != null) {
            LinearLayoutManager layoutManager;
            // Tablets get a two-column grid; GridLayoutManager extends LinearLayoutManager, so
            // both fit the same variable.
            if (BuildConst.IS_TABLET) {
                layoutManager = new GridLayoutManager(getActivity(), 2);
                ((GridLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
            } else {
                layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                layoutManager.setAutoMeasureEnabled(true);
            }
            mRecyclerView.setLayoutManager(layoutManager);
            // Nested scrolling is off so this list does not coordinate its scrolling with a
            // nested-scrolling parent, and motion event splitting is off below so two items cannot
            // take touches at once.
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setHasFixedSize(false);
            mRecyclerView.setMotionEventSplittingEnabled(false);
            adapter = new VenuesListAdapter(GameVenuesFragment.this);
            mRecyclerView.setAdapter(adapter);
        }
    }

    private void requestDataFromParent() {
        final Fragment parentFragment = getParentFragment();
        if(parentFragment != null){
            // Nothing is requested, and no progress is shown, unless the parent implements
            // VenuesDataRequestListener.
            if(parentFragment instanceof VenuesDataRequestListener){
                showProgress(GameVenuesFragmentShowListener.create(this, parentFragment));
            }
        }
    }

    /**
     * Asks the parent for the list; the parent replies at once with a cached result or after
     * loading. The dialog argument is not read.
     */
    public static void registerResponseListener( final GameVenuesFragment gameVenuesFragment, final Fragment parentFragment, final DialogInterface dialog) {
        ((VenuesFragment) parentFragment).setOnResponseLister(GameVenuesDataResponseListener.create(gameVenuesFragment));
    }

    public static void onDataResponse( final GameVenuesFragment gameVenuesFragment, final ArrayList<VenueData> dataList, final Throwable error) {
        LogHelper.d(gameVenuesFragment.tag, "onResponse():: dataList: " + dataList);
        gameVenuesFragment.showVenues(dataList, error);
    }

    private void registerRetryFromParent() {
        final Fragment parentFragment = getParentFragment();
        if(parentFragment != null){
            if(parentFragment instanceof VenuesFragment){
                showProgress(GameVenuesDialogShowListener.create(this, parentFragment));
            }
        }
    }

    /**
     * A null list is treated as a failed load and shows the network error view; an empty list
     * shows the empty view; otherwise the adapter is refilled and the list layout made visible.
     * The progress indicator is hidden in every case.
     */
    private void showVenues(final ArrayList<VenueData> dataList, final Throwable error) {
        if (dataList == null) {
            showNetworkErrorView(error);
        } else if (dataList.isEmpty()) {
            showEmptyView();
        } else {
            hideEmptyView();
            hideNetworkErrorView();
            if(adapter != null) {
                adapter.setList(dataList);
                adapter.notifyDataSetChanged();
                mListLayout.setVisibility(View.VISIBLE);
            }
        }
        hideProgress();
    }


    /**
     * Unlike registerResponseListener, this goes through the parent's retry entry, which reloads
     * even when a result is already cached.
     */
    public static void registerRetryResponseListener(final GameVenuesFragment gameVenuesFragment, final Fragment parentFragment, final DialogInterface dialog) {
        ((VenuesFragment) parentFragment).setOnRetryResponseListener(GameVenuesRetryResponseListener.create(gameVenuesFragment));
    }

    public static void onRetryDataResponse( final GameVenuesFragment gameVenuesFragment, final ArrayList<VenueData> dataList, final Throwable error) {
        LogHelper.d(gameVenuesFragment.tag, "onResponse():: dataList: " + dataList);
        gameVenuesFragment.showVenues(dataList, error);
    }

    public static void retryFromParent(final GameVenuesFragment gameVenuesFragment) {
        gameVenuesFragment.registerRetryFromParent();
    }
}

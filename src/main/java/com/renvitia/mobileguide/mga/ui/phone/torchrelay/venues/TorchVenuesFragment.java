/*
 * Shows a list of venues and opens a venue's detail screen when one is tapped. After the view is
 * created, the recycler is configured and showProgress is called with a listener built from the
 * fragment. onProgressShown requests the list, flattens it into single venues and collects them
 * into one list. onVenuesLoaded and onVenuesError pass the outcome to updateVenueList, which
 * chooses between the error view, the empty view and the filled list. The static handlers take the
 * fragment as a parameter and touch its views only while mListLayout is still bound.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenueData;
import com.renvitia.mobileguide.mga.ui.phone.venues.adapter.VenuesListAdapter;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.util.ArrayList;

import unnamed.ListToObservableMapper;
import unnamed.TorchVenuesErrorConsumer;
import unnamed.TorchVenuesLoadAction;
import unnamed.TorchVenuesMapper;
import unnamed.TorchVenuesShowListener;
import unnamed.TorchVenuesDataCollector;
import unnamed.TorchVenuesDataMapper;

public class TorchVenuesFragment extends BaseFragment implements VenuesListAdapter.ItemClickListener {

    private final String TAG = TorchVenuesFragment.class.getSimpleName();

    @BindView( R.id.game_venues_recycler )
    RecyclerView mRecyclerView;

    @BindView( R.id.game_venues_list_layout )
    View mListLayout;
    private VenuesListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before loading starts, since updateVenueList calls
        // adapter.setList.
        setupRecyclerView();
        loadVenues();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_game_venues;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onItemClick(VenueData data) {
        // Null items are ignored; VENUE_CODE and TITLE are the keys
        // TorchVenuesDetailFragment.onCreate reads back from its arguments.
        if (data != null) {
            Intent subDetailIntent = new Intent(getContext(), SubActivity.class);
            subDetailIntent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.TR_SUB_VENUES_DETAIL);
            subDetailIntent.putExtra("VENUE_CODE", data.getVenueCode());
            subDetailIntent.putExtra("TITLE", data.getVenueName());
            startActivity(subDetailIntent);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager;
        // Tablets get a two-column grid; GridLayoutManager extends LinearLayoutManager, so one
        // variable serves both branches.
        if (BuildConst.IS_TABLET) {
            layoutManager = new GridLayoutManager(getActivity(), 2);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        } else {
            layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            layoutManager.setAutoMeasureEnabled(true);
        }
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        // With splitting off, a second finger's touch is not dispatched to another item, so two
        // items cannot be tapped at once.
        mRecyclerView.setMotionEventSplittingEnabled(false);

        adapter = new VenuesListAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }

    private void loadVenues() {
        showProgress(TorchVenuesShowListener.create(this));
    }

    // Venues are collected one by one and shown once the stream completes.
    public static void onProgressShown(TorchVenuesFragment torchVenuesFragment, DialogInterface action) {
        // A new list on each call keeps a repeated load from appending to an earlier result; the
        // same instance goes to the per-item collector and to the completion handler.
        ArrayList<VenueData> venues = new ArrayList();
        // NetworkObservable bound to this fragment is applied first. The response is then mapped,
        // flatMapped into one emission per element, and each element is mapped again. subscribe
        // gets handlers for each item, for an error and for completion.
        NetworkManager.INSTANCE.getNetworkService("/json/venues/").venuesList().compose(new NetworkObservable<ResVenuesListElement>(torchVenuesFragment)).map(TorchVenuesMapper.getInstance()).flatMap(ListToObservableMapper.getInstance()).map(TorchVenuesDataMapper.getInstance()).subscribe(TorchVenuesDataCollector.create(venues), TorchVenuesErrorConsumer.create(torchVenuesFragment), TorchVenuesLoadAction.create(torchVenuesFragment, venues));
    }

    public static ArrayList getVenuesList(ResVenuesListElement venuesListElement) throws Exception {
        return venuesListElement.body.venuesList;
    }

    public static void onVenuesError(TorchVenuesFragment torchVenuesFragment, Throwable e) throws Exception {
        LogHelper.e(torchVenuesFragment.TAG, "Exception: " + e.getMessage());
        // A null list is what steers updateVenueList into its error branch.
        torchVenuesFragment.updateVenueList(null, e);
    }

    public static void onVenuesLoaded(TorchVenuesFragment torchVenuesFragment, ArrayList venues) throws Exception {
        // Any non-null list, even an empty one, avoids the error branch.
        torchVenuesFragment.updateVenueList(venues, null);
    }

    private void updateVenueList(ArrayList<VenueData> venues, Throwable e) {
        // mListLayout is null once the bindings are cleared, so a late result changes nothing, not
        // even the progress indicator.
        if (mListLayout != null) {
            // Example: an error gives null and the error view, and zero collected venues give the
            // empty view; otherwise both overlays are hidden and the adapter gets the list.
            if (venues == null) {
                showNetworkErrorView(e);
            } else if (venues.isEmpty()) {
                showEmptyView();
            } else {
                hideNetworkErrorView();
                hideEmptyView();
                mListLayout.setVisibility(View.VISIBLE);

                adapter.setList(venues);
                adapter.notifyDataSetChanged();
            }
            hideProgress();
        }
    }
}

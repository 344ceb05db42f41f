/*
 * Top-level venues screen that hosts a list child and a map child in two frames and switches
 * between them by visibility, swapping toolbars and logging an analytics event on each switch. It
 * also loads the venue list for its children: a child registers a response listener, the first
 * registration with nothing cached starts a network load, and when the load ends the result is
 * cached, passed to every waiting listener, and the listener list is cleared. Later registrations
 * are answered straight from the cache; retry registrations always reload.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.phone.venues.listener.VenuesDataRequestListener;
import com.renvitia.mobileguide.mga.ui.phone.venues.listener.VenuesDataResponseListener;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.util.ArrayList;

import unnamed.VenuesDataCollector;
import unnamed.VenuesDataMapper;
import unnamed.VenuesErrorConsumer;
import unnamed.VenuesFragmentMapDrawerClickListener;
import unnamed.VenuesFragmentListViewClickListener;
import unnamed.VenuesFragmentLoadAction;
import unnamed.VenuesFragmentMapViewClickListener;
import unnamed.VenuesFragmentListDrawerClickListener;
import unnamed.VenuesListElementMapper;
import unnamed.VenuesListFlattener;

public class VenuesFragment extends BaseFragment implements VenuesDataRequestListener {

    private final String tag = VenuesFragment.class.getSimpleName();

    //Toolbar
    private CustomToolbar listToolbar;
    /**
     * Both toolbars are built once in onCreate and swapped in by resetToolbar when the view
     * changes.
     */
    private CustomToolbar mapToolbar;

    @BindView(R.id.venues_list)
    FrameLayout mListFrame;
    @BindView(R.id.venues_map)
    FrameLayout mMapFrame;

    /**
     * Null until a load has ended; afterwards it holds the cached result, which stays empty after
     * a failure.
     */
    @Nullable
    private ArrayList<VenueData> venues;
    /**
     * Listeners waiting for the next result; emptied after each delivery and in onDestroy.
     */
    private ArrayList<VenuesDataResponseListener> responseListeners;
    /**
     * Error from the last load, or null after a success; delivered together with venues.
     */
    private Throwable error;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        initToolbars();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragments are added before showListView makes the list frame visible; both
        // stay attached, and only the visibility of their frames changes later.
        addListAndMapFragments();
        showListView();
    }

    @Override
    public void onDestroy() {
        if(responseListeners != null){
            responseListeners.clear();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_venues;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return listToolbar;
    }

    private void initToolbars() {
        // The icon set depends on whether the current competition is Olympic; the brown variants
        // are used otherwise.
        boolean isOlympic = CompetitionHelper.INSTANCE.isOlympic();

        ToolbarIcon menuIcon = isOlympic
                ? ToolbarIcon.MENU
                : ToolbarIcon.MENU_BROWN;

        ToolbarIcon mapIcon = isOlympic
                ? ToolbarIcon.MAP
                : ToolbarIcon.MAP_BROWN;

        ToolbarIcon listIcon = isOlympic
                ? ToolbarIcon.LIST
                : ToolbarIcon.LIST_BROWN;

        // On each toolbar the left button opens the drawer and the right button switches to the
        // other view.
        listToolbar = new CustomToolbar.Builder(getContext())
                .setTitle(R.string.venues_toolbar_title)
                .addLeftButton(menuIcon, VenuesFragmentMapDrawerClickListener.create(this))
                .addRightButton(mapIcon, VenuesFragmentMapViewClickListener.create(this))
                .create();

        mapToolbar = new CustomToolbar.Builder(getContext())
                .setTitle(R.string.venues_toolbar_title)
                .addLeftButton(menuIcon, VenuesFragmentListDrawerClickListener.create(this))
                .addRightButton(listIcon, VenuesFragmentListViewClickListener.create(this))
                .create();
    }

    /**
     * openMapDrawer and openListDrawer both only open the drawer; the view argument is not read.
     */
    public static void openMapDrawer(final VenuesFragment venuesFragment, final View view) {
        venuesFragment.showDrawer();
    }

    public static void switchToMapView(final VenuesFragment venuesFragment, final View view) {
        venuesFragment.showMapView();
    }

    public static void openListDrawer(final VenuesFragment venuesFragment, final View view) {
        venuesFragment.showDrawer();
    }

    public static void switchToListView(final VenuesFragment venuesFragment, final View view) {
        venuesFragment.showListView();
    }

    /**
     * Each child is stored under its FragmentType name as tag. commitAllowingStateLoss lets the
     * commit go through after the state is saved, in which case the change can be lost on restore.
     */
    private void addListAndMapFragments() {
        BaseFragment listFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_VENUES_LIST);
        getChildFragmentManager()
                .beginTransaction()
                .replace(mListFrame.getId(), listFragment, FragmentFactory.FragmentType.MAIN_VENUES_LIST.name())
                .commitAllowingStateLoss();

        BaseFragment mapFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.MAIN_VENUES_MAP);
        getChildFragmentManager()
                .beginTransaction()
                .replace(mMapFrame.getId(), mapFragment, FragmentFactory.FragmentType.MAIN_VENUES_MAP.name())
                .commitAllowingStateLoss();
    }

    private void showListView() {
        mMapFrame.setVisibility(View.GONE);
        mListFrame.setVisibility(View.VISIBLE);
        resetToolbar(listToolbar);
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_VENUE_LIST);
    }

    private void showMapView() {
        mMapFrame.setVisibility(View.VISIBLE);
        mListFrame.setVisibility(View.GONE);
        resetToolbar(mapToolbar);
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_VENUE_MAP);
    }

    @Override
    public void setOnResponseLister(@NonNull VenuesDataResponseListener responseListener) {
        // The listener is added even when it is answered at once from the cache, so it also
        // receives the next delivery, for example after a retry.
        if(responseListeners == null){
            responseListeners = new ArrayList<VenuesDataResponseListener>();
        }
        responseListeners.add(responseListener);
        // With no cached result a load starts, and its result reaches this listener through
        // deliverResult.
        if(venues == null){
            loadVenues();
        }else{
            responseListener.onResponseList(venues, error);
        }
    }

    @Override
    public void setOnRetryResponseListener(@NonNull VenuesDataResponseListener responseListener) {
        if(responseListeners == null){
            responseListeners = new ArrayList<VenuesDataResponseListener>();
        }
        responseListeners.add(responseListener);
        // Reloads even if a result is already cached, so every waiting listener gets fresh data.
        loadVenues();
    }

    private void loadVenues() {
        // collects the mapped venues until the stream completes
        final ArrayList<VenueData> loadedVenues =  new ArrayList<VenueData>();
        // The request is for the competition code saved in preferences.
        final String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        // The response is composed with a NetworkObservable built on this fragment, mapped,
        // flattened into single items and mapped again into VenueData; the completion action
        // receives the same loadedVenues list that the collector fills, and errors go to the error
        // consumer.
        NetworkManager.INSTANCE.getNetworkService("/json/venues/")
                               .venuesList(compCode)
                               .compose(new NetworkObservable<ResVenuesListElement>(this))
                               .map(VenuesListElementMapper.getInstance())
                               .flatMap(VenuesListFlattener.getInstance())
                               .map(VenuesDataMapper.getInstance())
                               .subscribe(VenuesDataCollector.create(loadedVenues), VenuesErrorConsumer.create(this), VenuesFragmentLoadAction.create(this, loadedVenues));
    }

    private void deliverResult(final ArrayList<VenueData> venues, final Throwable error){
        // The cached list object is reused: listeners were given this same instance earlier, so
        // clearing and refilling it changes what they hold.
        if(this.venues == null){
            this.venues = new ArrayList<>();
        }else{
            this.venues.clear();
        }
        this.error = error;
        // After a failure the cache stays empty but non-null, so listeners get an empty list with
        // the error, and later setOnResponseLister calls are served from it without a new load.
        if(venues != null){
            partitionMainVenuesFirst(this.venues, venues);
        }
        if(responseListeners != null && !responseListeners.isEmpty()){
            for(VenuesDataResponseListener responseListener : responseListeners){
                responseListener.onResponseList(this.venues, error);
            }
            // Each listener is called once per delivery, then dropped.
            responseListeners.clear();
        }
    }

    /**
     * Logs the message and delivers a null list with the error.
     */
    public static void onLoadError(final VenuesFragment venuesFragment, final Throwable throwable) throws Exception {
        LogHelper.e(venuesFragment.tag, "Exception: " + throwable.getMessage());
        venuesFragment.deliverResult(null, throwable);
    }

    public static void onLoadSuccess(final VenuesFragment venuesFragment, final ArrayList<VenueData> venueDataList) throws Exception {
        venuesFragment.deliverResult(venueDataList, null);
    }

    /**
     * Assumes the response and its body are non-null; if either is missing this throws a
     * NullPointerException.
     */
    public static ArrayList<ResVenuesListElement.Venue> extractVenues(final ResVenuesListElement venuesListElement) throws Exception {
        return venuesListElement.body.venuesList;
    }

    /**
     *  Response list sorting
     *  normal venues first, followed by the main venues (isMainVenues == "Y")
     */
    private void partitionMainVenuesFirst(@NonNull ArrayList<VenueData> destination, @NonNull ArrayList<VenueData> venuesList){
        // Example: input [A main, B, C main, D] gives [B, D, A, C]; the order within each group is
        // kept.
        ArrayList<VenueData> mainVenuesList = new ArrayList<VenueData>();
        ArrayList<VenueData> subVenuesList = new ArrayList<VenueData>();

        for(VenueData venueData : venuesList) {
            if (venueData.isMainVenues()) {
                mainVenuesList.add(venueData);
            } else {
                subVenuesList.add(venueData);
            }
        }

        destination.addAll(subVenuesList);
        destination.addAll(mainVenuesList);
    }

}

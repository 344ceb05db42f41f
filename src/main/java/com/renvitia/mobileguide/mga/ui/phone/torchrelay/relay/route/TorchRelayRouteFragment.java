/*
 * Shows the torch relay route page: text sections, a map image picked by app language, a video
 * thumbnail and lists of events and relay stops. onViewCreated gives each list a
 * TorchRelayRouteAdapter, registers a retry listener and calls loadRoute, which starts the
 * progress display. requestRoute sends the company and language codes to the torch route service
 * and passes the result to consumers bound to this fragment. handleRoute and handleError both end
 * in bindRoute, which either shows the network error view or fills every view and then hides the
 * progress display. The stored videoId links the bound route to the video click handler.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchRelayRoute;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubeHelper;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubePlayerActivity;

import java.util.ArrayList;

import unnamed.TorchRelayRouteAdapter;
import unnamed.TorchRelayRouteErrorConsumer;
import unnamed.TorchRelayRouteMapper;
import unnamed.TorchRelayRouteResponseListener;
import unnamed.TorchRelayRouteRetryListener;
import unnamed.TorchRelayRouteShowListener;
import unnamed.TorchRelayRouteSuccessConsumer;

public class TorchRelayRouteFragment extends BaseFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    /**
     * Log tag that handleError uses for failed requests.
     */
    private String logTag = TorchRelayRouteFragment.class.getCanonicalName();

    /**
     * Set from the route's videoUrl during binding and read by playVideo; it stays null until a
     * route has been bound.
     */
    private String videoId;

    @BindView(R.id.torch_relay_route_data_view) View mDataView;

    @BindView(R.id.torch_relay_route_main_title_text) TextView mMainTitleText;
    @BindView(R.id.torch_relay_route_title_text1) TextView mTitleText1;
    @BindView(R.id.torch_relay_route_content_text1) TextView mContentText1;

    @BindView(R.id.torch_relay_route_map_image) ImageView mMapImage;

    @BindView(R.id.torch_relay_route_title_text2) TextView mTitleText2;
    @BindView(R.id.torch_relay_route_video_thumbnail_image) ThumbnailView mVideoThumbnailView;
    @BindView(R.id.torch_relay_route_video_overlay_view) View mViedeoOverlayView;
    @BindView(R.id.torch_relay_route_content_text2) TextView mContentText2;

    @BindView(R.id.torch_relay_route_title_text3) TextView mTitleText3;
    @BindView(R.id.torch_relay_route_events_recycler) RecyclerView mEventsRecycler;

    @BindView(R.id.torch_relay_route_title_text4) TextView mTitleText4;
    @BindView(R.id.torch_relay_route_sub_title_text) TextView mSubTitleText;
    @BindView(R.id.torch_relay_route_relay_recycler) RecyclerView mRelayRecycler;
    /**
     * May be null because its binding is optional, so every use goes through a null check.
     */
    @BindView(R.id.torch_relay_route_relay_recycler2) @Nullable RecyclerView mRelayRecycler2;
    @BindView(R.id.torch_relay_route_torch_mark_text) TextView mTorchMarkText;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_relay_route;
    }

    @Nullable
    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapters must exist before loading starts, because setRecyclerData only hands items
        // to a recycler whose adapter is a TorchRelayRouteAdapter.
        setupRecyclers();
        setRetryRequestListener(TorchRelayRouteRetryListener.create(this));

        loadRoute();
    }

    /**
     * Passes the stored videoId as the VIDEO_ID extra, so the player gets whatever value the last
     * bound route carried.
     */
    @OnClick(R.id.torch_relay_route_video_overlay_view) public void playVideo() {
        Intent intent = new Intent(getContext(), YoutubePlayerActivity.class);
        intent.putExtra("VIDEO_ID", videoId);
        startActivity(intent);
    }

    /**
     * Opens SubActivity with the map-detail fragment type as the FRAGMENT_TYPE extra.
     */
    @OnClick(R.id.torch_relay_route_map_detail_view_button) void showMapDetail() {
        Intent intent = new Intent(getContext(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.TR_SUB_RELAY_ROUTE_MAP_DETAIL);
        startActivity(intent);
    }

    private void setupRecyclers() {
        setupRecycler(mEventsRecycler);
        setupRecycler(mRelayRecycler);
        setupRecycler(mRelayRecycler2);
    }

    private void setupRecycler(RecyclerView recycler) {
        // A null recycler is skipped, which is how mRelayRecycler2 is handled when its view was
        // not found.
        if(recycler != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // With auto-measure on, each list sizes itself from its items; nested scrolling is
            // turned off so it does not scroll by itself.
            layoutManager.setAutoMeasureEnabled(true);
            recycler.setLayoutManager(layoutManager);
            recycler.setNestedScrollingEnabled(false);
            recycler.setHasFixedSize(false);
            recycler.setMotionEventSplittingEnabled(false);

            TorchRelayRouteAdapter adapter = new TorchRelayRouteAdapter();
            recycler.setAdapter(adapter);
        }
    }

    private void loadRoute() {
        // reloadRoute also comes back here, so a retry follows the same path as the first load.
        showProgress(TorchRelayRouteShowListener.create(this));
    }

    // region :: Request
    public static void requestRoute(TorchRelayRouteFragment fragment,
                                    DialogInterface dialog) {

        // Extract request parameters
        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        // These two codes are the arguments of torchRelayRoute; its result passes through
        // NetworkObservable, is mapped by TorchRelayRouteMapper and ends in the success or error
        // consumer bound to the fragment.
        String appLanguageCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        // Start network request
        NetworkManager.INSTANCE.getNetworkService("/json/torch/")
                       .torchRelayRoute(compCode, appLanguageCode)
                       .compose(new NetworkObservable<>(fragment))
                       .map(TorchRelayRouteMapper.getInstance())
                       .subscribe(TorchRelayRouteSuccessConsumer.create(fragment), TorchRelayRouteErrorConsumer.create(fragment));
    }

    public static ResTorchRelayRoute.TorchRelayRoute extractRoute(ResTorchRelayRoute response) throws Exception {
        return response.body.torchRelayRout;
    }
    // endregion

    // region :: Response
    public static void handleRoute(TorchRelayRouteFragment fragment, ResTorchRelayRoute.TorchRelayRoute route) throws Exception {
        // A null route here is handled like an error by bindRoute, with a null throwable.
        fragment.bindRoute(route, null);
    }


    public static void handleError(TorchRelayRouteFragment fragment, Throwable throwable) throws Exception {
        // The error is logged under logTag, then passed on as a null route so that bindRoute shows
        // the network error view.
        LogHelper.e(fragment.logTag, "Exception: " + throwable.getMessage());
        fragment.bindRoute(null, throwable);
    }

    private void bindRoute(ResTorchRelayRoute.TorchRelayRoute route, Throwable throwable) {
        // A null route always takes the error branch, whether it came from handleError or
        // handleRoute.
        if(route == null) {
            hideProgress();
            showNetworkErrorView(throwable);
        }
        else {
            // The data view is only made visible on success; the error branch leaves it as it is.
            if(mDataView != null) mDataView.setVisibility(View.VISIBLE);

            setTextOrEmpty(mMainTitleText, route.mainTitle);

            setTextOrEmpty(mTitleText1, route.title1);
            setTextOrEmpty(mContentText1, route.contents1);

            bindMap();

            setTextOrEmpty(mTitleText2, route.title2);

            loadVideoThumbnail(route.videoUrl);
            setTextOrEmpty(mContentText2, route.contents2);

            setTextOrEmpty(mTitleText3, route.title3);

            bindEvents(route.eventsList);

            setTextOrEmpty(mTitleText4, route.title4);
            setTextOrEmpty(mSubTitleText, route.title4sub);

            bindRelays(route.torchList);
            setTextOrEmpty(mTorchMarkText, route.torchMark);

            // The progress display is hidden only after every view has been filled.
            hideProgress();
        }
    }

    private void setTextOrEmpty(TextView textView, String text) {
        // A null string becomes "", so text from an earlier binding is replaced rather than left
        // on screen.
        if(textView != null) textView.setText(text == null ? "" : text);
    }

    // region :: Video
    private void loadVideoThumbnail(String videoUrl) {
        // videoId is stored even when the thumbnail view is missing, so playVideo still gets the
        // id.
        videoId = videoUrl;
        if(mVideoThumbnailView != null) {
            String videoThumbUrl = YoutubeHelper.INSTANCE.getThumbnailUrl(videoUrl);
            mVideoThumbnailView.setThumbnail(videoThumbUrl, TorchRelayRouteResponseListener.create(this));
        }
    }

    public static void setVideoOverlayVisible(TorchRelayRouteFragment fragment, boolean isVisibleOverlay) {
        // Only ever shows the overlay; passing false leaves its visibility unchanged.
        if(isVisibleOverlay && fragment.mViedeoOverlayView != null) {
            fragment.mViedeoOverlayView.setVisibility(View.VISIBLE);
        }
    }
    // endregion

    // region :: Events
    private void bindEvents(ArrayList<ResTorchRelayRoute.EventsList> eventsList) {
        setRecyclerData(mEventsRecycler, buildEventItems(eventsList));
    }

    private void bindRelays(ArrayList<ResTorchRelayRoute.TorchList> relayList) {
        if(relayList != null) {

            int currentIdx = 0;
            // Integer division puts the larger half in the second list. Tablet, 7 stops: 7 / 2 =
            // 3, so the first list gets indices 0 to 2 and the second gets 3 to 6. Tablet, 1 stop:
            // the first list is empty and the second gets it. Phone: the divisor is 1, so the
            // first list gets everything.
            int torchListSize = relayList.size() / getColumnCount();

            ArrayList<ResTorchRelayRoute.TorchList> firstList = subList(currentIdx, torchListSize, relayList);
            setRecyclerData(mRelayRecycler, buildRelayItems(firstList));

            currentIdx += torchListSize;
            // When nothing is left, as on a phone or with an empty list, mRelayRecycler2 is not
            // updated and keeps any items it already had.
            if(currentIdx < relayList.size()) {
                ArrayList<ResTorchRelayRoute.TorchList> secondList = subList(currentIdx, relayList.size(), relayList);
                setRecyclerData(mRelayRecycler2, buildRelayItems(secondList));
            }
        }
    }

    private int getColumnCount() {
        // Two columns on tablets and one otherwise; event rows and the relay split both depend on
        // this, and it is never zero.
        return BuildConst.IS_TABLET ? 2 : 1;
    }



    private int divideRoundUp(int numerator, int denominator) {
        // Rounds the quotient up, for example 5 / 2 = 2.5 becomes 3, so a final partial row still
        // gets counted.
        return (int) Math.ceil((double) numerator / denominator);
    }

    private void setRecyclerData(RecyclerView recycler, ArrayList<TorchRelayRouteData> itemList) {
        // Items are only set when the adapter is the TorchRelayRouteAdapter from setupRecycler;
        // otherwise the call does nothing.
        if(recycler != null && recycler.getAdapter() != null && recycler.getAdapter() instanceof TorchRelayRouteAdapter) {
            TorchRelayRouteAdapter adapter = (TorchRelayRouteAdapter) recycler.getAdapter();
            adapter.setItems(itemList);
        }
    }

    private void bindMap() {
        if(mMapImage != null) mMapImage.setImageResource(getMapImageRes());
    }

    private @DrawableRes int getMapImageRes() {
        // KOR gets the Korean map and every other language gets the English one;
        // TorchRelayRouteMapDetailFragment picks the same way.
        switch (LanguageHelper.INSTANCE.getAppLanguage()) {
            case KOR:
                return R.drawable.img_torchrelay_map_kor;
            default:
                return R.drawable.img_torchrelay_map_eng;
        }
    }

    private @NonNull ArrayList<TorchRelayRouteData> buildEventItems(ArrayList<ResTorchRelayRoute.EventsList> eventsList) {
        ArrayList<TorchRelayRouteData> itemList = new ArrayList<>();

        if(eventsList != null) {
            int eventIndex = 0;
            int maxRate = getColumnCount();
            int totalSize = eventsList.size();
            // The number of rows is the event count divided by columns, rounded up. Tablet with 5
            // events: 3 rows holding events [0,1], [2,3] and [4]. Phone: one event per row. A null
            // or empty list gives no rows.
            int eventSize = divideRoundUp(totalSize, maxRate);

            ArrayList<ResTorchRelayRoute.EventsList> tempEventsList = new ArrayList<>();
            for (int i = 0; i < eventSize; i++) {
                // Reusing one temporary list works because each TorchRelayRouteData copies its
                // entries into its own Event array.
                tempEventsList.clear();
                int loopCount = maxRate;
                // The size check stops the last row early when the events run out partway through
                // it.
                for (int j = 0; j < loopCount && eventsList.size() > eventIndex; j++, eventIndex++) {
                    tempEventsList.add(eventsList.get(eventIndex));
                }
                itemList.add(new TorchRelayRouteData(tempEventsList));
            }
        }

        return itemList;
    }

    private ArrayList<ResTorchRelayRoute.TorchList> subList(int startIdx, int endIdx, ArrayList<ResTorchRelayRoute.TorchList> list) {
        ArrayList<ResTorchRelayRoute.TorchList> newList = new ArrayList<>();
        // Copies the half-open range from startIdx up to but not including endIdx; an equal start
        // and end gives an empty list.
        for(int i = startIdx; i < endIdx; i++) {
            newList.add(list.get(i));
        }
        return newList;
    }

    private @NonNull ArrayList<TorchRelayRouteData> buildRelayItems(ArrayList<ResTorchRelayRoute.TorchList> torchList) {
        ArrayList<TorchRelayRouteData> itemList = new ArrayList<>();

        // Each stop becomes its own relay row; both callers pass lists built by subList, so the
        // list is never null here.
        for (ResTorchRelayRoute.TorchList item : torchList) {
            itemList.add(new TorchRelayRouteData(item));
        }

        return itemList;
    }
    // endregion

    // region :: Retry
    public static void reloadRoute(TorchRelayRouteFragment fragment) {
        // Goes through loadRoute, so a retry restarts the progress display as the first load did.
        fragment.loadRoute();
    }
    // endregion

    // endregion

}

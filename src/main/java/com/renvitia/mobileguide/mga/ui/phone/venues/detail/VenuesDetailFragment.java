/*
 * Shows the detail screen for one venue by hosting six child fragments and feeding them one
 * downloaded venue record. onCreate reads the venue, title, share and competition codes from the
 * arguments. onViewCreated places the children into their containers and then shows the progress
 * dialog. reloadVenueDetail builds the request, maps the response through two mappers and
 * subscribes with consumers created for this fragment. onVenueDetailLoaded hands data to every
 * child implementing VenuesDataListener, and onVenueDetailError shows the error view; the static
 * methods receive the fragment explicitly instead of using this.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesDetailElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenuesDataListener;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.data.VenuesDetailData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.sns.ShareHelper;
import com.renvitia.mobileguide.mga.utils.sns.page.PageManager;

import io.reactivex.Observable;

import unnamed.VenuesDetailDataConsumer;
import unnamed.VenuesDetailErrorConsumer;
import unnamed.VenuesDetailRetryListener;
import unnamed.VenuesDetailBackClickListener;
import unnamed.VenuesDetailShareClickListener;
import unnamed.VenuesDetailDialogShowListener;
import unnamed.VenuesDetailElementMapper;
import unnamed.VenuesDetailDataMapper;

public class VenuesDetailFragment extends BaseFragment {

    private final String TAG = VenuesDetailFragment.class.getSimpleName();

    // arguments
    private String venueCode;
    /**
     * May be null when the key is absent; shareVenue substitutes an empty string, while
     * getPageName formats it as it is.
     */
    private String title;
    /**
     * Defaults to an empty string rather than null when the key is missing, unlike venueCode and
     * title.
     */
    private String sharePrefix;
    /**
     * Empty means createVenueDetailRequest falls back to the competition code stored in
     * preferences.
     */
    private String competitionCode;

    // sub fragment
    private BaseFragment[] subFragments; // 서브 프래그먼트

    // layout binding
    @BindView(R.id.venues_detail_list_layout) View mListView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        // Without arguments every field stays null, so the empty check below ends the screen.
        if (getArguments() != null) {
            venueCode = getArguments().getString("VENUE_CODE");
            title = getArguments().getString("TITLE");
            sharePrefix = getArguments().getString("share_prefix", "");
            competitionCode = getArguments().getString("COMPETITION_CODE", "");
        }
        // TextUtils.isEmpty treats null and "" alike. finish() does not return from onCreate, so
        // the analytics event below is still sent.
        if (TextUtils.isEmpty(venueCode)) {
            LogHelper.e(TAG, "Invalid venue");
            finish();
        }
        // Sends one venue-detail analytics event each time the fragment is created, carrying the
        // venue code.
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(),FirebaseLogEvent.MGA_VENUE_DETAIL,venueCode);
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Children must exist before any response arrives, because dispatchVenueData walks
        // subFragments, which stays null until this runs.
        initSubFragments();

        // request
        setRetryRequestListener(VenuesDetailRetryListener.create(this));
        // Starts the first load; onRetryRequest later re-enters the same step.
        requestVenueDetail();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_venues_detail;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // The back and share buttons each get a listener object created with this fragment;
        // onBackClick and onShareClick are the static entry points that finish the screen or start
        // sharing.
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, VenuesDetailBackClickListener.create(this))
                .addRightButton(ToolbarIcon.SHARE, VenuesDetailShareClickListener.create(this))
                .create();
    }

    // toolbar - back
    public static void onBackClick(VenuesDetailFragment fragment, View v) {
        fragment.finish();
    }

    // toolbar - share
    public static void onShareClick(VenuesDetailFragment fragment, View v) {
        fragment.shareVenue();
    }

    @Override
    protected String getPageName() {
        // Uses the raw title, which may be null, unlike shareVenue.
        return getString(R.string.description_venues_detail_title,title);
    }

    /**
     * init sub fragment
     */
    private void initSubFragments() {
        // containerRes and subFragments are parallel arrays: entry i of one pairs with entry i of
        // the other, so entries must be added or reordered in both together. The loop is bounded
        // by containerRes.length, so a shorter subFragments array would throw.
        int[] containerRes = new int[]{
                R.id.venues_detail_image_view,
                R.id.venues_detail_info_view,
                R.id.venues_detail_location_view,
                R.id.venues_detail_events_view,
                R.id.venues_detail_web_view,
                R.id.venues_detail_other_venues_view,
        };

        // Every child receives this fragment's own argument bundle, so each can read VENUE_CODE
        // and the other keys itself.
        subFragments = new BaseFragment[]{
                FragmentFactory.createFragment(FragmentFactory.FragmentType.SUB_VENUES_DETAIL_IMAGE, getArguments()),
                FragmentFactory.createFragment(FragmentFactory.FragmentType.SUB_VENUES_DETAIL_INFO, getArguments()),
                FragmentFactory.createFragment(FragmentFactory.FragmentType.SUB_VENUES_DETAIL_LOCATION, getArguments()),
                FragmentFactory.createFragment(FragmentFactory.FragmentType.SUB_VENUES_DETAIL_EVENTS, getArguments()),
                FragmentFactory.createFragment(FragmentFactory.FragmentType.SUB_VENUES_DETAIL_WEB, getArguments()),
                FragmentFactory.createFragment(FragmentFactory.FragmentType.SUB_VENUES_DETAIL_OTHER_VENUES, getArguments()),
        };

        FragmentManager fm = getChildFragmentManager();
        for (int i=0; i<containerRes.length; i++) {
            // Each child gets its own transaction. commitAllowingStateLoss does not throw if state
            // was already saved, but the change may then be lost on restore. replace removes
            // whatever fragment already sits in the container.
            fm.beginTransaction().replace(containerRes[i], subFragments[i]).commitAllowingStateLoss();
        }
    }

    /**
     * 경기장 공유하기
     */
    private void shareVenue() {
        // A null title becomes "" for the share sheet.
        String shareTitle = TextUtils.isEmpty(title) ? "" : title;
        // The page URL built from sharePrefix, the "venue" type and the key/value lists is
        // percent-encoded whole, including ':' and '/'. This lets it survive as the tail of the
        // share website URL prepended next.
        String shareUrl = Uri.encode(new PageManager(sharePrefix).makeURL("venue", getShareKeyLIst(),getShareValueList("venue", venueCode,competitionCode)));
        shareUrl = ServerApiConst.API_SHARE_WEBSITE_URL + shareUrl;
        // Torch-relay builds share a different app icon; the bitmap is decoded afresh on every
        // share.
        int shareThumbNailResId = BuildConst.IS_TORCH_RELAY ? R.drawable.img_appicon_torch : R.drawable.img_appicon;
        Bitmap thumbnail = BitmapFactory.decodeResource(getResources(), shareThumbNailResId);

        ShareHelper.shareContent(getActivity(), this, shareUrl,
                getString(R.string.sns_share_dialog_title),
                shareTitle,
                getString(R.string.sns_share_message),
                thumbnail);
    }

    /**
     * 경기장 데이터 하위 프래그먼트에 반영
     * @param venueData VenuesDetailData instance
     */
    private void dispatchVenueData(VenuesDetailData venueData) {
        // Null before initSubFragments has run; in that case nothing is dispatched and the list
        // keeps its visibility.
        if (subFragments != null) {
            for (BaseFragment subFragment : subFragments) {
                // Children that do not implement VenuesDataListener are skipped.
                if (subFragment instanceof VenuesDataListener)
                    ((VenuesDataListener)subFragment).onVenueDataResponse(venueData);
            }
            // The list container becomes visible only after the children have their data.
            if (mListView != null) {
                mListView.setVisibility(View.VISIBLE);
            }
        }
    }

    //------------------------------------------------------------------------------
    // 경기장 정보 요청
    //------------------------------------------------------------------------------

    /**
     * 경기장 정보 요청 - listener
     */
    public static void reloadVenueDetail(VenuesDetailFragment fragment, DialogInterface dialog) {
        // Builds the request, wraps it with NetworkObservable bound to this fragment, maps the
        // response twice, and subscribes with a data consumer and an error consumer created for
        // the fragment. The dialog argument is not used.
        fragment.createVenueDetailRequest()
                .compose(new NetworkObservable<ResVenuesDetailElement>(fragment))
                .map(VenuesDetailElementMapper.getInstance())
                .map(VenuesDetailDataMapper.getInstance())
                .subscribe(VenuesDetailDataConsumer.create(fragment),VenuesDetailErrorConsumer.create(fragment));
    }

    /**
     * 경기장 정보 요청 - network
     */
    private void requestVenueDetail() {
        // Makes no network call itself: it only shows the progress dialog, passing a listener
        // created for this fragment.
        showProgress(VenuesDetailDialogShowListener.create(this));
    }

    // 네트워크 결과 - 응답 데이터
    public static ResVenuesDetailElement.Venue extractVenue(ResVenuesDetailElement response) throws Exception {
        // Reads the venue from response.body; a response without a body throws
        // NullPointerException, which the throws clause lets escape.
        return response.body.venuesDetail;
    }

    // 네트워크 결과 - 데이터 content update
    public static void onVenueDetailLoaded(VenuesDetailFragment fragment, VenuesDetailData result) throws Exception {
        // Progress is hidden first, then the children get the data, then any earlier error view is
        // removed so a successful retry replaces it.
        fragment.hideProgress();
        fragment.dispatchVenueData(result);
        fragment.hideNetworkErrorView();
    }

    // 네트워크 결과 - 에러
    public static void onVenueDetailError(VenuesDetailFragment fragment, Throwable throwable) throws Exception {
        fragment.hideProgress();
        // The message may be null and is then logged as the text "null".
        LogHelper.e(fragment.TAG,"Exception: "+throwable.getMessage());
        fragment.showNetworkErrorView(throwable);
    }

    // 경기장 정보 요청
    private Observable<ResVenuesDetailElement> createVenueDetailRequest() {
        // For example, an empty competition argument gives the current code stored in preferences,
        // while a non-empty one is used as given.
        String compCode = TextUtils.isEmpty(competitionCode) ? PreferenceHelper.INSTANCE.getCurCompCode() : competitionCode;
        String langCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        // The request goes through the service for the "/json/venues/" path with the competition,
        // venue and app language codes.
        return NetworkManager.INSTANCE.getNetworkService("/json/venues/").venuesDetail(compCode, venueCode, langCode);
    }

    // 네트워크 오류 - 재시도
    public static void onRetryRequest(VenuesDetailFragment fragment) {
        // Re-runs the load from the progress step, the same as on first display.
        fragment.requestVenueDetail();
    }
}

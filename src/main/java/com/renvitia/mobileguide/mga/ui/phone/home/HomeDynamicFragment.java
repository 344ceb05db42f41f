/*
 * Builds the home screen as a stack of sections inside one vertical root layout, with the set of
 * sections chosen by a stored user type. On view creation it builds sections for the cached type
 * and then looks for the device position. A 30-second timeout is posted through a Handler. Once a
 * position arrives, the timeout fires, or location is off, it requests the user type for that
 * position, and setUserTypeAndRefresh stores the result and rebuilds everything. Each section
 * constructs its view holder on the root and starts its own request. The public static methods
 * that take the fragment as their first argument apply those results and user actions to the
 * fragment's fields.
 */
package com.renvitia.mobileguide.mga.ui.phone.home;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.map.GoogleLocationManager;
import com.renvitia.mobileguide.mga.module.map.LocationManager;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorsElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenueWeatherListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.CustomDialog;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.ui.phone.home.adapter.HomeBannerListAdapter;
import com.renvitia.mobileguide.mga.ui.phone.home.adapter.HomeContentListAdapter;
import com.renvitia.mobileguide.mga.ui.phone.home.adapter.HomeTagBoardAdapter;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeBannerViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeDividerMarginViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeStoriesViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeTagBoardViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeVenuesTransportViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeWeatherViewHolder;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.SpectatorsInformationHelper;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardData;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardHelper;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardListItemListener;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardPostData;
import com.renvitia.mobileguide.mga.utils.venue.VenueHelper;
import com.renvitia.mobileguide.mga.utils.weather.WeatherHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.HomeDynamicWeatherDialogClickListener;
import unnamed.HomeDynamicContentsErrorConsumer;
import unnamed.HomeDynamicCompleteAction;
import unnamed.HomeDynamicTagBoardBinder;
import unnamed.HomeDynamicTagBoardErrorConsumer;
import unnamed.HomeDynamicShowListener;
import unnamed.HomeDynamicTagBoardConsumer;
import unnamed.HomeDynamicLoadMoreErrorConsumer;
import unnamed.HomeDynamicDialogButtonListener;
import unnamed.HomeDynamicWeatherListener;
import unnamed.HomeDynamicNewsMoreClickListener;
import unnamed.HomeDynamicTagBoardMoreClickListener;
import unnamed.HomeDynamicUserTypeListener;
import unnamed.HomeDynamicVenueWeatherListener;
import unnamed.HomeDynamicNewsConsumer;
import unnamed.HomeDynamicDataErrorConsumer;
import unnamed.HomeDynamicContentsMapper;
import unnamed.HomeDynamicNewsCollector;

/**
 * 모바일가이드 > Home화면 > 다이내믹 화면
 *
 */
public class HomeDynamicFragment extends BaseFragment implements SpectatorsInformationHelper.ResponseListener {

    /**
     * Parent that every section holder is constructed with; rebuildViews empties it before
     * building again, so sections from an earlier user type are not stacked under the new ones.
     */
    @BindView(R.id.home_dynamic_root_view)
    LinearLayout mRootView;

    /** Tag Board 관련 변수 */
    private HomeTagBoardAdapter tagBoardAdapter;
    /**
     * Count of tag board pages applied so far; every request asks for page tagBoardPage + 1, and
     * the count only advances after a page with posts is applied.
     */
    private int tagBoardPage;
    /**
     * Gate for scroll-triggered loading: set from TagBoardHelper.hasNextTagBoard after each
     * response, and cleared just before a load-more starts so further scroll callbacks cannot
     * start a second request for the same page.
     */
    private boolean hasNextTagBoard;

    /** TAG Board, 배너, Cheer On News, Weather ViewHolders */
    private HomeWeatherViewHolder weatherViewHolder;
    /**
     * Assigned only by the type 1 layout; onSpectatorResponseSuccess checks it for null before
     * use.
     */
    private HomeVenuesTransportViewHolder venuesTransportViewHolder;
    private HomeTagBoardViewHolder tagBoardViewHolder;
    /**
     * Assigned only by the type 1 layout, like venuesTransportViewHolder, and null-checked for the
     * same reason.
     */
    private HomeBannerViewHolder bannerViewHolder;
    private HomeBannerListAdapter bannerAdapter;
    /**
     * Created once and reused across rebuilds, always backed by the newsList field, so a rebuild
     * does not lose news already shown.
     */
    private HomeContentListAdapter newsAdapter = null;

    /**
     * 현재 Map의 좌표
     */
    private NGeoPoint currentLocation;

    /**
     *  webview url for broadcasting
     */
    private String homeStreaming;

    /** 유저 타입 정보 */
    private int userType;
    /**
     * Used as a case label together with default, so any user type other than 1 gets the default
     * layout, banners and venue code.
     */
    private final int initialType = 0;

    /** 날씨 선택 리스트 관련 변수 */
    private ArrayList<ResHomeContentsListElement.News> newsList = new ArrayList<>();
    /**
     * -1 means no venue chosen yet; pickWeather replaces any index outside the current list with
     * the nearby venue's index, or 0.
     */
    private int selectedWeatherIndex = -1;

    /**
     * 위치 요청 타임아웃 핸들러
     */
    private Handler locationTimeoutHandler;

    /**
     * Log tag shared by the instance code and the static helpers.
     */
    private String tag = HomeDynamicFragment.class.getCanonicalName();

    {
        // Built in an instance initializer so it exists before requestCurrentLocation posts to it;
        // Handler() binds to the looper of the thread that constructs the fragment, and message
        // code 0 is the location timeout.
        locationTimeoutHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // On timeout, updates stop and the position is cleared, so the user type is
                // requested without a position instead of the screen waiting for a fix.
                if (msg.what == 0) {
                    GoogleLocationManager.requestRemoveUpdate();

                    // getContext() is null once the fragment is detached, so the toast is skipped
                    // then.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), R.string.main_home_error_get_location_timeout, Toast.LENGTH_SHORT).show();
                    }
                    currentLocation = null;
                    // 사용자 타입을 다시 요청한다.
                    requestUserType();
                }
            }
        };
    }
    // region BaseFragment
    @Override
    protected int getLayoutResId() {
        // Layout resource for this fragment; inflation by the base class is turned off in
        // onCreate.
        return R.layout.fragment_home_dynamic;
    }

    @Nullable
    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // if enableViewInflate is false, this fragment will not make a layout by fragment itself.
        setEnableInflateView(false);

        // The user type from preferences drives the first layout, so sections appear before the
        // location-based user type request answers.
        userType = PreferenceHelper.INSTANCE.getUserType();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs here because mRootView is bound only once the view exists.
        reload();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // On tablets the tag board adapter is bound again after a configuration change; phones
        // keep the existing binding.
        if (tagBoardViewHolder != null && BuildConst.IS_TABLET) {
            tagBoardViewHolder.bindViewHolder(tagBoardAdapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pending timeouts are removed before the handler is nulled; the location callback checks
        // for the null handler and ignores fixes that arrive after this point.
        locationTimeoutHandler.removeMessages(0);
        locationTimeoutHandler = null;
        // 위치 업데이트 중지
        GoogleLocationManager.release();
    }
    // endregion

    private void reload() {
        // 화면 구성.
        rebuildViews();

        // 사용자 위치를 조회한다.
        loadUserLocation();
    }


    /**
     * Rebuilds every section for the current userType; called at view creation and again from
     * setUserTypeAndRefresh.
     */
    private void rebuildViews() {
        // The user type answer arrives asynchronously and may come after the fragment is removed,
        // when there is nothing to build into.
        if (!isAdded()) {
            return;
        }

        // Old sections are removed so each rebuild starts from an empty root.
        if (mRootView != null && mRootView.getChildCount() > 0) {
            mRootView.removeAllViews();
        }

        switch (userType) {
            case 1:
                buildUserTypeLayout();
                break;
            case initialType:
            default:
                // Any user type other than 1 falls through to the default layout.
                buildDefaultLayout();
                break;
        }
    }

    /**
     * 기본 Layout 구성
     */
    private void buildDefaultLayout() {
        // Order of calls is the order of sections on screen: weather, news, then tag board, each
        // starting its own request.
        addWeatherSection();
        addNewsSection();
        addTagBoardSection();
    }

    /**
     * userType Layout 구성
     */
    private void buildUserTypeLayout() {
        // Phones use 80px above and below the venue section; tablets use 0 above and 20px below.
        int topSpace = BuildConst.IS_TABLET ? R.dimen._0px : R.dimen._80px;
        int bottomSpace = BuildConst.IS_TABLET ? R.dimen._20px : R.dimen._80px;
        addWeatherSection();
        addTagBoardSection();
        addDividerMargin(topSpace);
        addVenuesTransportSection();
        addDividerMargin(bottomSpace);
        // false is passed as the inScrolling flag to the banner adapter.
        addBannerSection(false);

        // This layout has no news section; the home contents request here only supplies the
        // streaming value for the live banner.
        requestNewsContents(true);

        // 전화번호 요청
        SpectatorsInformationHelper.INSTANCE.requestSpectatorsInfo(this);
    }

    /**
     * Home 화면 섹션별로 얇은 음영 Section을 넣는다.
     */
    private void addDividerMargin(int space) {
        // Each call adds one spacer section to the root with the given dimension resource.
        HomeDividerMarginViewHolder holder = new HomeDividerMarginViewHolder(mRootView);
        holder.bindViewHolder(space);
    }

    // region Weather Section. 날씨 정보
    private void addWeatherSection() {
        // 날씨 정보 섹션을 추가한다.
        weatherViewHolder = new HomeWeatherViewHolder(mRootView,
                HomeDynamicWeatherDialogClickListener.create(this));

        // 날씨 정보를 요청한다.
        requestWeather();
    }

    /**
     * Opens the venue weather picker with the venue list from WeatherHelper and preselects
     * selectedWeatherIndex, which is -1 before any weather has been bound.
     */
    public static void showWeatherDialog(HomeDynamicFragment homeDynamicFragment, View view) {
        CustomDialog customDialogFragment = new CustomDialog();
        customDialogFragment.setTypeWithData(102
                , homeDynamicFragment.getString(R.string.home_venue_weather) /*제목*/, null /*인자*/);
        customDialogFragment.setVenueWeatherList(WeatherHelper.INSTANCE.getWeatherList()/*리스트*/);
        customDialogFragment.setInitialPosition(homeDynamicFragment.selectedWeatherIndex /*초기값*/);
        customDialogFragment.show(homeDynamicFragment.getActivity().getSupportFragmentManager());
        customDialogFragment.setBtnListener(HomeDynamicDialogButtonListener.create(homeDynamicFragment));
    }

    public static void onWeatherDialogDismiss(HomeDynamicFragment homeDynamicFragment, CustomDialog dialog,
                                              int which, int position) {
        // Only a close of this dialog type on a different position fetches weather again; choosing
        // the current venue just dismisses.
        if (dialog.getType() == 102 && position != homeDynamicFragment.selectedWeatherIndex) {

            if (homeDynamicFragment.weatherViewHolder != null) {
                // Weather is requested fresh, and the chosen position is handed to the listener
                // together with the fragment.
                WeatherHelper.INSTANCE.requestWeatherList(HomeDynamicWeatherListener.create(homeDynamicFragment, position));
            }
        }
        dialog.dismiss();
    }

    /**
     * Stores the chosen position first so pickWeather reads it; if the new list is shorter, for
     * example position 5 in a list of 3, pickWeather falls back to the nearby venue or index 0.
     */
    public static void bindWeatherList(HomeDynamicFragment homeDynamicFragment, int position,
                                       ArrayList<ResVenueWeatherListElement.VenueWeather> weatherList) {
        homeDynamicFragment.selectedWeatherIndex = position;

        ResVenueWeatherListElement.VenueWeather venueWeather = homeDynamicFragment.pickWeather(weatherList);
        homeDynamicFragment.weatherViewHolder.bindViewHolder(venueWeather);
    }
    // endregion

    // region News Section. 주요 뉴스.
    private void addNewsSection() {
        // The adapter is kept across rebuilds and shares the newsList field.
        if (newsAdapter == null) {
            newsAdapter = new HomeContentListAdapter(newsList);
        }
        HomeStoriesViewHolder cheerViewHolder = new HomeStoriesViewHolder(mRootView);
        cheerViewHolder.bindViewHolder(newsAdapter, HomeDynamicNewsMoreClickListener.create(this));
        // false selects the path that loads the first three news items, or four on tablets, into
        // newsAdapter.
        requestNewsContents(false);
    }

    public static void onNewsMoreClick(HomeDynamicFragment homeDynamicFragment, View view) {
        // Moves the drawer focus to the news menu.
        homeDynamicFragment.setDrawerFocusedItem(DrawerFactory.NEWS);
    }
    // endregion

    // region Venues and Transport
    /**
     * 공연장 정보를 추가한다.
     */
    private void addVenuesTransportSection() {

        // The venue section reads currentLocation when it is built; because rebuilds follow the
        // user type request that comes after the location lookup, it sees the latest position or
        // null.
        venuesTransportViewHolder = new HomeVenuesTransportViewHolder(mRootView, getActivity(), currentLocation);
        venuesTransportViewHolder.bindViewHolder(getVenueCode());
    }
    // endregion

    // region TagBoard Section
    private void addTagBoardSection() {

        // Listener for taps, profile links and scroll-to-end events from the tag board list.
        tagBoardAdapter = new HomeTagBoardAdapter(new TagBoardListItemListener() {
            @Override
            public void showItemDetail(TagBoardPostData postData) {
                LogHelper.d(tag, "showItemDetail():: " + postData.getNetworkType());
                TagBoardHelper.INSTANCE.showDetailDialog(postData, getActivity().getSupportFragmentManager());
            }

            @Override
            public void moveUserProfileOutLink(TagBoardPostData postData) {

                LogHelper.d(tag, "moveUserProfileOutLink():: " + postData.getNetworkType());
                TagBoardHelper.INSTANCE.moveUserProfileOutLink(postData, getContext());
            }

            @Override
            public void requestLoadMore() {
                // The flag is cleared before loading so repeated scroll callbacks start only one
                // request; the response handler sets it again.
                if (hasNextTagBoard && tagBoardAdapter != null) {
                    LogHelper.d(tag, "requestLoadMore");
                    hasNextTagBoard = false;
                    loadMoreTagBoard();
                }
            }
        });
        // Paging restarts on every rebuild, so the first request asks for page 1.
        hasNextTagBoard = false;
        tagBoardPage = 0;
        tagBoardViewHolder = new HomeTagBoardViewHolder(mRootView, HomeDynamicTagBoardMoreClickListener.create(this));
        tagBoardViewHolder.bindViewHolder(tagBoardAdapter);

        // Fills the first page; the result goes through onTagBoardLoaded or onTagBoardError.
        requestTagBoard();
    }

    public static void onTagBoardMoreClick(HomeDynamicFragment homeDynamicFragment, View view) {
        LogHelper.d(homeDynamicFragment.tag, "Show more tag board");
        // 응원톡 메뉴로 이동한다.
        int index = BuildConst.IS_FULL_MENU ? 1 : 0;
        // Submenu index is 1 when IS_FULL_MENU is set, otherwise 0.
        homeDynamicFragment.setDrawerFocusedItem(DrawerFactory.CHEER_ON, index);
    }

    // endregion

    // region SpectatorsBanner Section
    private void addBannerSection(boolean inScrolling) {
        // inScrolling is forwarded to the adapter unchanged.
        bannerAdapter = new HomeBannerListAdapter(getActivity(), inScrolling);
        // banner data 생성.
        bannerAdapter.setList(createBannerList());

        // 배너를 추가한다.
        bannerViewHolder = new HomeBannerViewHolder(mRootView);
        // Banner content comes from userType, so for types other than 1 the adapter holds an empty
        // list.
        bannerViewHolder.bindViewHolder(userType, bannerAdapter);
        bannerAdapter.notifyDataSetChanged();
    }
    // endregion

    /** 선택된 날씨 정보를 반환한다. */
    private ResVenueWeatherListElement.VenueWeather pickWeather(ArrayList<ResVenueWeatherListElement.VenueWeather> weatherList) {
        // Returns the weather for selectedWeatherIndex, repairing the index first when it is out
        // of range. Example: the first load has index -1, so the index becomes that of the venue
        // matching getVenueCode(), or 0 when none matches. For an empty list, 0 is still out of
        // range and null is returned.
        ResVenueWeatherListElement.VenueWeather weather = null;

        if (!isValidWeatherIndex(weatherList)) {
            // 가까운 경기장이 없는 경우 기본 공식 경기장을 표시
            int correctIndex = Math.max(0, findCloseVenueIndex(weatherList));

            // 선택된 날씨 정보 업데이트
            selectedWeatherIndex = correctIndex;
        }

        // Checked again because a null or empty list leaves even index 0 out of range.
        if (isValidWeatherIndex(weatherList)) {
            weather = weatherList.get(selectedWeatherIndex);
        }
        return weather;
    }

    /** 유효한 index 확인. */
    private boolean isValidWeatherIndex(ArrayList<ResVenueWeatherListElement.VenueWeather> weatherList) {
        // True only for a non-null list and an index in 0 to size - 1.
        return weatherList != null
                && selectedWeatherIndex >= 0
                && selectedWeatherIndex < weatherList.size();
    }

    /** 배너 아이템을 생성한다. */
    private ArrayList<HomeData.BannerData> createBannerList() {
        // Type 1 gets six banners: spectators info, venues, cultural event, transport, then live
        // or event, then ticket. The live banner carries homeStreaming, which may still be null
        // here; applyHomeContents fills it in once home contents arrive. Other types get an empty
        // list.
        ArrayList<HomeData.BannerData> bannerList = new ArrayList<>();
        switch (userType) {
            case 1:
                bannerList.add(new HomeData.BannerData(HomeData.BannerType.SPECTATORS_INFO, ""));
                bannerList.add(new HomeData.BannerData(HomeData.BannerType.VENUES, ""));
                bannerList.add(new HomeData.BannerData(HomeData.BannerType.CULTURAL_EVENT, ""));
                bannerList.add(new HomeData.BannerData(HomeData.BannerType.TRANSPORT, ""));
                if (BuildConst.IS_FULL_MENU) {
                    bannerList.add(new HomeData.BannerData(HomeData.BannerType.LIVE, homeStreaming));
                } else {
                    bannerList.add(new HomeData.BannerData(HomeData.BannerType.EVENT, ""));
                }
                bannerList.add(new HomeData.BannerData(HomeData.BannerType.TICKET, ""));
                break;
            case initialType:
            default:
                break;
        }
        return bannerList;
    }

    /**
     * 사용자 위치 정보를 얻기 위해 현재 위치를 요청한다.
     */
    private void loadUserLocation() {
        // 위성사용권한 확인
        if (GoogleLocationManager.isPlacementInfoOn()) {
            // With location unavailable there is no position to wait for, so the user type is
            // requested at once with a null position.
            requestCurrentLocation();
        } else {
            currentLocation = null;
            requestUserType();
        }
    }

    /**
     * 현재 좌표를 요청한다.
     */
    public void requestCurrentLocation() {
        // The timeout is posted before updates start, so a listener that never reports still ends
        // in requestUserType after 30 seconds.
        Message message = new Message();
        message.what = 0;
        locationTimeoutHandler.sendMessageDelayed(message, TimeUnit.SECONDS.toMillis(30));

        GoogleLocationManager.requestUpdateLocation(new GoogleLocationManager.IRequestLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // A null handler means onDestroy already ran, so a late fix is dropped.
                if (locationTimeoutHandler == null) {
                    return;
                }

                // A null location is ignored and the timeout stays pending.
                if (location != null) {
                    locationTimeoutHandler.removeMessages(0);
                    // NGeoPoint takes longitude before latitude; swapping them would place the
                    // point elsewhere.
                    currentLocation = new NGeoPoint(location.getLongitude(), location.getLatitude());
                    // 사용자 타입을 다시 요청한다.
                    requestUserType();
                }
            }
        });
    }

    private void requestUserType() {
        // currentLocation may be null here, after a timeout or with location off.
        LocationManager.INSTANCE.requestUserType(currentLocation,
                HomeDynamicUserTypeListener.create(this));
    }

    /**
     * 사용자 타입을 갱신하고 Layout을 새로 구성한다.
     */
    public static void setUserTypeAndRefresh(HomeDynamicFragment homeDynamicFragment, int userType) {
        // The type is saved so the next onCreate starts with it, and rebuildViews then replaces
        // every section and restarts its requests.
        homeDynamicFragment.userType = userType;
        PreferenceHelper.INSTANCE.setUserType(homeDynamicFragment.userType);
        // 새로운 각종 정보를 설정한다.
        homeDynamicFragment.rebuildViews();
    }

    /**
     * Type 1 uses the venue closest to currentLocation; every other type uses the default venue.
     */
    private String getVenueCode() {
        String venueCode;
        switch (userType) {
            case 1:
                venueCode = VenueHelper.INSTANCE.getCloseVenueCode(currentLocation);
                break;
            case initialType:
            default:
                venueCode = VenueHelper.INSTANCE.getDefaultVenueCode();
                break;
        }
        return venueCode;
    }

    /*
     * 가까운 경기장을 찾아 인덱스를 반환한다.
     */
    private int findCloseVenueIndex(ArrayList<ResVenueWeatherListElement.VenueWeather> weatherList) {
        // A null list maps to index 0, which pickWeather then finds invalid and returns null.
        if (weatherList == null) {
            return 0;
        }

        // With no matching venue code, index 0 stays, so the first venue in the list is shown.
        int closeIndex = 0;
        String closeVenueCode = getVenueCode();
        for (int nIndex = 0; nIndex < weatherList.size(); nIndex++) {
            if (TextUtils.equals(closeVenueCode, weatherList.get(nIndex).venueCode)) {
                closeIndex = nIndex;
                break;
            }
        }
        return closeIndex;
    }

    private void requestWeather() {
        // The guard keeps weather requests from running when no weather section exists.
        if (weatherViewHolder != null) {
            WeatherHelper.INSTANCE.requestWeatherList(HomeDynamicVenueWeatherListener.create(this));
        }
    }

    /**
     * Called for the first weather load; a selection that is still in range is kept, otherwise
     * pickWeather chooses the nearby venue.
     */
    public static void onWeatherListLoaded(HomeDynamicFragment homeDynamicFragment, ArrayList<ResVenueWeatherListElement.VenueWeather> weatherList) {
        ResVenueWeatherListElement.VenueWeather venueWeather = homeDynamicFragment.pickWeather(weatherList);
        homeDynamicFragment.weatherViewHolder.bindViewHolder(venueWeather);
    }

    /**
     * Responses missing body or homeContents are ignored, leaving the previous streaming value.
     */
    private void applyHomeContents(ResHomeContentsListElement homeContentsListElement) {
        if (homeContentsListElement == null
                || homeContentsListElement.body == null
                || homeContentsListElement.body.homeContents == null) {
            return;
        }

        // Kept in a field so banner lists built later by createBannerList include it; the existing
        // banner is updated through setData.
        homeStreaming = homeContentsListElement.body.homeContents.homeStreaming;
        if (bannerAdapter != null) {
            bannerAdapter.setData(HomeData.BannerType.LIVE, homeStreaming);
        }
    }

    // region News Contents
    private void requestNewsContents(boolean isBannerUpdate) {
        // Company code and app language select which home contents the server returns.
        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String languageCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        // API call, 뉴스 목록 요청
        if (isBannerUpdate) {
            // The full response goes to the consumer, which needs only the streaming value for the
            // banners.
            NetworkManager.INSTANCE.getNetworkService("/json/home/")
                    .homeContents(compCode, languageCode)
                    .compose(new NetworkObservable<>(this))
                    .subscribe(HomeDynamicNewsConsumer.create(this), HomeDynamicDataErrorConsumer.create(this));
        } else {
            // A fresh local list collects this request's items, so the field list is replaced only
            // on completion and is never left half filled.
            if (newsList != null && newsAdapter != null) {
                ArrayList<ResHomeContentsListElement.News> newsList =
                        new ArrayList<>();
                NetworkManager.INSTANCE.getNetworkService("/json/home/").homeContents(compCode, languageCode)
                        .compose(new NetworkObservable<>(this))
                        .flatMap(HomeDynamicContentsMapper.create())
                        .take(BuildConst.IS_TABLET ? 4 : 3)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(HomeDynamicNewsCollector.create(newsList), HomeDynamicContentsErrorConsumer.create(this),
                                HomeDynamicCompleteAction.create(this, newsList));
            }
        }
    }

    /**
     * Logs only; news already shown stays in the adapter.
     */
    public static void onNewsLoadError(HomeDynamicFragment homeDynamicFragment, Throwable throwable) throws Exception {
        LogHelper.e(homeDynamicFragment.tag, "Exception: " + throwable.getMessage());
    }

    /**
     * Turns one home contents response into a stream of its news items; a null body, homeContents
     * or newsList makes this method throw.
     */
    public static ObservableSource newsListSource(ResHomeContentsListElement response) throws Exception {
        ArrayList<ResHomeContentsListElement.News> newsList = response.body.homeContents.newsList;
        return Observable.fromIterable(newsList);
    }

    /**
     * Logs only; the banner keeps whatever streaming value it already had.
     */
    public static void logHomeContentsError(HomeDynamicFragment homeDynamicFragment, Throwable throwable) throws Exception {
        LogHelper.i(homeDynamicFragment.tag, "++homeContents API 응답 실패 => /json/home/");
    }

    /**
     * Items are copied into the field list so the adapter keeps using the same list instance;
     * nothing is applied when no news adapter exists.
     */
    public static void onNewsListLoaded(HomeDynamicFragment homeDynamicFragment, ArrayList<ResHomeContentsListElement.News> newsList) throws Exception {
        if (homeDynamicFragment.newsAdapter != null) {
            homeDynamicFragment.newsList.clear();
            homeDynamicFragment.newsList.addAll(newsList);
            homeDynamicFragment.newsAdapter.setList(homeDynamicFragment.newsList);
            homeDynamicFragment.newsAdapter.notifyDataSetChanged();
        }
    }

    // endregion

    // region Tag Board Apis

    /**
     * 태그보드 정보를 요청한다.
     */
    private void requestTagBoard() {
        // Requests page tagBoardPage + 1, which is page 1 after a rebuild.
        TagBoardHelper.INSTANCE.getTagBoard("P", tagBoardPage + 1)
                .subscribe(HomeDynamicTagBoardBinder.create(this), HomeDynamicTagBoardErrorConsumer.create(this));
    }

    /**
     * Success path of the first-page request; applyTagBoard gets no error.
     */
    public static void onTagBoardLoaded(HomeDynamicFragment homeDynamicFragment, TagBoardData data) throws Exception {
        homeDynamicFragment.applyTagBoard(data, null);
    }

    /**
     * Error path of the first-page request: the list is cleared and the section hidden, and the
     * error is passed on for the next-page decision.
     */
    public static void onTagBoardError(HomeDynamicFragment homeDynamicFragment, Throwable throwable) throws Exception {
        LogHelper.e(homeDynamicFragment.tag, "Exception: " + throwable.getMessage());
        homeDynamicFragment.applyTagBoard(null, throwable);
    }

    /**
     *  태그보드 정보를 더 불러온다. {@link TagBoardListItemListener}
     */
    private void loadMoreTagBoard() {
        LogHelper.d(tag, "loadMoreTagBoard");
        // Only shows the progress indicator here; applyMoreTagBoard hides it once a load-more
        // response is applied.
        showProgress(HomeDynamicShowListener.create(this));
    }

    /**
     * Requests the next page and routes the answer to the load-more handlers, so posts are bound
     * as more data rather than as a first page.
     */
    public static void onTagBoardRetry(HomeDynamicFragment homeDynamicFragment, DialogInterface dialog) {
        TagBoardHelper.INSTANCE.getTagBoard("P", homeDynamicFragment.tagBoardPage + 1)
                .subscribe(HomeDynamicTagBoardConsumer.create(homeDynamicFragment), HomeDynamicLoadMoreErrorConsumer.create(homeDynamicFragment));
    }

    /**
     * Load-more success path; applyMoreTagBoard gets no error.
     */
    public static void onLoadMoreTagBoard(HomeDynamicFragment homeDynamicFragment, TagBoardData data) throws Exception {
        homeDynamicFragment.applyMoreTagBoard(data, null);
    }

    /**
     * Load-more error path; the error reaches applyMoreTagBoard so hasNextTagBoard is recomputed
     * from it.
     */
    public static void onLoadMoreError(HomeDynamicFragment homeDynamicFragment, Throwable throwable) throws Exception {
        LogHelper.e(homeDynamicFragment.tag, "Exception: " + throwable.getMessage());
        homeDynamicFragment.applyMoreTagBoard(null, throwable);
    }

    /**
     * 태그보드 정보를 화면에 바인딩한다.
     *
     * @param tagBoardData 태그보드 정보
     * @param throwable 예외사항
     */
    private void applyTagBoard(TagBoardData tagBoardData, Throwable throwable) {
        // A missing, null or empty post list clears the adapter and hides the whole tag board
        // section.
        if (tagBoardData == null || tagBoardData.getPostList() == null || tagBoardData.getPostList().isEmpty()) {

            if (tagBoardAdapter != null) {
                tagBoardAdapter.setDataList(null, false);
                tagBoardAdapter.notifyDataSetChanged();
                tagBoardViewHolder.setViewVisibility(false);
            }
        } else {
            if (tagBoardAdapter != null && tagBoardViewHolder != null) {
                tagBoardAdapter.setDataList(tagBoardData.getPostList(), false);
                tagBoardAdapter.notifyDataSetChanged();
                tagBoardViewHolder.setViewVisibility(true);
                // The page count advances only when posts were bound, so an empty first page is
                // requested again as page 1.
                tagBoardPage++;
            }
        }
        // Recomputed on success and failure alike, so scrolling can load more only when the helper
        // allows it.
        hasNextTagBoard = TagBoardHelper.INSTANCE.hasNextTagBoard(tagBoardData, throwable);
    }

    /**
     * 스크롤 이벤트에 따라서 더 불러오기한 tag board data를 화면에 바인딩한다.
     *
     * @param data 태그보드 정보
     * @param throwable 예외사항
     */
    private void applyMoreTagBoard(TagBoardData data, Throwable throwable) {
        // On failure or an empty page the items on screen stay and the page count is unchanged, so
        // a later load-more asks for the same page.
        ArrayList<TagBoardPostData> postList = null;
        if (data != null) {
            postList = data.getPostList();
        }

        if (data == null || postList == null || postList.isEmpty()) {
            LogHelper.e(tag, "Load more failed");
        } else {
            // The true flag marks this as a load-more binding, unlike the false passed for the
            // first page.
            if (tagBoardAdapter != null && tagBoardAdapter.getDataList() != null) {
                tagBoardAdapter.setDataList(postList, true);
                tagBoardAdapter.notifyDataSetChanged();
            }
            // The page count advances even when no adapter is present to take the posts.
            tagBoardPage++;
        }
        hasNextTagBoard = TagBoardHelper.INSTANCE.hasNextTagBoard(data, throwable);
        // Progress is hidden on every outcome, matching the showProgress call in loadMoreTagBoard.
        hideProgress();
    }


    // endregion

    @Override
    public void onSpectatorResponseSuccess(@NonNull ResSpectatorsElement.ResponseBody body) {
        // Both holders exist only in the type 1 layout, so each is checked separately.
        if (bannerViewHolder != null) {
            bannerViewHolder.setCallCentreData(body);
        }

        if (venuesTransportViewHolder != null) {
            venuesTransportViewHolder.setGoPyeongChangData(body);
        }
    }

    @Override
    public void onSpectatorResponseError(Throwable error) {
    }

    /**
     * Static entry point that forwards a home contents response to the private instance method.
     */
    public static void applyHomeContents(HomeDynamicFragment homeDynamicFragment, ResHomeContentsListElement response) {
        homeDynamicFragment.applyHomeContents(response);
    }
}

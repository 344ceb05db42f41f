/*
 * Declares, for Retrofit, the HTTP endpoints the app reads and writes: calling a method builds one
 * request and parses the reply into the named response type. Most GET methods fetch prebuilt JSON
 * files whose names are assembled from @Path values such as competition code, language code, page
 * or sequence numbers. Many of the others call server actions with @Query parameters, and a few
 * POST a JSON body or a multipart file. Every method returns an RxJava Observable, so the Retrofit
 * instance that creates this interface needs an RxJava call adapter and a JSON converter, and no
 * request is sent until the Observable is subscribed. Fixed paths begin with a slash, so they
 * resolve against the host of the base URL and drop any path it carries.
 */
package com.renvitia.mobileguide.mga.module.network.interfaces;

import com.renvitia.mobileguide.mga.module.network.model.request.ReqCheerChallengeRegElement;
import com.renvitia.mobileguide.mga.module.network.model.request.ReqCheerLikeElement;
import com.renvitia.mobileguide.mga.module.network.model.response.BaseResElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResBusRouteSearchElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerChallengeImgRegElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerChallengeListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowDetailElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerMsgElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerStatsElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCultureOlympicElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResDeviceVerChkElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeMedalListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResKoreaCultureListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResLinksElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResMasterDBElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResMatrixListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsFaqElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsHighlightListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsPhotoVideosElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResOfflineStoreList;
import com.renvitia.mobileguide.mga.module.network.model.response.ResParkingAreaElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResPartnersElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResPartnersListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResQuickClipVrVideoListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResRoutePreviewDetailElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResRoutePreviewListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResRouteStoriesDetailElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResRouteTodayListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResSearchTagListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResShuttleBusElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorGuideCultureDetailElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorGuideCultureElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorsElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTagBoard;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTagBoardDetailElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTicketsElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchCelebrationsElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchContentsElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchDayResultElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchLiveSiteDetailElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchLiveSiteListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsDetailElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsHighlightListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticeSearchListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesDetailElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsPhotoVideoDetailElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchPhotoVideoListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchRelayRoute;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchScheduleList;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTranslateElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenueCultureListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenueWeatherListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesCautionElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesDetailElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.SocialMediaElement;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit service
 */
public interface NetworkService {
    @Multipart
    @POST("/cheer/cheerChallengeImgReg/")
    Observable<ResCheerChallengeImgRegElement> cheerChallengeImgReg(@Part MultipartBody.Part file);

    // download file
    @GET()
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    // get master DB info
    @GET("/PYJP/")
    Observable<ResMasterDBElement> requestMasterDBInfo();

    // get json of torch links
    @GET("/json/torch/links/{compCode}/links_{langCode}.json")
    Observable<ResPartnersElement> getTorchPartners(@Path("compCode") String compCode, @Path("langCode") String langCode);

    // check device version
    @GET("/intro/deviceVerChk/")
    Observable<ResDeviceVerChkElement> deviceVerCheck(@Query("appVer") String appVer, @Query("osKind") String osKind, @Query("tabletYn") String tabletYn);

    // get json of spectators info
    @GET("/json/intro/spectatorsInfo_{langCode}.json")
    Observable<ResSpectatorsElement> spectatorsInformation(@Path("langCode") String langCode);

    // get json of partners
    @GET("/json/links/{compCode}/links_{langCode}.json")
    Observable<ResPartnersElement> getPartners(@Path("compCode") String compCode, @Path("langCode") String langCode);

    // get json of mobile app links
    @GET("/json/links/{compCode}/applinks_{langCode}.json")
    Observable<ResLinksElement> getMobileLinks(@Path("compCode") String compCode, @Path("langCode") String langCode);

    // get json of tablet app links
    @GET("/json/links/{compCode}/applinks_t_{langCode}.json")
    Observable<ResLinksElement> getTabletLinks(@Path("compCode") String compCode, @Path("langCode") String langCode);

    // get json of social media links
    @GET("/json/sns/socialMediaList.json")
    Observable<SocialMediaElement> socialMediaList();

    // get json of news tag list
    @GET("/json/news/tagList_{compCode}.json")
    Observable<ResSearchTagListElement> searchTagList(@Path("compCode") String compCode);

    // get json of tag Board
    @GET("/json/tagBoard/tagBoard_{boardType}_{pageId}.json")
    Observable<ResTagBoard> getTagBoard(@Path("boardType") String boardType, @Path("pageId") String pageId);

    // get Shuttle bus json
    @GET("/json/transport/ShuttleBustList_{langCode}.json")
    Observable<ResShuttleBusElement> shuttleBusList(@Path("langCode") String langCode);

    // get news list of olympic game
    @GET("/json/news/gameNews/list_{compCode}_{langCode}_{page}.json")
    Observable<ResNewsListElement> gameNewsList(@Path("compCode") String compCode, @Path("langCode") String langCode, @Path("page") String page);

    /**
     * The type value picks a directory, and the file name joins compCode, langCode and page with
     * underscores. For example, type "a", compCode "X", langCode "en" and page "1" request
     * /json/torch/news/highlight/a/list_X_en_1.json. Retrofit URL-encodes path values, so a slash
     * inside type becomes %2F instead of opening a deeper directory. A null for any placeholder
     * makes Retrofit throw IllegalArgumentException when the request is built, before anything is
     * sent.
     */
    @GET("/json/torch/news/highlight/{type}/list_{compCode}_{langCode}_{page}.json")
    Observable<ResTorchNewsHighlightListElement> torchNewsHighlightList(@Path("type") String type, @Path("compCode") String compCode, @Path("langCode") String langCode, @Path("page") String page);


    // get news detail of olympic game with newsSeq
    @GET("/json/news/gameNews/d/{shortSeq}/D_{seq}.json")
    Observable<ResTorchNewsDetailElement> gameNewsDetail(@Path("shortSeq") String shortSeq, @Path("seq") String seq);

    // get event news list of olympic game
    @GET("/json/news/eventNews/list_{compCode}_{langCode}_{page}.json")
    Observable<ResEventNewsListElement> eventNewsList(@Path("compCode") String compCode, @Path("langCode") String langCode, @Path("page") String page);

    /**
     * Torch Relay Route
     */
    // TORCH_HOME_RELAY_ROUTE
    @GET("/json/torch/{compCode}/torchContents_{langCode}.json")
    Observable<ResTorchContentsElement> torchContents(@Path("compCode") String compCode, @Path("langCode") String langCode);

    // TORCH_FAQ
    @GET("/json/torch/news/faq/faq_{langCode}.json")
    Observable<ResNewsFaqElement> torchFaq(@Path("langCode") String langCode);

    // TORCH_HOME_TORCH_BEARER_LIST
    @GET("/json/torch/{compCode}/relay/torchRelayRout_{langCode}.json")
    Observable<ResTorchRelayRoute> torchRelayRoute(@Path("compCode") String compCode, @Path("langCode") String langCode);

    // TORCH_HOME_TORCH_BEARER_PERFORMANCE_DETAIL
    @GET("/json/torch/{compCode}/celebrations/celebrations_{langCode}.json")
    Observable<ResTorchCelebrationsElement> torchCelebrations(@Path("compCode") String compCode, @Path("langCode") String langCode);

    // TORCH_SCHEDULE
    @GET("/json/torch/{compCode}/scheduleList_{langCode}.json")
    Observable<ResTorchScheduleList> torchScheduleList(@Path("compCode") String compCode, @Path("langCode") String langCode);

    // TORCH_MAP
    @GET("/json/torch/{compCode}/torch_{day}.json")
    Observable<ResTorchDayResultElement> torchDayResult(@Path("compCode") String compCode, @Path("day") String day);

    // TORCH_NEWS_PRESENTING_PARTNERS
    @GET("/json/torch/news/partners/partners_{langCode}.json")
    Observable<ResPartnersListElement> presentingPartner(@Path("langCode") String langCode);

    /**
     * Notice List
     */
    @GET("/json/torch/news/notices/noticesList_{compCode}_{langCode}_{page}.json")
    Observable<ResTorchNewsNoticesListElement> torchNewsNoticesList(@Path("compCode") String compCode, @Path("langCode") String langCode, @Path("page") String page);

    // TORCH_NEWS_NOTICE_LIST_DETAIL
    @GET("/json/torch/news/notices/d/{shortSeq}/D_{seq}.json")
    Observable<ResTorchNewsNoticesDetailElement> torchNewsNoticesDetail(@Path("shortSeq") String shortSeq, @Path("seq") String seq);

    // TORCH_NEWS_NOTICE_LIST__SEARCH_TAG
    @GET("/json/torch/news/notices/tag/{langCode}/noticesList_{compCode}_{langCode}_{seq}_{page}.json")
    Observable<ResTorchNewsNoticesListElement> torchNewsTagNoticesList(@Path("compCode") String compCode, @Path("langCode") String langCode, @Path("seq") String seq, @Path("page") String page);

    // get notice list of olympic game
    @GET("/json/news/notices/noticesList_{compCode}_{langCode}_{page}.json")
    Observable<ResTorchNewsNoticesListElement> newsNoticesList(@Path("compCode") String compCode, @Path("langCode") String langCode, @Path("page") String page);

    // get notice detail of olympic game
    @GET("/json/news/notices/d/{shortSeq}/D_{seq}.json")
    Observable<ResTorchNewsNoticesDetailElement> newsNoticesDetail(@Path("shortSeq") String shortSeq, @Path("seq") String seq);

    // get notice tag list of olympic game
    @GET("/json/news/notices/tag/noticesList_{compCode}_{seq}_{page}.json")
    Observable<ResTorchNewsNoticesListElement> tagNoticesList(@Path("compCode") String compCode, @Path("seq") String seq, @Path("page") String page);

    // TORCH_NEWS_SEARCH_TAG
    @GET("/json/torch/news/tagList_{compCode}.json")
    Observable<ResSearchTagListElement> torchTagList(@Path("compCode") String compCode);

    /**
     * Event News List
     */
    @GET("/json/torch/news/eventNews/list_{compCode}_{langCode}_{page}.json")
    Observable<ResEventNewsListElement> torchEventNewsList(@Path("compCode") String compCode, @Path("langCode") String langCode, @Path("page") String page);

    // torch event news detail
    @GET("/json/torch/news/eventNews/d/D_{seq}.json")
    Observable<ResTorchNewsDetailElement> torchEventNewsDetail(@Path("seq") String seq);

    // TORCH_NEWS_LIST_SEARCH_TAG
    @GET("/json/torch/news/torchNews/tag/{langCode}/newsList_{compCode}_{langCode}_{tagSeq}_{page}.json")
    Observable<ResNewsListElement> torchNewsTagNewsList(@Path("langCode") String langCode, @Path("compCode") String compCode, @Path("tagSeq") String tagSeq, @Path("page") String page);


    // get news list of torch
    @GET("/json/torch/news/torchNews/list_{compCode}_{langCode}_{page}.json")
    Observable<ResNewsListElement> torchNewsList(@Path("compCode") String compCode, @Path("langCode") String langCode, @Path("page") String page);

    // get news detail of torch with newsSeq
    @GET("/json/torch/news/torchNews/d/{shortSeq}/D_{seq}.json")
    Observable<ResTorchNewsDetailElement> torchNewsDetail(@Path("shortSeq") String shortSeq, @Path("seq") String seq);

    // get event news detail of olympic game with newsSeq
    @GET("/json/news/eventNews/d/{shortSeq}/D_{seq}.json")
    Observable<ResTorchNewsDetailElement> eventNewsDetail(@Path("shortSeq") String shortSeq, @Path("seq") String seq);

    // get news tag list of olympic game
    @GET("/json/news/gameNews/tag/{langCode}/{shortSeq}/newsList_{compCode}_{langCode}_{seq}_{page}.json")
    Observable<ResNewsListElement> gameNewsTagNewsList(@Path("compCode") String compCode, @Path("langCode") String langCode, @Path("shortSeq") String shortSeq, @Path("seq") String seq, @Path("page") String page);

    // get news highlight list of olympic game
    @GET("/json/news/highlight/list_{compCode}_{langCode}_{page}.json")
    Observable<ResNewsHighlightListElement> newsHighlightList(@Path("compCode") String compCode, @Path("langCode") String langCode, @Path("page") String page);

    // get photo/video list of olympic game
    @GET("/json/news/photoVideo/{type}List_{compCode}_{langCode}.json")
    Observable<ResNewsPhotoVideosElement> photoVideoList(@Path("type") String type, @Path("compCode") String compCode, @Path("langCode") String langCode);

    // get photo/video detail of olympic game with newsSeq
    @GET("/json/news/photoVideo/d/{shortSeq}/D_{seq}.json")
    Observable<ResTorchNewsPhotoVideoDetailElement> photoVideoDetail(@Path("shortSeq") String shortSeq, @Path("seq") String seq);

    // get photo/video tag list of olympic game
    @GET("/json/news/photoVideo/{type}/tag/{langCode}/{shortSeq}/newsList_{compCode}_{langCode}_{tagSeq}_{page}.json")
    Observable<ResTorchPhotoVideoListElement> photoVideoTagNewsList(@Path("type") String type, @Path("langCode") String langCode, @Path("compCode") String compCode, @Path("shortSeq") String shortSeq, @Path("tagSeq") String tagSeq, @Path("page") String page);

    // get photo/video list of olympic game by day
    @GET("/json/news/photoVideo/{type}/byDay/{langCode}/{gameDate}/newsList_{compCode}_{langCode}_{gameDate}_{page}.json")
    Observable<ResTorchPhotoVideoListElement> photoVideoByDayNewsList(@Path("type") String type, @Path("langCode") String langCode, @Path("compCode") String compCode, @Path("gameDate") String gameDate, @Path("page") String page);

// for torch

    // get photo/video tag list of torch
    @GET("/json/torch/news/photoVideo/{type}/tag/{langCode}/newsList_{compCode}_{langCode}_{tagSeq}_{page}.json")
    Observable<ResTorchPhotoVideoListElement> torchNewsPhotoVideoTagNewsList(@Path("type") String type, @Path("langCode") String langCode, @Path("compCode") String compCode, @Path("tagSeq") String tagSeq, @Path("page") String page);

    // get photo/video list of torch
    @GET("/json/torch/news/photoVideo/{type}/list_{compCode}_{langCode}_{page}.json")
    Observable<ResTorchPhotoVideoListElement> torchNewsPhotoVideosList(@Path("type") String type, @Path("compCode") String compCode, @Path("langCode") String langCode, @Path("page") String page);

    // get photo/video detail of torch with newsSeq
    @GET("/json/torch/news/photoVideo/d/{shortSeq}/D_{seq}.json")
    Observable<ResTorchNewsPhotoVideoDetailElement> torchNewsPhotoVideoDetail(@Path("shortSeq") String shortSeq, @Path("seq") String seq);

    // get pyeongchang olympic venue list
    @GET("/json/venues/venuesList.json")
    Observable<ResVenuesListElement> venuesList();

    // get pyeongchang olympic venue list
    @GET("/json/venues/venuesList_{compCode}.json")
    Observable<ResVenuesListElement> venuesList(@Path("compCode") String compCode);

    // get pyeongchang olympic venue detail
    @GET("/json/venues/venuesDetail_{compCode}_{venueCode}_{langCode}.json")
    Observable<ResVenuesDetailElement> venuesDetail(@Path("compCode") String compCode, @Path("venueCode") String venueCode, @Path("langCode") String langCode);

    // get pyeongchang olympic venue detail
    @GET("/json/venues/venuesDetail_{venueCode}_{langCode}.json")
    Observable<ResVenuesDetailElement> venuesDetail(@Path("venueCode") String venueCode, @Path("langCode") String langCode);

    // get pyeongchang olympic venue caution
    @GET("/json/venues/caution/venuesCaution_{langCode}.json")
    Observable<ResVenuesCautionElement> venuesCaution(@Path("langCode") String langCode);

    // get home contents
    @GET("/json/home/homeContents_{compCode}_{langCode}.json")
    Observable<ResHomeContentsListElement> homeContents(@Path("compCode") String compCode, @Path("langCode") String langCode);

    // get home medal list
    @GET("/json/home/medalsList_{compCode}.json")
    Observable<ResHomeMedalListElement> medalsList(@Path("compCode") String compCode);

    /**
     * match and matrix etc.
     */

    // get details of competition schedule
    @GET("/json/schedule/{compCode}/matrix_{langCode}.json")
    Observable<ResMatrixListElement> matrixListResult(@Path("compCode") String compCode, @Path("langCode") String langCode);

    // get details of tag board
    @GET("/json/torch/tagBoard/{compCode}/tagBoardDetail_{langCode}.json")
    Observable<ResTagBoardDetailElement> tagBoardDetail(@Path("compCode") String compCode, @Path("langCode") String langCode);

    /**
     * Only the competition code goes into the file name, with no language part, so every language
     * reads the same weather file. For compCode "X" the request is
     * /json/home/venueWeatherList_X.json. As with the other path-built calls, the reply is
     * whatever static file the server holds at that name, and a missing file reaches the
     * subscriber as an HTTP error.
     */
    @GET("/json/home/venueWeatherList_{compCode}.json")
    Observable<ResVenueWeatherListElement> venueWeatherList(@Path("compCode") String compCode);

    // get news list from Search
    @GET("/news/gameNewsSearch")
    Observable<ResNewsListElement> gameNewsSearch(@Query("competitionCode") String competitionCode, @Query("langCode") String langCode, @Query("searchKey") String searchKey, @Query("nextPage") String nextPage, @Query("pageCount") String pageCount);

    // get terms
    @GET("/json/terms/terms_{langCode}.json")
    Observable<ResTermElement> term(@Path("langCode") String langCode);

    // get tickets
    @GET("/json/tickets/{compCode}/tickets_{langCode}.json")
    Observable<ResTicketsElement> getTicketsUrl(@Path("compCode") String compCode, @Path("langCode") String langCode);

    // get news list from Search
    @GET("/news/gameNewsTopicSearch")
    Observable<ResNewsListElement> gameNewsTopicNewsSearch(@Query("competitionCode") String competitionCode, @Query("langCode") String langCode, @Query("nextPage") String nextPage, @Query("pageCount") String pageCount, @Query("country") String country, @Query("sports") String sports);

    // get present news list from Search
    @GET("/news/eventNewsSearch")
    Observable<ResEventNewsListElement> eventNewsSearch(@Query("competitionCode") String competitionCode, @Query("langCode") String langCode, @Query("searchKey") String searchKey, @Query("nextPage") String nextPage, @Query("pageCount") String pageCount);

    // get news list of torch from Search
    @GET("/torch/news/torchNewsSearch")
    Observable<ResNewsListElement> torchNewsSearch(@Query("competitionCode") String competitionCode, @Query("langCode") String langCode, @Query("searchKey") String searchKey, @Query("nextPage") String nextPage, @Query("pageCount") String pageCount);

    // get present news list of torch from Search
    @GET("/torch/news/torchEventNewsSearch")
    Observable<ResEventNewsListElement> torchEventNewsSearch(@Query("competitionCode") String competitionCode, @Query("langCode") String langCode, @Query("searchKey") String searchKey, @Query("nextPage") String nextPage, @Query("pageCount") String pageCount);

    // get news list of notice from Search
    @GET("/notices/noticesSearch")
    Observable<ResTorchNewsNoticeSearchListElement> newsNoticesSearch(@Query("competitionCode") String competitionCode, @Query("langCode") String langCode, @Query("searchKey") String searchKey, @Query("nextPage") String nextPage, @Query("pageCount") String pageCount);

    // get notice list of torch from Search
    @GET("/torch/notices/noticesSearch")
    Observable<ResTorchNewsNoticeSearchListElement> torchNewsNoticesSearch(@Query("competitionCode") String competitionCode, @Query("langCode") String langCode, @Query("searchKey") String searchKey, @Query("nextPage") String nextPage, @Query("pageCount") String pageCount);

    // get translated String
    @POST("/translate/")
    Observable<ResTranslateElement> translate(@Query("source") String source, @Query("target") String target, @Query("type") String type, @Query("input") String input, @Query("key") String key);

    // get offline store list
    @GET("/json/store/offlineStoreList_{langCode}.json")
    Observable<ResOfflineStoreList> offlineStoreList(@Path("langCode") String langCode);

    /**
     * Takes no parameters, so every call requests the same fixed file. Any change in the result
     * comes only from the server replacing that file, and any caching depends on how the HTTP
     * client is configured.
     */
    @GET("/json/cheer/msg/cheerMsg.json")
    Observable<ResCheerMsgElement> cheerMsg();

    /**
     * The params value is appended directly after "challengeList" with no separator, so the caller
     * must include any underscore or other joining characters. For example, params "_2" requests
     * /json/cheer/challengeList_2.json. The value is URL-encoded as a path segment, so it cannot
     * add directories, and a null value throws when the request is built.
     */
    @GET("/json/cheer/challengeList{params}.json")
    Observable<ResCheerChallengeListElement> challengeList(@Path("params") String params);

    /**
     * Fixed path with no parameters, like cheerMsg and liveNow. It returns the same results file
     * to every caller and is parsed into ResCheerStatsElement.
     */
    @GET("/json/cheer/result/stats.json")
    Observable<ResCheerStatsElement> stats();

    @POST("/cheer/cheerChallengeReg/")
    Observable<BaseResElement> cheerChallengeReg(@Body ReqCheerChallengeRegElement reqCheerChallengeRegElement);

    /**
     * Uses the same body-and-base-reply pattern as cheerChallengeReg: the like request object
     * becomes the JSON body, and the reply is parsed into BaseResElement. The path ends with a
     * slash, which is kept as written when it is resolved against the base URL host.
     */
    @POST("/cheer/cheerLike/")
    Observable<BaseResElement> cheerLike(@Body ReqCheerLikeElement reqCheerLikeElement);

    /**
     * Fixed results file with no parameters. Paging and per-document detail are served by
     * liveNowDetail instead, which calls a server action rather than a static file.
     */
    @GET("/json/cheer/result/liveNow.json")
    Observable<ResCheerLiveNowElement> liveNow();

    /**
     * Unlike the other paged calls here, page is a primitive int. Retrofit turns it into its
     * decimal string, so page 2 adds page=2, and because an int cannot be null the page parameter
     * is always present. A null competitionCode or documentCode is left out of the query string
     * instead of being sent as empty.
     */
    @GET("/cheer/liveNowDetail")
    Observable<ResCheerLiveNowDetailElement> liveNowDetail(@Query("competitionCode") String competitionCode,
                                                           @Query("documentCode") String documentCode,
                                                           @Query("page") int page);

    /**
     * Query parameters are added in declaration order and URL-encoded, so a keyword such as "ice
     * rink" is sent as ice+rink or ice%20rink, depending on Retrofit's encoder. Any argument
     * passed as null is omitted from the URL entirely, so a caller can leave category, keyword or
     * page out by passing null. What the server then defaults to is not visible here.
     */
    @GET("/spectatorGuide/culture")
    Observable<ResSpectatorGuideCultureElement> culture(@Query("langCode") String langCode,
                                                        @Query("menuId") String menuId,
                                                        @Query("category") String category,
                                                        @Query("keyword") String keyword,
                                                        @Query("page") String page);

    @GET("/spectatorGuide/cultureDetail")
    Observable<ResSpectatorGuideCultureDetailElement> cultureDetail(@Query("langCode") String langCode,
                                                                    @Query("menuId") String menuId,
                                                                    @Query("contentsSeq") String contentsSeq);

    /**
     * Takes a single query parameter. A null transportCode produces a bare /transport/parkingArea
     * request with no query string.
     */
    @GET("/transport/parkingArea")
    Observable<ResParkingAreaElement> parkingArea(@Query("transportCode") String transportCode);

    /**
     * The Java parameter names match the wire names, including the underscores in start_code and
     * end_code, so renaming a parameter here does not change the request; only the annotation
     * value does. The date and time strings are sent exactly as given, so their format is set by
     * the caller. For example, langCode "en", start_code "A" and end_code "B" add
     * langCode=en&start_code=A&end_code=B before date and time.
     */
    @GET("/transport/busRouteSearch")
    Observable<ResBusRouteSearchElement> busRouteSearch(@Query("langCode") String langCode,
                                                        @Query("start_code") String start_code,
                                                        @Query("end_code") String end_code,
                                                        @Query("date") String date,
                                                        @Query("time") String time);

    //culture olympic
    @GET("/json/cultureOlympic/cultureOlympicCode.json")
    Observable<ResCultureOlympicElement> cultureOlympicCode();

    /**
     * Takes six query parameters in the order langCode, menuId, category, searchDate, page and
     * keyword, and that is the order they appear in the URL. Any of them passed as null is left
     * out. The reply type, ResVenueCultureListElement, is also the one venueCultureDetail returns.
     */
    @GET("/culture/venueCultureList")
    Observable<ResVenueCultureListElement> venueCultureList(@Query("langCode") String langCode,
                                                            @Query("menuId") String menuId,
                                                            @Query("category") String category,
                                                            @Query("searchDate") String searchDate,
                                                            @Query("page") String page,
                                                            @Query("keyword") String keyword);

    /**
     * Identifies one item by boardSeq and objectCode, with no language or menu parameter, unlike
     * venueCultureList. The reply is parsed into ResVenueCultureListElement, the same type as the
     * list call, so code reading a detail result goes through that list element type.
     */
    @GET("/culture/venueCultureDetail")
    Observable<ResVenueCultureListElement> venueCultureDetail(@Query("boardSeq") String boardSeq,
                                                              @Query("objectCode") String objectCode);

    /**
     * Filters by areaCode where the venue culture list filters by menuId, category and searchDate.
     * Page and keyword stay optional in the same way: passing null drops them from the query
     * string.
     */
    @GET("/culture/koreaCultureList")
    Observable<ResKoreaCultureListElement> koreaCultureList(@Query("langCode") String langCode,
                                                            @Query("areaCode") String areaCode,
                                                            @Query("page") String page,
                                                            @Query("keyword") String keyword);

    /**
     * Mirrors venueCultureDetail: it takes boardSeq and objectCode and parses the reply into the
     * same type as its list call, ResKoreaCultureListElement. Only the server path differs between
     * the two detail calls.
     */
    @GET("/culture/koreaCultureDetail")
    Observable<ResKoreaCultureListElement> koreaCultureDetail(@Query("boardSeq") String boardSeq,
                                                              @Query("objectCode") String objectCode);

    /**
     * The first of three list-and-detail pairs for torch content, together with routeTodayList and
     * routePreviewList. Each list call takes langCode, competitionCode, menuId and page. Its
     * matching detail call takes the same first three and replaces page with boardSeq, so values
     * used for a list request can be reused for the detail request.
     */
    @GET("/torch/visitRouteList")
    Observable<ResTorchLiveSiteListElement> visitRouteList(@Query("langCode") String langCode,
                                                           @Query("competitionCode") String competitionCode,
                                                           @Query("menuId") String menuId,
                                                           @Query("page") String page);

    /**
     * The detail half of the visit-route pair. It shares langCode, competitionCode and menuId with
     * visitRouteList and adds boardSeq in place of page. Its reply type,
     * ResTorchLiveSiteDetailElement, differs from the list's ResTorchLiveSiteListElement.
     */
    @GET("/torch/visitRouteDetail")
    Observable<ResTorchLiveSiteDetailElement> visitRouteDetail(@Query("langCode") String langCode,
                                                               @Query("competitionCode") String competitionCode,
                                                               @Query("menuId") String menuId,
                                                               @Query("boardSeq") String boardSeq);

    /**
     * Same four-parameter shape as visitRouteList but a different server path and reply type. For
     * example, langCode "en", competitionCode "X", menuId "M" and page "1" request
     * /torch/routeTodayList?langCode=en&competitionCode=X&menuId=M&page=1.
     */
    @GET("/torch/routeTodayList")
    Observable<ResRouteTodayListElement> routeTodayList(@Query("langCode") String langCode,
                                                        @Query("competitionCode") String competitionCode,
                                                        @Query("menuId") String menuId,
                                                        @Query("page") String page);

    /**
     * The detail half of the route-today pair. It uses the same parameters as visitRouteDetail,
     * but the reply is parsed into ResRouteStoriesDetailElement, a type whose name does not follow
     * the routeToday naming of its list call.
     */
    @GET("/torch/routeTodayDetail")
    Observable<ResRouteStoriesDetailElement> routeTodayDetail(@Query("langCode") String langCode,
                                                              @Query("competitionCode") String competitionCode,
                                                              @Query("menuId") String menuId,
                                                              @Query("boardSeq") String boardSeq);

    /**
     * The third list call with the langCode, competitionCode, menuId and page shape. Only the path
     * /torch/routePreviewList and the reply type ResRoutePreviewListElement set it apart from the
     * other two torch route lists.
     */
    @GET("/torch/routePreviewList")
    Observable<ResRoutePreviewListElement> routePreviewList(@Query("langCode") String langCode,
                                                            @Query("competitionCode") String competitionCode,
                                                            @Query("menuId") String menuId,
                                                            @Query("page") String page);

    @GET("/torch/routePreviewDetail")
    Observable<ResRoutePreviewDetailElement> routePreviewDetail(@Query("langCode") String langCode,
                                                                @Query("competitionCode") String competitionCode,
                                                                @Query("menuId") String menuId,
                                                                @Query("boardSeq") String boardSeq);

    /**
     * Quick Clip vr video list
     */
    @GET("/json/news/quickClip/vrVideoList_{compCode}_{langCode}.json")
    Observable<ResQuickClipVrVideoListElement> quickClipVrVideoList(@Path("compCode") String compCode, @Path("langCode") String langCode);
}

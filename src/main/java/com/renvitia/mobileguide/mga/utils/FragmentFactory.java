/*
 * Turns a FragmentType constant into a new BaseFragment screen, optionally handing it an argument
 * Bundle. Each constant carries a group string ("MAIN", "SUB", "POPUP", "TR_MAIN" or "TR_SUB").
 * createFragment switches on that string to pick one of five private builders, and the chosen
 * builder switches on the constant itself to construct the matching fragment class. A builder
 * given a constant it has no case for throws IllegalArgumentException, so a new screen needs both
 * a constant with the right group string and a case in that group's builder. The factory keeps no
 * state and caches nothing, so every call returns a freshly constructed instance.
 */
package com.renvitia.mobileguide.mga.utils;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.result.fragment.AthletesTeamsFragment;
import com.renvitia.mobileguide.mga.ui.common.result.fragment.CountriesFragment;
import com.renvitia.mobileguide.mga.ui.common.result.fragment.DynamicResultFragment;
import com.renvitia.mobileguide.mga.ui.common.result.fragment.FavouritesFragment;
import com.renvitia.mobileguide.mga.ui.common.result.fragment.MedalsFragment;
import com.renvitia.mobileguide.mga.ui.common.result.fragment.ResultFragment;
import com.renvitia.mobileguide.mga.ui.common.result.fragment.ScheduleResultFragment;
import com.renvitia.mobileguide.mga.ui.common.result.fragment.SportsFragment;
import com.renvitia.mobileguide.mga.ui.phone.accommodation.AccommodationFragment;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.CheerOnFragment;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.CheerChallengeWriteCountryFragment;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.CheerChallengeWriteFragment;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.CheerChallengeWriteMessageFragment;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowFragment;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.StatsFragment;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.LedSignEditFragment;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.LedSignFragment;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.LedSignPlayFragment;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardFragment;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CulturalEventsFragment;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CulturalGangneungFragment;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CulturalProgramFragment;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CulturalPyeongChangFragment;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CultureProgramDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedPreFragment;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeFragment;
import com.renvitia.mobileguide.mga.ui.phone.home.quick.QuickClipFragment;
import com.renvitia.mobileguide.mga.ui.phone.home.quick.notice.QuickClipNoticeFragment;
import com.renvitia.mobileguide.mga.ui.phone.home.quick.vrstories.VrStoriesFragment;
import com.renvitia.mobileguide.mga.ui.phone.home.specators.SpectatorsInformationFragment;
import com.renvitia.mobileguide.mga.ui.phone.links.LinksFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsMainFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoTagFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.search.NewsSearchFragment;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersFragment;
import com.renvitia.mobileguide.mga.ui.phone.schedule.ScheduleFragment;
import com.renvitia.mobileguide.mga.ui.phone.setting.SettingsFragment;
import com.renvitia.mobileguide.mga.ui.phone.setting.favourites.SettingsCountryFragment;
import com.renvitia.mobileguide.mga.ui.phone.setting.favourites.SettingsSportFragment;
import com.renvitia.mobileguide.mga.ui.phone.setting.general.SettingsLanguageFragment;
import com.renvitia.mobileguide.mga.ui.phone.setting.information.SettingsVersionFragment;
import com.renvitia.mobileguide.mga.ui.phone.setting.license.SettingsLicenseFragment;
import com.renvitia.mobileguide.mga.ui.phone.sports.SportsInformationDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.sports.SportsInformationFragment;
import com.renvitia.mobileguide.mga.ui.phone.store.OfflineStoreFragment;
import com.renvitia.mobileguide.mga.ui.phone.store.OnlineStoreFragment;
import com.renvitia.mobileguide.mga.ui.phone.store.StoreFragment;
import com.renvitia.mobileguide.mga.ui.phone.tickets.TicketsFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.TorchCelebrationsFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite.TorchCelebrationsLiveSiteDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite.TorchCelebrationsLiveSiteFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute.TorchRelayCelebrationsDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute.TorchRelayCelebrationsFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.TorchHomeFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.banner.TorchHomeBannerFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.info.TorchHomeTorchInfoFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.TorchHomeNewsFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule.TorchHomeScheduleFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.tagboard.TorchHomeTagBoardFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsImageVideoFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsDetailContentsFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsPhotoVideoDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsPhotoViewerFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.TorchNewsFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event.TorchNoticeEventFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.faq.TorchNoticeFaqFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice.TorchNewsNoticeFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.TorchPyeongChangFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.TorchPyeongChangScheduleFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.TorchRelayFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.TorchRelayAboutFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.TorchRelayHistoryDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.TorchRelayHistoryFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview.TorchCelebrationRoutePreviewFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview.TorchRelayRoutePreviewDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.TorchRelayRouteFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.TorchRelayRouteMapDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories.TorchCelebrationTodayRelayDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories.TorchCelebrationTodayRelayFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.TorchVenuesFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesDetailMapFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesEventsFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesImageFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesInfoFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesLocationFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesOtherVenuesFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesStadiumInfoFragment;
import com.renvitia.mobileguide.mga.ui.phone.tourguide.TourGuideFragment;
import com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity.TourGuideHostCityDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity.TourGuideHostCityFragment;
import com.renvitia.mobileguide.mga.ui.phone.tourguide.links.TourGuideLinksFragment;
import com.renvitia.mobileguide.mga.ui.phone.translate.TranslateFragment;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportFragment;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportPathResultsDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportPathResultsFragment;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportShuttleChooseFragment;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportShuttleDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.TransportInfoFragment;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.TransportListFragment;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.direction.TransportDirectionFragment;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.TransportShuttleBusFragment;
import com.renvitia.mobileguide.mga.ui.phone.transport.map.TransportMapFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.GameVenuesFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenuesFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesEventsFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesImageFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesInfoFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesLocationFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesOtherVenuesFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesWebFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.fullmap.VenuesDetailMapFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.map.VenuesMapFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.navigate.VenuesDetailNavigateFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.preview.VenuesDetail3dPreviewsFragment;
import com.renvitia.mobileguide.mga.ui.phone.wizard.country.WizardCountryFragment;
import com.renvitia.mobileguide.mga.ui.phone.wizard.language.WizardLanguageFragment;
import com.renvitia.mobileguide.mga.ui.phone.wizard.license.WizardLicenseFragment;
import com.renvitia.mobileguide.mga.ui.phone.wizard.notification.WizardNotificationFragment;
import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.WizardSportFragment;
import com.renvitia.mobileguide.mga.ui.phone.wizard.time.WizardTimeFragment;

/**
 * Declared abstract and holding only static members, so callers go through
 * FragmentFactory.createFragment instead of creating a factory object.
 */
public abstract class FragmentFactory {
    /**
     * The group string passed to each constant is the only link between the constant and its
     * builder. A constant declared with "SUB" but given a case only in createMainFragment would be
     * routed to createSubFragment and throw there, so the string and the case location must agree.
     */
    public enum FragmentType{

        // PHONE FLOW
        /* A. WIZARD FLOW */
        // 1. WIZARD LANGUAGE
        WIZARD_LANGUAGE("MAIN"),
        // 2. WIZARD LICENSE
        WIZARD_LICENSE("MAIN"),
        // 3. WIZARD TIME
        WIZARD_TIME("MAIN"),
        // 4. WIZARD COUNTRY
        WIZARD_COUNTRY("MAIN"),
        // 5. WIZARD SPORT
        WIZARD_SPORT("MAIN"),
        // 6. WIZARD RESULT NOTIFICATION
        WIZARD_RESULT_NOTIFICATION("MAIN"),

        /* B. APP MAIN FLOW */
        // 1. HOME PAGE
        MAIN_HOME("MAIN"),
        // 2. SETTINGS
        MAIN_SETTING("MAIN"),
        // 3. FAVOURITES
        MAIN_FAVOURITES("MAIN"),
        // 4. SCHEDULE+RESULTS
        MAIN_SCHEDULE_RESULTS("MAIN"),
        // 5. MEDALS
        MAIN_MEDALS("MAIN"),

        // 6. SPORTS
        MAIN_SPORTS("MAIN"),

        /**
         * Grouped "MAIN", so createMainFragment builds SportsInformationFragment for it. The "SUB"
         * constant SUB_SPORTS_INFORMATION builds SportsInformationDetailFragment instead, and the
         * two stay apart only through their group strings.
         */
        MAIN_SPORTS_INFORMATION("MAIN"),
        // 7. ATHLETES&TEAMS
        MAIN_ATHLETES_TEAMS("MAIN"),
        // 8. COUNTRIES
        MAIN_COUNTRIES("MAIN"),
        // 9. VENUES
        MAIN_VENUES("MAIN"),
        /**
         * Builds GameVenuesFragment in createMainFragment, next to MAIN_VENUES (VenuesFragment)
         * and MAIN_VENUES_MAP (VenuesMapFragment). Each of the three has its own case, so renaming
         * one constant means updating only its own case label.
         */
        MAIN_VENUES_LIST("MAIN"),
        MAIN_VENUES_MAP("MAIN"),
        // 10. CHEER ON
        MAIN_CHEER_ON("MAIN"),
        /**
         * Resolves to LiveNowFragment in createMainFragment. The similarly named
         * SUB_CHEER_ON_CHALLENGE_LIVE_NOW resolves to LiveNowDetailFragment in createSubFragment,
         * so pick the constant by which of the two classes is wanted.
         */
        MAIN_CHEER_ON_CHEER_CHALLENGE_LIVE_NOW("MAIN"),
        /**
         * Builds StatsFragment through createMainFragment.
         */
        MAIN_CHEER_ON_CHEER_CHALLENGE_STATUS("MAIN"),
        /**
         * Builds LedSignFragment. The edit and play classes, LedSignEditFragment and
         * LedSignPlayFragment, come from the "SUB" constants SUB_CHEER_ON_LED_SIGN_EDIT and
         * SUB_CHEER_ON_LED_SIGN_PLAY, not from this group.
         */
        MAIN_CHEER_UP_LED("MAIN"),
        // 11. NEWS
        MAIN_NEWS_MAIN("MAIN"),
        /**
         * Builds NewsFragment, while MAIN_NEWS_MAIN just above builds NewsMainFragment. Both go
         * through createMainFragment.
         */
        MAIN_NEWS("MAIN"),
        MAIN_NEWS_EVENT("MAIN"),
        /**
         * Although it builds a torch-relay class, TorchNewsNewsroomFragment, this constant is
         * grouped "MAIN". It is therefore handled by createMainFragment, and moving its case into
         * createTorchMainFragment would make it throw unless the group string changes with it.
         */
        MAIN_TORCH_NEWS("MAIN"),
        /**
         * This constant and MAIN_TORCH_NEWS_PHOTO share one case in createMainFragment, and both
         * build TorchNewsImageVideoFragment. Giving either its own class means splitting that
         * shared case.
         */
        MAIN_TORCH_NEWS_IMAGE_VIDEO("MAIN"),
        MAIN_TORCH_NEWS_PHOTO("MAIN"),
        /**
         * Builds NewsImageVideoFragment. The tag screen for the same content is the "SUB" constant
         * SUB_NEWS_PHOTO_VIDEOS_TAG, which builds NewsImageVideoTagFragment.
         */
        MAIN_NEWS_IMAGE_VIDEO("MAIN"), // 이미지 & 비디오
        /**
         * Builds NewsNoticesFragment. Its detail class, NewsNoticesDetailFragment, is reached
         * through SUB_NEWS_NOTICES_DETAIL_NEW in the "SUB" group.
         */
        MAIN_NEWS_NOTICES("MAIN"),

        // 12. PARTNERS
        MAIN_PARTNERS("MAIN"),
        // 13. LINKS
        MAIN_LINKS("MAIN"),
        // 14. TICKETS
        MAIN_TICKETS("MAIN"),
        // 15. TRANSPORT
        MAIN_TRANSPORT("MAIN"),
        /**
         * Each of the five MAIN_TRANSPORT_* constants below MAIN_TRANSPORT builds its own class:
         * map, list, info, direction and shuttle bus. The transport detail, shuttle and
         * path-result classes are separate "SUB" constants handled by createSubFragment.
         */
        MAIN_TRANSPORT_MAP("MAIN"),
        MAIN_TRANSPORT_LIST("MAIN"),
        MAIN_TRANSPORT_INFO("MAIN"),
        MAIN_TRANSPORT_DIRECTION("MAIN"),
        MAIN_TRANSPORT_SHUTTLE_BUS("MAIN"),
        // 16. TOUR GUIDE
        MAIN_TOUR_GUIDE("MAIN"),
        // 17. ACCOMODATION
        MAIN_ACCOMODATION("MAIN"),
        /**
         * Listed after the accommodation entry but builds TourGuideHostCityFragment. Its detail
         * class, TourGuideHostCityDetailFragment, comes from SUB_TOUR_GUIDE_DETAIL.
         */
        MAIN_TOUR_GUIDE_HOST_CITY("MAIN"),
        /**
         * Builds TourGuideLinksFragment, a different class from the LinksFragment that MAIN_LINKS
         * builds.
         */
        MAIN_TOUR_GUIDE_LINKS("MAIN"),
        // 18. STORE
        MAIN_STORE("MAIN"),
        /**
         * Builds OnlineStoreFragment, and MAIN_STORE_OFFLINE builds OfflineStoreFragment. Both sit
         * beside MAIN_STORE (StoreFragment) in createMainFragment.
         */
        MAIN_STORE_ONLINE("MAIN"),
        MAIN_STORE_OFFLINE("MAIN"),
        // 19. CULTURAL PROGRAM
        MAIN_CULTURAL_PROGRAM("MAIN"),
        /**
         * MAIN_CULTURAL_PROGRAM and its three variants below each build their own class in
         * createMainFragment. The program detail class, CultureProgramDetailFragment, comes from
         * the "SUB" constant SUB_CULTURE_PROGRAM.
         */
        MAIN_CULTURAL_PROGRAM_PYEONGCHANG("MAIN"),
        MAIN_CULTURAL_PROGRAM_GANGNEUNG("MAIN"),
        MAIN_CULTURAL_PROGRAM_EVENTS("MAIN"),
        // 20. TRANSLATE
        MAIN_TRANSLATE("MAIN"),
        // 21. TORCH RELAY
        MAIN_TORCH("MAIN"),
        // 22. FIXED VIEW
        MAIN_FIXED_VIEW("MAIN"),
        // 22. DYNAMIC VIEW
        MAIN_DYNAMIC_VIEW("MAIN"),
        // 22. TAG BOARD
        MAIN_TAG_BOARD("MAIN"),

        // 23. SCHEDULE
        MAIN_SCHEDULE("MAIN"),

        /* C. APP SUB FLOW */
        /* --1. SPECTATORS INFORMATION */
        SUB_SPECTATORS_INFORMATION("SUB"),
        /**
         * Grouped "SUB", so createSubFragment handles it and builds
         * SportsInformationDetailFragment.
         */
        SUB_SPORTS_INFORMATION("SUB"),
        /* --4. GAME VENUES */
        SUB_VENUES_DETAIL("SUB"),
        /**
         * Each venue-detail constant maps to one class in createSubFragment. The torch-relay venue
         * constants (TR_SUB_VENUES_*) build separate Torch* classes from the torchrelay packages.
         * Web, 3D preview and navigate appear only here, and stadium info appears only in the
         * TR_SUB set.
         */
        SUB_VENUES_DETAIL_IMAGE("SUB"),
        SUB_VENUES_DETAIL_INFO("SUB"),
        SUB_VENUES_DETAIL_LOCATION("SUB"),
        SUB_VENUES_DETAIL_EVENTS("SUB"),
        /**
         * Builds VenuesWebFragment. No TR_SUB constant builds this class.
         */
        SUB_VENUES_DETAIL_WEB("SUB"),
        SUB_VENUES_DETAIL_OTHER_VENUES("SUB"),
        /**
         * Builds VenuesDetail3dPreviewsFragment from the preview package.
         */
        SUB_VENUES_DETAIL_3D_PREVIEW("SUB"),
        /**
         * Builds VenuesDetailMapFragment from the fullmap package. It is a different class from
         * the VenuesMapFragment that MAIN_VENUES_MAP builds.
         */
        SUB_VENUES_DETAIL_MAP("SUB"), // FULL MAP
        /**
         * Builds VenuesDetailNavigateFragment from the navigate package.
         */
        SUB_VENUES_DETAIL_NAVIGATE("SUB"),

        /* -- CHEER CHALLENGE */
        SUB_CHEER_ON_CHALLENGE_WRITE("SUB"),
        /**
         * The three SUB_CHEER_ON_CHALLENGE_WRITE* constants build CheerChallengeWriteFragment,
         * CheerChallengeWriteCountryFragment and CheerChallengeWriteMessageFragment, one case each
         * in createSubFragment.
         */
        SUB_CHEER_ON_CHALLENGE_WRITE_COUNTRY("SUB"),
        SUB_CHEER_ON_CHALLENGE_WRITE_MESSAGE("SUB"),
        /**
         * Builds LiveNowDetailFragment, unlike the "MAIN" constant
         * MAIN_CHEER_ON_CHEER_CHALLENGE_LIVE_NOW, which builds LiveNowFragment.
         */
        SUB_CHEER_ON_CHALLENGE_LIVE_NOW("SUB"),

        /* -- LED SIGN PLAY */
        SUB_CHEER_ON_LED_SIGN_EDIT("SUB"),
        /**
         * Builds LedSignPlayFragment, while SUB_CHEER_ON_LED_SIGN_EDIT above builds
         * LedSignEditFragment.
         */
        SUB_CHEER_ON_LED_SIGN_PLAY("SUB"),

        /* --6. TRANSPORT */
        SUB_TRANSPORT_DETAIL("SUB"),
        /**
         * The shuttle constants build TransportShuttleDetailFragment and
         * TransportShuttleChooseFragment. The two path-result constants below build
         * TransportPathResultsFragment and TransportPathResultsDetailFragment, all from the
         * transport detail package.
         */
        SUB_TRANSPORT_SHUTTLE_DETAIL("SUB"),
        SUB_TRANSPORT_SHUTTLE_CHOOSE("SUB"),
        SUB_TRANSPORT_PATH_RESULTS("SUB"),
        SUB_TRANSPORT_PATH_RESULTS_DETAIL("SUB"),
        /* --12. PARTNERS */
        SUB_PARTNER_DETAIL("SUB"),
        /* --19. SETTINGS */
        SUB_SETTINGS_LANGUAGE("SUB"),
        /**
         * Each settings sub-screen has its own case. Country and sport come from the favourites
         * package, version from information, and license from the license package.
         */
        SUB_SETTINGS_COUNTRY("SUB"),
        SUB_SETTINGS_SPORT("SUB"),
        SUB_SETTINGS_VERSION("SUB"),
        /**
         * Builds SettingsLicenseFragment. It is a different class from the WizardLicenseFragment
         * that WIZARD_LICENSE builds.
         */
        SUB_SETTINGS_LICENSE("SUB"),

        /* --MEDALS, ETC */
        SUB_RESULT("SUB"),
        /**
         * Builds DynamicResultFragment, while SUB_RESULT just above builds ResultFragment. Both
         * come from the shared result package.
         */
        SUB_DYNAMIC_RESULT("SUB"),
        /**
         * Builds NewsSearchFragment.
         */
        SUB_NEWS_SEARCH_NEW("SUB"),
        /**
         * Builds NewsDetailFragment from the newslist package.
         */
        SUB_NEWS_DETAIL("SUB"),
        /**
         * Builds NewsEventDetailFragment, the detail class for the event list that MAIN_NEWS_EVENT
         * builds.
         */
        SUB_NEWS_EVENT_DETAIL("SUB"), // detail news event
        SUB_NEWS_NOTICES_DETAIL_NEW("SUB"), // detail news notices
        /**
         * Builds NewsImageVideoTagFragment from the imagevideo package.
         */
        SUB_NEWS_PHOTO_VIDEOS_TAG("SUB"), // detail photo&videos tags

        /**
         * Builds TourGuideHostCityDetailFragment.
         */
        SUB_TOUR_GUIDE_DETAIL("SUB"),         // tour guide host city detail

        /**
         * Builds CultureProgramDetailFragment.
         */
        SUB_CULTURE_PROGRAM("SUB"),         // culture program detail fragment

        /* D. POPUP */
        POPUP_QUICK_CLIP("POPUP"),
        /**
         * Handled by createPopupFragment, which builds VrStoriesFragment for it.
         */
        POPUP_QUICK_CLIP_VR_STORIES("POPUP"),
        /**
         * Handled by createPopupFragment, which builds QuickClipNoticeFragment for it.
         */
        POPUP_QUICK_CLIP_NOTICE("POPUP"),
        /**
         * Every "POPUP" constant is routed to createPopupFragment. That method builds a fragment
         * only for constants with a case of their own, and the rest reach its default and throw.
         */
        POPUP_TORCH_RELAY_ABOUT("POPUP"),
        POPUP_TORCH_RELAY_ROUTE("POPUP"),

        // TORCH RELAY FLOW
        /* A. TORCH MAIN */
        // 1. HOME
        TR_MAIN_HOME("TR_MAIN"),
        /**
         * Each TR_MAIN_HOME_* section (schedule, banner, news, tag board, torch info) builds its
         * own class in createTorchMainFragment, next to TR_MAIN_HOME's TorchHomeFragment.
         */
        TR_MAIN_HOME_SCHEDULE("TR_MAIN"),
        TR_MAIN_HOME_BANNER("TR_MAIN"),
        TR_MAIN_HOME_NEWS("TR_MAIN"),
        /**
         * Builds TorchHomeTagBoardFragment. It is a different class from the TagBoardFragment that
         * MAIN_TAG_BOARD builds.
         */
        TR_MAIN_HOME_TAG_BOARD("TR_MAIN"),
        TR_MAIN_HOME_TORCH_INFO("TR_MAIN"),

        // 2. TORCH RELAY
        TR_MAIN_TORCH_RELAY("TR_MAIN"),
        /**
         * Builds TorchRelayHistoryFragment. Its detail class, TorchRelayHistoryDetailFragment,
         * comes from TR_SUB_HISTORY_DETAIL.
         */
        TR_MAIN_TORCH_RELAY_HISTORY("TR_MAIN"),
        TR_MAIN_TORCH_RELAY_ABOUT("TR_MAIN"),
        /**
         * Builds TorchRelayRouteFragment. The map detail class, TorchRelayRouteMapDetailFragment,
         * comes from TR_SUB_RELAY_ROUTE_MAP_DETAIL.
         */
        TR_MAIN_TORCH_RELAY_ROUTE("TR_MAIN"),
        /**
         * Builds TorchRelayCelebrationsFragment, which differs from the TorchCelebrationsFragment
         * built for TR_MAIN_CELEBRATIONS. Its detail class comes from
         * TR_SUB_TORCH_RELAY_CELEBRATION_DETAIL.
         */
        TR_MAIN_TORCH_RELAY_CELEBRATION("TR_MAIN"),

        // 3. CELEBRATIONS
        TR_MAIN_CELEBRATIONS("TR_MAIN"),
        /**
         * Builds TorchCelebrationRoutePreviewFragment. The preview detail class,
         * TorchRelayRoutePreviewDetailFragment, comes from
         * TR_SUB_OYLMPIC_TORCH_RELAY_ROUTE_PREVIEW_DETAIL.
         */
        TR_MAIN_CELEBRATION_ROUTE_PREVIEW("TR_MAIN"),
        /**
         * Builds TorchCelebrationTodayRelayFragment. Its detail class comes from
         * TR_SUB_TORCH_CELEBRATION_TODAY_RELAY_DETAIL.
         */
        TR_MAIN_CELEBRATION_TODAY_TORCH_RELAY("TR_MAIN"),
        /**
         * Builds TorchCelebrationsLiveSiteFragment. Its detail class comes from
         * TR_SUB_CELEBRATIONS_LIVE_SITE_DETAIL.
         */
        TR_MAIN_CELEBRATIONS_LIVE_SITE("TR_MAIN"),

        // 4. NEWS
        TR_NEWS("TR_MAIN"),
        /**
         * TR_NEWS builds TorchNewsFragment from the notice package, unlike MAIN_TORCH_NEWS, which
         * builds TorchNewsNewsroomFragment. This constant builds TorchNewsNoticeFragment.
         */
        TR_NEWS_NOTICE("TR_MAIN"),
        /**
         * Builds TorchNoticeEventFragment, and TR_NEWS_FAQ below builds TorchNoticeFaqFragment.
         * All the TR_NEWS* constants go through createTorchMainFragment.
         */
        TR_NEWS_EVENT("TR_MAIN"),
        TR_NEWS_FAQ("TR_MAIN"),

        // 5. PYEONGCHANG
        TR_MAIN_PYEONGCHANG_2018("TR_MAIN"),
        /**
         * Builds TorchPyeongChangScheduleFragment, beside TR_MAIN_PYEONGCHANG_2018's
         * TorchPyeongChangFragment.
         */
        TR_MAIN_PYEONGCHANG_2018_SCHEDULE("TR_MAIN"),
        /**
         * Builds TorchVenuesFragment. Its venue detail classes come from the TR_SUB_VENUES_*
         * constants below.
         */
        TR_MAIN_PYEONGCHANG_2018_GAME_VENUES("TR_MAIN"),

        /* B. TORCH SUB */
        // 1. TORCH RELAY CELEBRATION DETAIL
        TR_SUB_TORCH_RELAY_CELEBRATION_DETAIL("TR_SUB"),
        // 2. TR CELEBRATIONS LIVE SITE DETAIL
        TR_SUB_CELEBRATIONS_LIVE_SITE_DETAIL("TR_SUB"),
        // 3. TR RELAY ROUTE MAP DETAIL
        TR_SUB_RELAY_ROUTE_MAP_DETAIL("TR_SUB"),
        // 4. TR OYLMPIC TORCH RELAY ROUTE PREVIEW DETAIL
        TR_SUB_OYLMPIC_TORCH_RELAY_ROUTE_PREVIEW_DETAIL("TR_SUB"),

        /**
         * Grouped "TR_SUB", so createTorchSubFragment builds
         * TorchCelebrationTodayRelayDetailFragment for it.
         */
        TR_SUB_TORCH_CELEBRATION_TODAY_RELAY_DETAIL("TR_SUB"),

        /**
         * Builds TorchRelayHistoryDetailFragment.
         */
        TR_SUB_HISTORY_DETAIL("TR_SUB"),

        /**
         * Each TR_SUB_VENUES_* constant builds its own Torch* venue class in
         * createTorchSubFragment. Stadium info exists only in this set, and web, 3D preview and
         * navigate exist only in the "SUB" venue set.
         */
        TR_SUB_VENUES_DETAIL("TR_SUB"),
        TR_SUB_VENUES_DETAIL_IMAGE("TR_SUB"),
        TR_SUB_VENUES_DETAIL_INFO("TR_SUB"),
        TR_SUB_VENUES_DETAIL_LOCATION("TR_SUB"),
        TR_SUB_VENUES_DETAIL_EVENTS("TR_SUB"),
        /**
         * Builds TorchVenuesStadiumInfoFragment. No "SUB" constant builds this class.
         */
        TR_SUB_VENUES_DETAIL_STADIUM_INFO("TR_SUB"),
        TR_SUB_VENUES_DETAIL_OTHER_VENUES("TR_SUB"),
        /**
         * Builds TorchVenuesDetailMapFragment.
         */
        TR_SUB_VENUES_DETAIL_MAP("TR_SUB"), // FULL MAP

        /**
         * Builds TorchNewsPhotoVideoDetailFragment.
         */
        TR_SUB_NEWS_PHOTO_VIDEO_DETAIL("TR_SUB"), // Photo Videos Detail fragment

        /**
         * Builds TorchNewsDetailContentsFragment, and TR_SUB_NEWS_DETAIL_PHOTO_VIEWER builds
         * TorchNewsPhotoViewerFragment. Both come from the torch news detail package.
         */
        TR_SUB_NEWS_DETAIL_CONTENTS("TR_SUB"), // News Photo Videos detail Contents
        /**
         * Last constant in the list. The bare semicolon after it ends the constant list before the
         * field and constructor declarations.
         */
        TR_SUB_NEWS_DETAIL_PHOTO_VIEWER("TR_SUB") // News Photo Videos Photo Viewer
        ;


        /**
         * Group string read by createFragment's switch. It must equal one of the five case
         * literals exactly, since String switches compare with equals, which is case-sensitive.
         * Any other value makes createFragment return null.
         */
        String type;

        /**
         * Enum constructors are implicitly private, so the group can only come from the literal
         * each constant passes when the enum initializes.
         */
        FragmentType(String type) {
            this.type = type;
        }

        /**
         * Gives createFragment the group string it dispatches on.
         */
        public String getType() {
            return this.type;
        }

    }

    /**
     * Delegates with a null Bundle. The null-check in every builder then skips setArguments, so
     * the factory attaches no arguments to the fragment.
     */
    public static BaseFragment createFragment(@NonNull FragmentType _type) {
        return createFragment(_type, null);
    }

    /**
     * Two-step dispatch: the group string picks a builder, then that builder switches on the
     * constant. For example, SUB_NEWS_DETAIL carries "SUB", goes to createSubFragment, and comes
     * back as a new NewsDetailFragment with args attached if they are non-null.
     */
    public static BaseFragment createFragment(@NonNull FragmentType _type, Bundle args) {
        // Stays null when the group string matches none of the five cases, and that null is
        // returned unchanged.
        BaseFragment fragment = null;
        // Calling getType dereferences _type, so a null argument throws NullPointerException here.
        // @NonNull is an annotation for tools and does not block a null at run time.
        switch (_type.getType()) {
            // The case labels here must match the strings given to the enum constants. A typo on
            // either side sends a constant to no builder.
            case "MAIN":
                fragment = createMainFragment(_type, args);
                break;
            case "SUB":
                fragment = createSubFragment(_type, args);
                break;
            case "POPUP":
                fragment = createPopupFragment(_type, args);
                break;
            case "TR_MAIN":
                fragment = createTorchMainFragment(_type, args);
                break;
            case "TR_SUB":
                fragment = createTorchSubFragment(_type, args);
                break;
        }
        // Each builder either assigns a new instance in every case or throws in its default. So
        // null can come back only when the group string matched none of the five cases.
        return fragment;
    }

    /**
     * Handles only the "MAIN" group. It constructs one class per constant, attaches args when
     * present, and returns that new instance.
     */
    private static BaseFragment createMainFragment(@NonNull FragmentType type, Bundle args) {
        // Every case below assigns a new object, and the default throws, so fragment is never null
        // when it reaches setArguments.
        BaseFragment fragment = null;
        switch (type) {
        // Main menu
            case WIZARD_LANGUAGE:
                fragment = new WizardLanguageFragment();
                break;
            case WIZARD_LICENSE:
                fragment = new WizardLicenseFragment();
                break;
            case WIZARD_TIME:
                fragment = new WizardTimeFragment();
                break;
            case WIZARD_COUNTRY:
                fragment = new WizardCountryFragment();
                break;
            case WIZARD_SPORT:
                fragment = new WizardSportFragment();
                break;
            case WIZARD_RESULT_NOTIFICATION:
                fragment = new WizardNotificationFragment();
                break;
            case MAIN_HOME:
                fragment = new HomeFragment();
                break;
            // The fixed home view is chosen from BuildConst.IS_FULL_MENU each time this case runs.
            // If it is true, the result is HomeFixedFragment, and if false, HomeFixedPreFragment.
            // Either way the args below are attached the same way.
            case MAIN_FIXED_VIEW:
                if(BuildConst.IS_FULL_MENU) {
                    fragment = new HomeFixedFragment();
                } else {
                    fragment = new HomeFixedPreFragment();
                }
                break;
            case MAIN_DYNAMIC_VIEW:
                fragment = new HomeDynamicFragment();
                break;
            case MAIN_SETTING:
                fragment = new SettingsFragment();
                break;
            case MAIN_FAVOURITES:
                fragment = new FavouritesFragment();
                break;
            case MAIN_SCHEDULE_RESULTS:
                fragment = new ScheduleResultFragment();
                break;
            case MAIN_MEDALS:
                fragment = new MedalsFragment();
                break;
            case MAIN_SPORTS:
                fragment = new SportsFragment();
                break;

            case MAIN_SPORTS_INFORMATION:
                fragment = new SportsInformationFragment();
                break;
            case MAIN_ATHLETES_TEAMS:
                fragment = new AthletesTeamsFragment();
                break;
            case MAIN_COUNTRIES:
                fragment = new CountriesFragment();
                break;
            case MAIN_VENUES:
                fragment = new VenuesFragment();
                break;
            case MAIN_VENUES_LIST:
                fragment = new GameVenuesFragment();
                break;
            case MAIN_VENUES_MAP:
                fragment = new VenuesMapFragment();
                break;

            case MAIN_CHEER_ON:
                fragment = new CheerOnFragment();
                break;
            case MAIN_CHEER_ON_CHEER_CHALLENGE_LIVE_NOW:
                fragment = new LiveNowFragment();
                break;
            case MAIN_CHEER_ON_CHEER_CHALLENGE_STATUS:
                fragment = new StatsFragment();
                break;
            case MAIN_CHEER_UP_LED:
                fragment = new LedSignFragment();
                break;
            case MAIN_NEWS_MAIN:
                fragment = new NewsMainFragment();
                break;
            case MAIN_NEWS:
                fragment = new NewsFragment();
                break;
            case MAIN_NEWS_EVENT:
                fragment = new NewsEventFragment();
                break;
            case MAIN_TORCH_NEWS:
                fragment = new TorchNewsNewsroomFragment();
                break;
            // Fall-through: both torch news constants reach the same constructor. The resulting
            // fragment cannot tell which constant was requested unless the caller puts that in
            // args.
            case MAIN_TORCH_NEWS_PHOTO:
            case MAIN_TORCH_NEWS_IMAGE_VIDEO:
                fragment = new TorchNewsImageVideoFragment();
                break;

            case MAIN_NEWS_IMAGE_VIDEO:
                fragment = new NewsImageVideoFragment();
                break;
            case MAIN_NEWS_NOTICES:
                fragment = new NewsNoticesFragment();
                break;
            case MAIN_PARTNERS:
                fragment = new PartnersFragment();
                break;
            case MAIN_LINKS:
                fragment = new LinksFragment();
                break;
            case MAIN_TICKETS:
                fragment = new TicketsFragment();
                break;
            case MAIN_TRANSPORT:
                fragment = new TransportFragment();
                break;
            case MAIN_TRANSPORT_MAP:
                fragment = new TransportMapFragment();
                break;
            case MAIN_TRANSPORT_LIST:
                fragment = new TransportListFragment();
                break;
            case MAIN_TRANSPORT_INFO:
                fragment = new TransportInfoFragment();
                break;
            case MAIN_TRANSPORT_DIRECTION:
                fragment = new TransportDirectionFragment();
                break;
            case MAIN_TRANSPORT_SHUTTLE_BUS:
                fragment = new TransportShuttleBusFragment();
                break;
            case MAIN_TOUR_GUIDE:
                fragment = new TourGuideFragment();
                break;
            case MAIN_TOUR_GUIDE_HOST_CITY:
                fragment = new TourGuideHostCityFragment();
                break;
            case MAIN_TOUR_GUIDE_LINKS:
                fragment = new TourGuideLinksFragment();
                break;
            case MAIN_ACCOMODATION:
                fragment = new AccommodationFragment();
                break;
            case MAIN_STORE:
                fragment = new StoreFragment();
                break;
            case MAIN_STORE_ONLINE:
                fragment = new OnlineStoreFragment();
                break;
            case MAIN_STORE_OFFLINE:
                fragment = new OfflineStoreFragment();
                break;
            // CULTURAL
            case MAIN_CULTURAL_PROGRAM:
                fragment = new CulturalProgramFragment();
                break;
            case MAIN_CULTURAL_PROGRAM_PYEONGCHANG:
                fragment = new CulturalPyeongChangFragment();
                break;
            case MAIN_CULTURAL_PROGRAM_GANGNEUNG:
                fragment = new CulturalGangneungFragment();
                break;
            case MAIN_CULTURAL_PROGRAM_EVENTS:
                fragment = new CulturalEventsFragment();
                break;
            case MAIN_TRANSLATE:
                fragment = new TranslateFragment();
                break;
            case MAIN_TAG_BOARD:
                fragment = new TagBoardFragment();
                break;
            case MAIN_SCHEDULE:
                fragment = new ScheduleFragment();
                break;
            // createFragment sends only "MAIN" constants here. So this default fires only for a
            // "MAIN" constant that has no case above, and its message ends with the constant's
            // name from toString().
            default:
                throw new IllegalArgumentException("FragmentType 정의 필요!: " + type.toString());
        }
        // setArguments is called only with a non-null Bundle. The same Bundle object the caller
        // passed is handed straight to the fragment.
        if(args != null) {
            fragment.setArguments(args);
        }

        return fragment;
    }

    /**
     * Handles only the "SUB" group and follows the same build-then-attach pattern as
     * createMainFragment.
     */
    private static BaseFragment createSubFragment(@NonNull FragmentType type, Bundle args) {
        // Each case assigns a new instance, and the default throws first, so the null start value
        // never reaches setArguments.
        BaseFragment fragment = null;
        switch (type) {
            case SUB_SPECTATORS_INFORMATION:
                fragment = new SpectatorsInformationFragment();
                break;
            case SUB_SPORTS_INFORMATION:
                fragment = new SportsInformationDetailFragment();
                break;
            case SUB_VENUES_DETAIL:
                fragment = new VenuesDetailFragment();
                break;
            case SUB_VENUES_DETAIL_IMAGE:
                fragment = new VenuesImageFragment();
                break;
            case SUB_VENUES_DETAIL_INFO:
                fragment = new VenuesInfoFragment();
                break;
            case SUB_VENUES_DETAIL_LOCATION:
                fragment = new VenuesLocationFragment();
                break;
            case SUB_VENUES_DETAIL_EVENTS:
                fragment = new VenuesEventsFragment();
                break;
            case SUB_VENUES_DETAIL_WEB:
                fragment = new VenuesWebFragment();
                break;
            case SUB_VENUES_DETAIL_OTHER_VENUES:
                fragment = new VenuesOtherVenuesFragment();
                break;
            case SUB_VENUES_DETAIL_3D_PREVIEW:
                fragment = new VenuesDetail3dPreviewsFragment();
                break;
            case SUB_VENUES_DETAIL_MAP:
                fragment = new VenuesDetailMapFragment();
                break;
            case SUB_VENUES_DETAIL_NAVIGATE:
                fragment = new VenuesDetailNavigateFragment();
                break;
            case SUB_CHEER_ON_CHALLENGE_WRITE:
                fragment = new CheerChallengeWriteFragment();
                break;
            case SUB_CHEER_ON_CHALLENGE_WRITE_COUNTRY:
                fragment = new CheerChallengeWriteCountryFragment();
                break;
            case SUB_CHEER_ON_CHALLENGE_WRITE_MESSAGE:
                fragment = new CheerChallengeWriteMessageFragment();
                break;
            case SUB_CHEER_ON_CHALLENGE_LIVE_NOW:
                fragment = new LiveNowDetailFragment();
                break;
            case SUB_CHEER_ON_LED_SIGN_EDIT:
                fragment = new LedSignEditFragment();
                break;
            case SUB_CHEER_ON_LED_SIGN_PLAY:
                fragment = new LedSignPlayFragment();
                break;
            case SUB_TRANSPORT_DETAIL:
                fragment = new TransportDetailFragment();
                break;
            case SUB_TRANSPORT_SHUTTLE_DETAIL:
                fragment = new TransportShuttleDetailFragment();
                break;
            case SUB_TRANSPORT_SHUTTLE_CHOOSE:
                fragment = new TransportShuttleChooseFragment();
                break;
            case SUB_TRANSPORT_PATH_RESULTS:
                fragment = new TransportPathResultsFragment();
                break;
            case SUB_TRANSPORT_PATH_RESULTS_DETAIL:
                fragment = new TransportPathResultsDetailFragment();
                break;
            case SUB_PARTNER_DETAIL:
                fragment = new PartnersDetailFragment();
                break;
            case SUB_SETTINGS_LANGUAGE:
                fragment = new SettingsLanguageFragment();
                break;
            case SUB_SETTINGS_COUNTRY:
                fragment = new SettingsCountryFragment();
                break;
            case SUB_SETTINGS_SPORT:
                fragment = new SettingsSportFragment();
                break;
            case SUB_SETTINGS_VERSION:
                fragment = new SettingsVersionFragment();
                break;
            case SUB_SETTINGS_LICENSE:
                fragment = new SettingsLicenseFragment();
                break;
            case SUB_RESULT:
                fragment = new ResultFragment();
                break;
            case SUB_DYNAMIC_RESULT:
                fragment = new DynamicResultFragment();
                break;
            case SUB_NEWS_SEARCH_NEW:
                fragment = new NewsSearchFragment();
                break;
            case SUB_NEWS_DETAIL:
                fragment = new NewsDetailFragment();
                break;
            case SUB_NEWS_EVENT_DETAIL:
                fragment = new NewsEventDetailFragment();
                break;
            case SUB_NEWS_NOTICES_DETAIL_NEW:
                fragment = new NewsNoticesDetailFragment();
                break;
            case SUB_NEWS_PHOTO_VIDEOS_TAG:
                fragment = new NewsImageVideoTagFragment();
                break;
            case SUB_TOUR_GUIDE_DETAIL:
                fragment = new TourGuideHostCityDetailFragment();
                break;
            case SUB_CULTURE_PROGRAM:
                fragment = new CultureProgramDetailFragment();
                break;
            // Reached only by a "SUB" constant without a case above. The exception stops the null
            // fragment from being returned to createFragment.
            default:
                throw new IllegalArgumentException("FragmentType 정의 필요!: " + type.toString());
        }

        // Same rule as the other builders: a null Bundle means setArguments is skipped.
        if(args != null) {
            fragment.setArguments(args);
        }

        return fragment;
    }

    /**
     * Handles only the "POPUP" group. Just three constants have cases here, and any other "POPUP"
     * constant goes to the default.
     */
    private static BaseFragment createPopupFragment(@NonNull FragmentType type, Bundle args) {
        BaseFragment fragment = null;
        switch (type) {
            case POPUP_QUICK_CLIP:
                fragment = new QuickClipFragment();
                break;
            case POPUP_QUICK_CLIP_VR_STORIES:
                fragment = new VrStoriesFragment();
                break;
            case POPUP_QUICK_CLIP_NOTICE:
                fragment = new QuickClipNoticeFragment();
                break;
            // Throws for every "POPUP" constant not listed above, naming it in the message.
            default:
                throw new IllegalArgumentException("FragmentType 정의 필요!: " + type.toString());
        }
        // Arguments attach only when a Bundle was given.
        if(args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Handles only the "TR_MAIN" group, which covers the torch relay home, relay, celebrations,
     * news and PyeongChang sections.
     */
    private static BaseFragment createTorchMainFragment(@NonNull FragmentType type, Bundle args) {
        // Each case assigns a new instance, and the default throws first, so the null start value
        // never reaches setArguments.
        BaseFragment fragment = null;
        switch (type) {
            case TR_MAIN_HOME:
                fragment = new TorchHomeFragment();
                break;
            case TR_MAIN_HOME_SCHEDULE:
                fragment = new TorchHomeScheduleFragment();
                break;
            case TR_MAIN_HOME_BANNER:
                fragment = new TorchHomeBannerFragment();
                break;
            case TR_MAIN_HOME_NEWS:
                fragment = new TorchHomeNewsFragment();
                break;
            case TR_MAIN_HOME_TAG_BOARD:
                fragment = new TorchHomeTagBoardFragment();
                break;
            case TR_MAIN_HOME_TORCH_INFO:
                fragment = new TorchHomeTorchInfoFragment();
                break;
            case TR_MAIN_TORCH_RELAY:
                fragment = new TorchRelayFragment();
                break;
            case TR_MAIN_TORCH_RELAY_ABOUT:
                fragment = new TorchRelayAboutFragment();
                break;
            case TR_MAIN_TORCH_RELAY_ROUTE:
                fragment = new TorchRelayRouteFragment();
                break;
            case TR_MAIN_CELEBRATION_ROUTE_PREVIEW:
                fragment = new TorchCelebrationRoutePreviewFragment();
                break;
            case TR_MAIN_CELEBRATION_TODAY_TORCH_RELAY:
                fragment = new TorchCelebrationTodayRelayFragment();
                break;
            case TR_MAIN_TORCH_RELAY_HISTORY:
                fragment = new TorchRelayHistoryFragment();
                break;
            case TR_MAIN_CELEBRATIONS:
                fragment = new TorchCelebrationsFragment();
                break;
            case TR_MAIN_TORCH_RELAY_CELEBRATION:
                fragment = new TorchRelayCelebrationsFragment();
                break;
            case TR_MAIN_CELEBRATIONS_LIVE_SITE:
                fragment = new TorchCelebrationsLiveSiteFragment();
                break;
            case TR_NEWS:
                fragment = new TorchNewsFragment();
                break;
            case TR_NEWS_NOTICE:
                fragment = new TorchNewsNoticeFragment();
                break;
            case TR_NEWS_EVENT:
                fragment = new TorchNoticeEventFragment();
                break;
            case TR_NEWS_FAQ:
                fragment = new TorchNoticeFaqFragment();
                break;
            case TR_MAIN_PYEONGCHANG_2018:
                fragment = new TorchPyeongChangFragment();
                break;
            case TR_MAIN_PYEONGCHANG_2018_SCHEDULE:
                fragment = new TorchPyeongChangScheduleFragment();
                break;
            case TR_MAIN_PYEONGCHANG_2018_GAME_VENUES:
                fragment = new TorchVenuesFragment();
                break;
            // Reached only by a "TR_MAIN" constant without a case above. The exception is thrown
            // before setArguments, so a null fragment is never touched.
            default:
                throw new IllegalArgumentException("FragmentType 정의 필요!: " + type.toString());
        }

        // Arguments attach only when a Bundle was given.
        if(args != null) {
            fragment.setArguments(args);
        }

        return fragment;
    }

    /**
     * Handles only the "TR_SUB" group, which covers the torch relay detail, venue detail and news
     * detail classes.
     */
    private static BaseFragment createTorchSubFragment(@NonNull FragmentType type, Bundle args) {
        // Each case assigns a new instance, and the default throws first, so the null start value
        // never reaches setArguments.
        BaseFragment fragment = null;
        switch (type) {
            case TR_SUB_TORCH_RELAY_CELEBRATION_DETAIL:
                fragment = new TorchRelayCelebrationsDetailFragment();
                break;
            case TR_SUB_CELEBRATIONS_LIVE_SITE_DETAIL:
                fragment = new TorchCelebrationsLiveSiteDetailFragment();
                break;
            case TR_SUB_RELAY_ROUTE_MAP_DETAIL:
                fragment = new TorchRelayRouteMapDetailFragment();
                break;
            case TR_SUB_OYLMPIC_TORCH_RELAY_ROUTE_PREVIEW_DETAIL:
                fragment = new TorchRelayRoutePreviewDetailFragment();
                break;
            case TR_SUB_TORCH_CELEBRATION_TODAY_RELAY_DETAIL:
                fragment = new TorchCelebrationTodayRelayDetailFragment();
                break;
            case TR_SUB_HISTORY_DETAIL:
                fragment = new TorchRelayHistoryDetailFragment();
                break;
            case TR_SUB_VENUES_DETAIL:
                fragment = new TorchVenuesDetailFragment();
                break;
            case TR_SUB_VENUES_DETAIL_IMAGE:
                fragment = new TorchVenuesImageFragment();
                break;
            case TR_SUB_VENUES_DETAIL_INFO:
                fragment = new TorchVenuesInfoFragment();
                break;
            case TR_SUB_VENUES_DETAIL_LOCATION:
                fragment = new TorchVenuesLocationFragment();
                break;
            case TR_SUB_VENUES_DETAIL_EVENTS:
                fragment = new TorchVenuesEventsFragment();
                break;
            case TR_SUB_VENUES_DETAIL_STADIUM_INFO:
                fragment = new TorchVenuesStadiumInfoFragment();
                break;
            case TR_SUB_VENUES_DETAIL_OTHER_VENUES:
                fragment = new TorchVenuesOtherVenuesFragment();
                break;
            case TR_SUB_VENUES_DETAIL_MAP:
                fragment = new TorchVenuesDetailMapFragment();
                break;
            case TR_SUB_NEWS_PHOTO_VIDEO_DETAIL:
                fragment = new TorchNewsPhotoVideoDetailFragment();
                break;
            case TR_SUB_NEWS_DETAIL_CONTENTS:
                fragment = new TorchNewsDetailContentsFragment();
                break;
            case TR_SUB_NEWS_DETAIL_PHOTO_VIEWER:
                fragment = new TorchNewsPhotoViewerFragment();
                break;
            // Reached only by a "TR_SUB" constant without a case above. The message names the
            // constant through toString().
            default:
                throw new IllegalArgumentException("FragmentType 정의 필요!: " + type.toString());
        }

        // Arguments attach only when a Bundle was given.
        if(args != null) {
            fragment.setArguments(args);
        }

        // Returns a new instance on each call, so two requests for the same constant yield two
        // separate fragments.
        return fragment;
    }

}

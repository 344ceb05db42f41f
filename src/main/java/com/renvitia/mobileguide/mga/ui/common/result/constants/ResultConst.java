/*
 * Shared string constants for the results screens: argument Bundle keys and data names, base data
 * URLs for each host, request parameter names, and the component names that the fragments in this
 * package return from getMainComponentName. DynamicResultFragment reads BUNDLE_KEY_COMPONENT_NAME
 * and BUNDLE_KEY_IS_ONE_DEPTH from its arguments, so whatever builds those arguments must use
 * these same keys.
 */
package com.renvitia.mobileguide.mga.ui.common.result.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Abstract, so it cannot be instantiated directly; it only groups static members.
 */
public abstract class ResultConst {

    public static final String BUNDLE_DATA_COMPETITION = "Project";

    public static final String BUNDLE_DATA_CONFIG_MAP = "HashMap";

    public static final String BUNDLE_DATA_PARAMETER_MAP = "values";

    /**
     * DynamicResultFragment looks up the component to show under this key; a missing or empty
     * value makes it use getPushComponentName instead.
     */
    public static final String BUNDLE_KEY_COMPONENT_NAME = "nameComponent";

    public static final String BUNDLE_KEY_COMPETITION = "project";

    public static final String BUNDLE_KEY_NETWORK_URL = "environment";

    public static final String BUNDLE_KEY_TIMEZONE = "timezone";

    public static final String BUNDLE_KEY_LANGUAGE = "language";

    /**
     * Read with Bundle.getBoolean, so a missing key counts as false, and DynamicResultFragment
     * then builds its back-button toolbar.
     */
    public static final String BUNDLE_KEY_IS_ONE_DEPTH = "IS_ONE_DEPT";


    public static final String BUNDLE_KEY_MAP = "mapValues";

    public static final String BUNDLE_KEY_FAVOURITES = "favourites";
    

    /**
     * Base data URLs, one per host, each ending in a slash so that appending a file name gives a
     * full path; the four below use the same hosts with PW18D in place of OW18D.
     */
    public static final String URL_RMA_RMA_OWG = "https://rma.results-host.example/OIS/OW18D/generated/ow/data/";
    public static final String URL_RMA_WEE_OWG = "https://rmawee.results-host.example/OIS/OW18D/generated/ow/data/";
    public static final String URL_RMA_WT1_OWG = "https://rmawt1.results-host.example/OIS/OW18D/generated/ow/data/";
    public static final String URL_RMA_WVT_OWG = "https://rmawvt.results-host.example/OIS/OW18D/generated/ow/data/";

    public static final String URL_RMA_RMA_PWG = "https://rma.results-host.example/OIS/PW18D/generated/ow/data/";
    public static final String URL_RMA_WEE_PWG = "https://rmawee.results-host.example/OIS/PW18D/generated/ow/data/";
    public static final String URL_RMA_WT1_PWG = "https://rmawt1.results-host.example/OIS/PW18D/generated/ow/data/";
    public static final String URL_RMA_WVT_PWG = "https://rmawvt.results-host.example/OIS/PW18D/generated/ow/data/";


    public static final String PARAMETER_ATHLETE = "athlete";
    public static final String PARAMETER_TEMPLATE = "template";
    public static final String PARAMETER_COUNTRY = "country";
    public static final String PARAMETER_TEAM = "team";
    public static final String PARAMETER_FLAG = "flag";
    public static final String PARAMETER_DISCIPLINE = "discipline";
    public static final String PARAMETER_EVENT_UNIT = "eventUnit";
    public static final String PARAMETER_NEWS_ID = "newId";
    public static final String PARAMETER_STATUS = "status";
    public static final String PARAMETER_DATE_SELECTED = "dateSelected";
    public static final String PARAMETER_DISCIPLINE_SELECTED = "disciplineSelected";


    /**
     * With SOURCE retention the annotation is dropped at compile time and has no effect on
     * compiled code; it declares no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ComponentType {}

    /**
     * Component names; each fragment in this package returns one of these from
     * getMainComponentName, for example MedalsFragment returns MEDALS_STANDING.
     */
    public static final String ATHLETES_DETAIL = "AthleteDetailComponent";
    public static final String COUNTRY_DETAIL = "CountryDetailComponent";
    public static final String TEAM_DETAIL = "TeamDetailComponent";
    public static final String SPORTS_DETAIL = "SportsDetailComponent";
    public static final String MEDALS = "MedalsComponent";
    public static final String NEWS_DETAIL = "NewDetailComponent";

    public static final String COUNTRIES = "CountryComponent";
    public static final String MEDALS_STANDING = "MedalsStandingsComponent";
    public static final String MEDALS_BY_SPORTS_COUNTRY = "MedalsBySportAndCountryComponent";
    public static final String MEDALS_BY_DISCIPLINE = "MedalsByDisciplineComponent";
    /**
     * The value is "PageContainerComponent" rather than a schedule-named component;
     * ScheduleResultFragment returns it.
     */
    public static final String SCHEDULES_RESULTS = "PageContainerComponent";
    public static final String SCHEDULE = "ScheduleComponent";
    public static final String RESULT = "ResultComponent";
    public static final String SPORT = "SportsComponent";
    public static final String FAVOURITES = "FavouriteComponent";
    public static final String BIOGRAPHIES = "BiosComponent";

    public static final String STATUS_LIVE_NOW = "RUNNING";

    /**
     * Not final, unlike the other fields, so code can reassign it at runtime, and readers see
     * whatever value was last stored.
     */
    public static String MODULE_NAME_RMA = "RMANative";
}

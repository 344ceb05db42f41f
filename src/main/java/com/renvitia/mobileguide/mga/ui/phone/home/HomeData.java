/*
 * Groups home screen constants. TYPE gives each home section a fixed integer id from 1 to 20.
 * BannerType ties each banner kind to an id and to its title, subtitle and icon resources.
 * BannerData pairs a banner kind with a video id that can be changed later. These types do nothing
 * beyond holding and returning values.
 */
package com.renvitia.mobileguide.mga.ui.phone.home;

import com.renvitia.mobileguide.mga.R;

public class HomeData {

    public enum TYPE {

        /**
         * Ids are passed explicitly and run 1 to 20, so reordering constants keeps each id;
         * editing the numbers changes what getValue returns.
         */
        DAY(1),
        WEATHER(2),
        NEWS(3),
        VENUES_GPSINFO(4),
        SNS(5),
        HASHTAG(6),
        FOOTPRINT(7),
        LED(8),
        CHEER_CHALLENGE(9),
        AR(10),
        MAP(11),
        BANNER(12),
        LIVE(13),
        BUS(14),
        LIVE_NOW(15),
        MEDAL_TABLE(16),
        HIGHLIGHT(17),
        TODAY_NEWS(18),
        SUB_NEWS(19),
        FOOTER(20);

        private final int value;

        TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Instance field holding the canonical name of HomeData.
     */
    private String className = HomeData.class.getCanonicalName();

    public enum BannerType {
        /**
         * Each constant gives an id, a title string, a subtitle string (stored as
         * descriptionResId) and an icon drawable.
         */
        SPECTATORS_INFO(1, R.string.home_banner_title_spectators_info, R.string.home_banner_subtitle_spectators_info, R.drawable.icon_information),
        VENUES(2, R.string.home_banner_title_venues, R.string.home_banner_subtitle_venues, R.drawable.icon_venue),
        CULTURAL_EVENT(3, R.string.home_banner_title_cultural_event, R.string.home_banner_subtitle_cultural_event, R.drawable.icon_culture),
        TRANSPORT(4, R.string.home_banner_title_transport, R.string.home_banner_subtitle_transport, R.drawable.icon_tourguide),
        LIVE(5, R.string.home_banner_title_live, R.string.home_banner_subtitle_live, R.drawable.icon_live),
        TICKET(6, R.string.home_banner_title_tickets, R.string.home_banner_subtitle_tickets, R.drawable.icon_tickets),
        EVENT(7, R.string.home_banner_title_event, R.string.home_banner_subtitle_event, R.drawable.icon_events);

        /**
         * Ids run 1 to 7; only this field is final, though the resource fields have no setters.
         */
        private final int value;

        private int titleResId;
        private int descriptionResId;
        private int bannerIconResId;

        BannerType(int value, int titleResId, int descriptionResId, int resId) {
            this.value = value;
            this.titleResId = titleResId;
            this.descriptionResId = descriptionResId;
            this.bannerIconResId = resId;
        }

        public int getValue() {
            return value;
        }

        public int getTitleResId() {
            return titleResId;
        }

        public int getDescriptionResId() {
            return descriptionResId;
        }

        public int getBannerIconResId() {
            return bannerIconResId;
        }
    }

    /**
     * Static nested class, so it can be created without a HomeData instance.
     */
    public static class BannerData {
        BannerType bannerType;
        /**
         * Set by the constructor and replaceable through setVideoId.
         */
        String videoId;

        public BannerData(BannerType type, String id) {
            bannerType = type;
            videoId = id;
        }

        public BannerType getBannerType() {
            return bannerType;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String id) {
            videoId = id;
        }

    }
}

package com.nhn.android.nmaps;

public final class R {
    public static final class attr {
        public static final int scopeUris=0x7f010164;
        public static final int imageAspectRatio=0x7f010131;
        public static final int imageAspectRatioAdjust=0x7f010130;
        public static final int circleCrop=0x7f010132;
        public static final int buttonSize=0x7f010162;
        public static final int colorScheme=0x7f010163;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark = 0x7f0f013a;
        public static final int common_google_signin_btn_text_dark_default = 0x7f0f00d2;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f0f00d3;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f0f00d4;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f0f00d5;
        public static final int common_google_signin_btn_text_light = 0x7f0f013b;
        public static final int common_google_signin_btn_text_light_default = 0x7f0f00d6;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f0f00d7;
        public static final int common_google_signin_btn_text_light_focused = 0x7f0f00d8;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f0f00d9;
    }
    public static final class drawable {
        public static final int common_full_open_on_phone = 0x7f0200c7;
        public static final int common_google_signin_btn_icon_dark = 0x7f0200c8;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f0200c9;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f0200ca;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f0200cb;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f0200cc;
        public static final int common_google_signin_btn_icon_light = 0x7f0200cd;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f0200ce;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f0200cf;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f0200d0;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f0200d1;
        public static final int common_google_signin_btn_text_dark = 0x7f0200d2;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f0200d3;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f0200d4;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f0200d5;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f0200d6;
        public static final int common_google_signin_btn_text_light = 0x7f0200d7;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f0200d8;
        public static final int common_google_signin_btn_text_light_focused = 0x7f0200d9;
        public static final int common_google_signin_btn_text_light_normal = 0x7f0200da;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f0200db;
        public static final int library_btn_navermap_bg = 0x7f02032f;
        public static final int library_btn_navermap_bg_pressed = 0x7f020330;
        public static final int library_naver_logo = 0x7f020331;
        public static final int mapbg_blank = 0x7f020332;
        public static final int selector_btn_navermap_bg = 0x7f020576;
    }
    public static final class id {
        public static final int adjust_height=0x7f110065;
        public static final int adjust_width=0x7f110066;
        public static final int auto=0x7f110035;
        public static final int dark=0x7f110079;
        public static final int icon_only=0x7f110076;
        public static final int light=0x7f11007a;
        public static final int none=0x7f110022;
        public static final int normal=0x7f11001e;
        public static final int standard=0x7f110077;
        public static final int wide=0x7f110078;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f0e0006;
    }
    public static final class string {
        public static final int app_name = 0x7f090257;
        public static final int common_google_play_services_enable_button = 0x7f090013;
        public static final int common_google_play_services_enable_text = 0x7f090014;
        public static final int common_google_play_services_enable_title = 0x7f090015;
        public static final int common_google_play_services_install_button = 0x7f090016;
        public static final int common_google_play_services_install_title = 0x7f090018;
        public static final int common_google_play_services_notification_ticker = 0x7f090019;
        public static final int common_google_play_services_unknown_issue = 0x7f09001a;
        public static final int common_google_play_services_unsupported_text = 0x7f09001b;
        public static final int common_google_play_services_update_button = 0x7f09001c;
        public static final int common_google_play_services_update_text = 0x7f09001d;
        public static final int common_google_play_services_update_title = 0x7f09001e;
        public static final int common_google_play_services_updating_text = 0x7f09001f;
        public static final int common_open_on_phone = 0x7f090021;
        public static final int common_signin_button_text = 0x7f090022;
        public static final int common_signin_button_text_long = 0x7f090023;
    }
    public static final class styleable {
        public static final int[] LoadingImageView = { 
                                                                0x7f010130, 
                                                                0x7f010131, 
                                                                0x7f010132
                                                                };
        public static final int LoadingImageView_circleCrop = 0x00000002;
        public static final int LoadingImageView_imageAspectRatio = 0x00000001;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0x00000000;
        public static final int[] SignInButton = { 
                                                                0x7f010162, 
                                                                0x7f010163, 
                                                                0x7f010164
                                                                };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}

/*
 * Defines the toolbar button icons, each being either a drawable with an accessibility string or a
 * set of per-language label strings. CustomToolbar.Builder calls isTypeImage to choose between an
 * ImageView built from getImageRes and getDescriptionRes and a TextView labelled with getTextRes.
 * The constructor that built an icon decides its kind: the two-argument one leaves every text id
 * at 0, and that 0 is what isTypeImage looks for.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.toolbar;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;

/**
 * 액티비티 Toolbar 버튼 아이콘 정의
 */
public enum ToolbarIcon {

    MENU(R.drawable.btn_menu_selector, R.string.description_toolbar_icon_menu),
    MENU_BLUE(R.drawable.icon_menu_blue_selector, R.string.description_toolbar_icon_menu),
    MENU_BROWN(R.drawable.icon_menu_brown_selector, R.string.description_toolbar_icon_menu),
    QUICK(R.drawable.icon_quickclip_selector, R.string.description_toolbar_icon_quick),
    QUICK_BLUE(R.drawable.icon_quickclip_blue_selector, R.string.description_toolbar_icon_quick),
    QUICK_BROWN(R.drawable.icon_quickclip_brown_selector, R.string.description_toolbar_icon_quick),
    LIST(R.drawable.icon_list_bulleted_selector, R.string.description_toolbar_icon_list),
    LIST_BROWN(R.drawable.icon_list_bulleted_brown_selector, R.string.description_toolbar_icon_list),
    BACK(R.drawable.icon_back_gray_selector, R.string.description_toolbar_icon_back),
    SHARE(R.drawable.icon_share_selector, R.string.description_toolbar_icon_share),
    MAP(R.drawable.icon_venue_map_selector, R.string.description_toolbar_icon_map),
    MAP_BROWN(R.drawable.icon_venue_map_brown_selector, R.string.description_toolbar_icon_map),
    CLOSE_BLUE(R.drawable.icon_close_blue_selector, R.string.description_toolbar_icon_close),
    CLOSE_GRAY(R.drawable.icon_close_gray_selector, R.string.description_toolbar_icon_close),
    CLOSE_BROWN(R.drawable.icon_close_brown_selector, R.string.description_toolbar_icon_close),
    REFRESH(R.drawable.icon_refresh_selector, R.string.description_toolbar_icon_refresh),

    /**
     * PLAY has no drawable, so it is a text button whose label is the same string in all five
     * languages; SAVE has a separate string for each language.
     */
    PLAY(R.string.description_toolbar_icon_play),
    SAVE(R.string.toolbar_icon_save_eng, R.string.toolbar_icon_save_kor, R.string.toolbar_icon_save_chi, R.string.toolbar_icon_save_jpn, R.string.toolbar_icon_save_fra);

    private int imageRes;
    private int descriptionRes;
    private int textEng;
    private int textKor;
    private int textChi;
    private int textJpn;
    private int textFra;

    /**
     * Leaves all five text ids at their default 0, which marks the icon as image-only.
     */
    ToolbarIcon(@DrawableRes int imageRes, @StringRes int descriptionRes) {
        this.imageRes = imageRes;
        this.descriptionRes = descriptionRes;
    }

    /**
     * Reuses one string for every language and as the description; imageRes stays 0.
     */
    ToolbarIcon(@StringRes int textRes) {
        this(textRes, textRes, textRes, textRes, textRes);
    }

    /**
     * The English string doubles as the description; imageRes stays 0, so these icons can only be
     * shown as text.
     */
    ToolbarIcon(@StringRes int textEng, @StringRes int textKor, @StringRes int textChi, @StringRes int textJpn, @StringRes int textFra) {
        this.descriptionRes = textEng;
        this.textEng = textEng;
        this.textKor = textKor;
        this.textChi = textChi;
        this.textJpn = textJpn;
        this.textFra = textFra;
    }

    /**
     * Asks for the label in the app language: image icons give 0 for every language, while the
     * text icons here have a real string id for each of the five handled languages.
     */
    public boolean isTypeImage() {
        return getTextRes(null) == 0;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    public int getTextRes(LanguageHelper.Language language) {
        // A null language falls back to the app's current language; isTypeImage relies on this, as
        // does a Builder whose language was never set.
        if (language == null) {
            language = LanguageHelper.INSTANCE.getAppLanguage();
        }
        // Starts at 0, so a language outside the five cases yields 0, the same value image icons
        // return.
        int textRes = 0;
        switch (language) {
            case ENG:
                textRes = textEng;
                break;
            case KOR:
                textRes = textKor;
                break;
            case CHI:
                textRes = textChi;
                break;
            case JPN:
                textRes = textJpn;
                break;
            case FRA:
                textRes = textFra;
                break;
        }
        return textRes;
    }
}

/*
 * Holds integer codes for the cheer challenge's image choices and color choices, and turns a color
 * code into a resolved color value. getColorFromType picks a color resource for the code and
 * resolves it through the application context, so it can be called without an Activity or a view.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;

public class CheerChallengeConst {


    /**
     * Image type codes run from 0 to 7, one per image choice.
     */
    public final static int IMG_TYPE_01 = 0;
    public final static int IMG_TYPE_02 = 1;
    public final static int IMG_TYPE_03 = 2;
    public final static int IMG_TYPE_04 = 3;
    public final static int IMG_TYPE_05 = 4;
    public final static int IMG_TYPE_06 = 5;
    public final static int IMG_TYPE_07 = 6;
    public final static int IMG_TYPE_08 = 7;

    /**
     * Color type codes run from 200 to 207, so they never overlap the image type range.
     */
    public final static int COLOR_TYPE_BLUE = 200;
    public final static int COLOR_TYPE_MINT = 201;
    public final static int COLOR_TYPE_GREEN = 202;
    public final static int COLOR_TYPE_YELLOW = 203;
    public final static int COLOR_TYPE_RED = 204;
    public final static int COLOR_TYPE_PURPLE = 205;
    public final static int COLOR_TYPE_GRAY = 206;
    public final static int COLOR_TYPE_BLACK = 207;

    /**
     * Any code not named by one of the seven non-blue cases, including unknown values such as 0 or
     * -1, falls to the default branch and yields the same color as COLOR_TYPE_BLUE.
     */
    @ColorInt
    public static int getColorFromType(int colorType) {
        int colorResId;
        switch (colorType) {
            case COLOR_TYPE_MINT:
                colorResId = R.color.color_0097a9;
                break;
            case COLOR_TYPE_GREEN:
                colorResId = R.color.color_009f52;
                break;
            case COLOR_TYPE_YELLOW:
                colorResId = R.color.color_ed9b33;
                break;
            case COLOR_TYPE_RED:
                colorResId = R.color.color_de4c61;
                break;
            case COLOR_TYPE_PURPLE:
                colorResId = R.color.color_8c5c97;
                break;
            case COLOR_TYPE_GRAY:
                colorResId = R.color.color_a8a8a8;
                break;
            case COLOR_TYPE_BLACK:
                colorResId = R.color.color_000000;
                break;
            case COLOR_TYPE_BLUE:
            default:
                colorResId = R.color.color_0086d6;
        }
        // ContextCompat chooses the right color lookup for the running platform version and
        // returns the resolved ARGB int, not the resource ID.
        return ContextCompat.getColor(BaseApplication.getContext(), colorResId);
    }
}

/*
 * Maps weather condition codes to an icon drawable and to a text string resource for display.
 * getWeatherResImage groups codes into shared icons, and for the clear and some cloud codes it
 * picks a day or night variant from TimeUtil's day-time check. getWeatherResText turns each code
 * into an intermediate type number and then maps type numbers to strings, with some pairs sharing
 * one string. Both methods return 0 for a null or empty code. For a non-empty unknown code the
 * icon is 0, but the text falls back to the common_weather_nocond string.
 */
package com.renvitia.mobileguide.mga.utils.weather;

import android.text.TextUtils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

public class WeatherUtil {
    private static final String logTag = WeatherUtil.class.getSimpleName();

    /**
     * Returns 0 when the code is null, empty or not listed. 0 is never a valid Android resource
     * ID, so callers can read it as "no icon".
     */
    public static int getWeatherResImage(String weatherCd) {
        int resId = 0;
        // TextUtils.isEmpty also covers null, so the switch never runs on a null string, which
        // would throw NullPointerException.
        if (!TextUtils.isEmpty(weatherCd)) {
            switch (weatherCd) {
                case "dust":
                    resId = R.drawable.icon_weather_dust;
                    break;

                // Several codes share one icon here. A code added to this switch also needs a case
                // in getWeatherResText, or its text falls back to the no-condition string.
                case "drz":
                case "hail":
                case "hrain":
                case "lrain":
                case "trpstm":
                    resId = R.drawable.icon_weather_rain;
                    break;

                // These six codes get a different drawable from the group above, even though both
                // groups map to rain-named icons.
                case "hlshrd":
                case "hlshrn":
                case "hrshrd":
                case "hrshrn":
                case "lrshrd":
                case "lrshrn":
                    resId = R.drawable.icon_weather_rains;
                    break;

                case "hsnow":
                case "lsnow":
                    resId = R.drawable.icon_weather_snow;
                    break;

                case "hsshrd":
                case "hsshrn":
                case "lsshrd":
                case "lsshrn":
                    resId = R.drawable.icon_weather_snows;
                    break;

                // The day-time check runs on every call, so the same code gives different
                // drawables at different hours. A stored result can therefore show the wrong
                // variant after the day-night change.
                case "fewcld":
                case "prtcld":
                    resId = TimeUtil.INSTANCE.isPyeongchangDayTime() ? R.drawable.icon_weather_prtcldd : R.drawable.icon_weather_prtcldn;
                    break;

                case "motcld":
                    resId = TimeUtil.INSTANCE.isPyeongchangDayTime() ? R.drawable.icon_weather_motcdd : R.drawable.icon_weather_motcdn;
                    break;

                // These three codes share one drawable, with no day or night variant.
                case "medcld":
                case "lowcld":
                case "ovc":
                    resId = R.drawable.icon_weather_ovc;
                    break;

                case "mist":
                    resId = R.drawable.icon_weather_mist;
                    break;

                case "fog":
                    resId = R.drawable.icon_weather_fog;
                    break;

                case "haze":
                    resId = R.drawable.icon_weather_haze;
                    break;

                case "slt":
                case "slshrd":
                case "slshrn":
                    resId = R.drawable.icon_weather_slt;
                    break;

                case "thstrm":
                case "thshrd":
                case "thshrn":
                    resId = R.drawable.icon_weather_thstrm;
                    break;

                case "clr":
                case "sun":
                case "sunint":
                    // Example: "clr" while isPyeongchangDayTime() is true gives icon_weather_clrd;
                    // at any other time it gives icon_weather_clrn. "sun" and "sunint" behave the
                    // same way.
                    resId = TimeUtil.INSTANCE.isPyeongchangDayTime() ? R.drawable.icon_weather_clrd : R.drawable.icon_weather_clrn;
                    break;

                // Unknown codes leave resId at 0. For example, "xyz" gives 0 here, while
                // getWeatherResText gives the no-condition string for the same input.
                default:
                    break;
            }
        }
        return resId;
    }

    /**
     * Works in two steps: the first switch turns the code into a type number from 1 to 36, or -1
     * if unknown, and the second switch turns that number into a string resource.
     */
    public static int getWeatherResText(String weatherCd) {
        int resId = 0;
        // resId stays 0 only for null or empty codes, because every non-empty code reaches the
        // second switch and gets a string there.
        if (!TextUtils.isEmpty(weatherCd)) {
            // type has no meaning outside this method. Each of the 36 listed codes gets its own
            // number, and the numbers only link the two switches.
            int type;
            switch (weatherCd) {
                case "dust":
                    type = 1;
                    break;
                case "drz":
                    type = 2;
                    break;
                case "hrain":
                    type = 3;
                    break;
                // Numbers follow no grouping: "hlshrd" is 4 and "hlshrn" is 6, yet both end up on
                // the same string in the second switch.
                case "hlshrd":
                    type = 4;
                    break;
                case "hrshrd":
                    type = 5;
                    break;
                case "hlshrn":
                    type = 6;
                    break;
                case "hrshrn":
                    type = 7;
                    break;
                case "lrain":
                    type = 8;
                    break;
                case "lrshrd":
                    type = 9;
                    break;
                case "lrshrn":
                    type = 10;
                    break;
                case "trpstm":
                    type = 11;
                    break;
                case "hsnow":
                    type = 12;
                    break;
                case "hsshrd":
                    type = 13;
                    break;
                case "hsshrn":
                    type = 14;
                    break;
                case "lsnow":
                    type = 15;
                    break;
                case "lsshrd":
                    type = 16;
                    break;
                case "lsshrn":
                    type = 17;
                    break;
                case "hail":
                    type = 18;
                    break;
                case "fewcld":
                    type = 19;
                    break;
                case "prtcld":
                    type = 20;
                    break;
                case "motcld":
                    type = 21;
                    break;
                case "medcld":
                    type = 22;
                    break;
                case "lowcld":
                    type = 23;
                    break;
                case "ovc":
                    type = 24;
                    break;
                case "mist":
                    type = 25;
                    break;
                case "fog":
                    type = 26;
                    break;
                case "haze":
                    type = 27;
                    break;
                case "slt":
                    type = 28;
                    break;
                case "slshrd":
                    type = 29;
                    break;
                case "slshrn":
                    type = 30;
                    break;
                case "sun":
                    type = 31;
                    break;
                case "sunint":
                    type = 32;
                    break;
                case "thstrm":
                    type = 33;
                    break;
                case "thshrd":
                    type = 34;
                    break;
                case "thshrn":
                    type = 35;
                    break;
                case "clr":
                    type = 36;
                    break;
                // -1 is outside every case of the second switch, so it routes unknown codes to the
                // default string there.
                default:
                    type = -1;
                    break;
            }
            // Example: "hrshrn" becomes type 7 above. Here it falls into the 5 and 7 case, giving
            // common_weather_hrshrd_hrshrn.
            switch (type) {
                case 1:
                    resId = R.string.common_weather_dust;
                    break;
                case 2:
                    resId = R.string.common_weather_drz;
                    break;
                case 3:
                    resId = R.string.common_weather_hrain;
                    break;
                case 4:
                // 4 and 6 are not adjacent in the first switch, but they share one string here.
                case 6:
                    resId = R.string.common_weather_hlshrd_hlshrn;
                    break;
                case 5:
                case 7:
                    resId = R.string.common_weather_hrshrd_hrshrn;
                    break;
                case 8:
                    resId = R.string.common_weather_lrain;
                    break;
                case 9:
                case 10:
                    resId = R.string.common_weather_lrshrd_lrshrn;
                    break;
                case 11:
                    resId = R.string.common_weather_trpstm;
                    break;
                case 12:
                    resId = R.string.common_weather_hsnow;
                    break;
                case 13:
                case 14:
                    resId = R.string.common_weather_hsshrd_hsshrn;
                    break;
                case 15:
                    resId = R.string.common_weather_lsnow;
                    break;
                case 16:
                case 17:
                    resId = R.string.common_weather_lsshrd_lsshrn;
                    break;
                case 18:
                    resId = R.string.common_weather_hail;
                    break;
                case 19:
                    resId = R.string.common_weather_fewcld;
                    break;
                case 20:
                    resId = R.string.common_weather_prtcld;
                    break;
                case 21:
                    resId = R.string.common_weather_motcld;
                    break;
                case 22:
                    resId = R.string.common_weather_medcld;
                    break;
                case 23:
                    resId = R.string.common_weather_lowcld;
                    break;
                case 24:
                    resId = R.string.common_weather_ovc;
                    break;
                case 25:
                    resId = R.string.common_weather_mist;
                    break;
                case 26:
                    resId = R.string.common_weather_fog;
                    break;
                case 27:
                    resId = R.string.common_weather_haze;
                    break;
                case 28:
                    resId = R.string.common_weather_slt;
                    break;
                case 29:
                case 30:
                    resId = R.string.common_weather_slshrd_slshrn;
                    break;
                case 31:
                    resId = R.string.common_weather_sun;
                    break;
                case 32:
                    resId = R.string.common_weather_sunint;
                    break;
                case 33:
                    resId = R.string.common_weather_thstrm;
                    break;
                case 34:
                case 35:
                    resId = R.string.common_weather_thshrd_thshrn;
                    break;
                case 36:
                    resId = R.string.common_weather_clr;
                    break;
                // The first switch only ever yields -1 through 36, so in practice only -1 reaches
                // this branch. Example: "xyz" gives -1 and then common_weather_nocond.
                default:
                    resId = R.string.common_weather_nocond;
                    break;
            }
        }
        // This is non-zero for every non-empty code and 0 only when the input is null or empty.
        return resId;
    }
}

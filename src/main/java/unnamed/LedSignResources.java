/*
 * Turns sign settings into display values. A colour code becomes a resolved colour int, read
 * through the application context, and a spacing level becomes a pixel width, read through the
 * caller's context.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.Dimension;
import android.support.v4.content.ContextCompat;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;

public abstract class LedSignResources {

    @ColorInt
    public static int getColorResource(int colorCode) {
        // A resource id is chosen first and resolved once at the end, so the default case goes
        // through the same ContextCompat.getColor call as the others. For example, 204 resolves
        // color_de4c61.
        @ColorRes int colorRes = R.color.color_0086d6;

        // codes 201-208 pick a palette colour; anything else keeps the default
        switch (colorCode) {
            case 201: colorRes = R.color.color_0097a9; break;
            case 202: colorRes = R.color.color_009f52; break;
            case 203: colorRes = R.color.color_ed9b33; break;
            case 204: colorRes = R.color.color_de4c61; break;
            case 205: colorRes = R.color.color_8c5c97; break;
            case 206: colorRes = R.color.color_ffffff; break;
            case 207: colorRes = R.color.color_a8a8a8; break;
            case 208: colorRes = R.color.color_000000; break;
        }

        return ContextCompat.getColor(BaseApplication.getContext(), colorRes);
    }

    @Dimension
    public static int getSignWidth(Context context, int signSpace) {
        // out-of-range spacing falls back to 5
        if (signSpace < 0 || signSpace > 10) signSpace = 5;
        int firstMargin = context.getResources().getDimensionPixelSize(R.dimen._200px);
        // Each level above 1 adds one _30px step. Level 3 gives _200px + 2 × _30px, level 1 gives
        // _200px alone, and level 0 gives _200px minus one step.
        int secondMargin = context.getResources().getDimensionPixelSize(R.dimen._30px) * (signSpace - 1);

        return firstMargin + secondMargin;
    }
}

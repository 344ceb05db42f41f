/*
 * Image view whose background is one of two mascot drawables, picked by CompetitionHelper's
 * isOlympic() result; every constructor passes through the three-argument one, which makes the
 * choice.
 */
package com.renvitia.mobileguide.mga.ui.common.customview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;

public class EmptyMascotView extends AppCompatImageView {
    public EmptyMascotView(Context context) {
        this(context, null, 0);
    }

    public EmptyMascotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyMascotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        updateBackground();
    }

    /**
     * Called only from the constructor, so a later change in the isOlympic() result does not swap
     * the image.
     */
    private void updateBackground() {
        if (CompetitionHelper.INSTANCE.isOlympic()) {
            setBackgroundResource(R.drawable.img_error_mascot);
        } else {
            setBackgroundResource(R.drawable.img_error_mascot_p);
        }
    }
}

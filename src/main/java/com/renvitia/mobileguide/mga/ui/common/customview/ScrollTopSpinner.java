/*
 * Spinner whose dropdown opens at the first item: while performClick runs, getSelectedItemPosition
 * reports 0, so anything reading the position as the click opens the dropdown sees the first item.
 */
package com.renvitia.mobileguide.mga.ui.common.customview;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

public class ScrollTopSpinner extends AppCompatSpinner {

    private boolean inPerformClick;

    public ScrollTopSpinner(Context context) {
        super(context);
    }

    public ScrollTopSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollTopSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getSelectedItemPosition() {
        return inPerformClick ? 0 : super.getSelectedItemPosition();
    }

    @Override
    public boolean performClick() {
        // The flag is cleared right after the click, so other callers see the real selection.
        inPerformClick = true;
        boolean result = super.performClick();
        inPerformClick = false;
        return result;
    }

}

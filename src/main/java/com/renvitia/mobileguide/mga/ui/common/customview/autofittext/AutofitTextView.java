/*
 * A TextView whose text size is fitted by an AutofitHelper after every layout pass. The
 * constructors build the helper from XML attributes. The overrides of setTextSize, setLines and
 * setMaxLines forward their values so the helper's stored state follows the view, and the
 * remaining setters pass straight to the helper. Two paint-flag helpers toggle fake bold and
 * strikethrough.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.autofittext;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutofitTextView extends TextView {

    private AutofitHelper helper;

    public AutofitTextView(Context context) {
        super(context);
        initHelper(context, null, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(context, attrs, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper(context, attrs, defStyle);
    }

    private void initHelper(Context context, AttributeSet attrs, int defStyle) {
        this.helper = AutofitHelper.create(this, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The fit runs after the superclass layout, so the view's width is known by the time
        // autofit measures it.
        super.onLayout(changed, l, t, r, b);

        // helper is null until initHelper runs, which happens only after the superclass
        // constructor returns.
        if (helper != null) {
            helper.autofit();
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);

        if (helper != null) {
            // When the fit itself sets the size, the helper ignores the call because its inAutofit
            // flag is set.
            helper.setTextSize(unit, size);
        }
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);

        if (helper != null) {
            // setLines also fixes the minimum line count on the TextView, but the helper tracks
            // only the upper limit.
            helper.setMaxLines(lines);
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);

        if (helper != null) {
            helper.setMaxLines(maxLines);
        }
    }

    public float getMaxTextSize() {
        // There is no null check here: these accessors assume construction has finished and the
        // helper exists.
        return helper.getMaxTextSize();
    }

    /**
     * @param size max text size
     */
    public void setMaxTextSize(float size) {
        helper.setMaxTextSize(size);
    }

    /**
     * @param unit see {@link TypedValue} ex) TypedValue.COMPLEX_UNIT_PX
     * @param size max text size
     */
    public void setMaxTextSize(int unit, float size) {
        helper.setMaxTextSize(unit, size);
    }

    public float getMinTextSize() {
        return helper.getMinTextSize();
    }

    /**
     * @param minTextSize min text size
     */
    public void setMinTextSize(int minTextSize) {
        // The int value is taken as pixels.
        helper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
    }

    /**
     * @param unit        see {@link TypedValue} ex) TypedValue.COMPLEX_UNIT_PX
     * @param minTextSize min text size
     */
    public void setMinTextSize(int unit, float minTextSize) {
        helper.setMinTextSize(unit, minTextSize);
    }

    public float getPrecision() {
        return helper.getPrecision();
    }

    /**
     * @param precision size range below which the text size search stops
     */
    public void setPrecision(float precision) {
        helper.setPrecision(precision);
    }

    /**
     * Disabling stops future fits only; a size already applied stays in place.
     */
    public void setAutoFitEnable(boolean enable) {
        if (helper != null) {
            helper.setEnabled(enable);
        }
    }

    /**
     * @param isBold false : regular, true : bold
     */
    public void setBoldText(boolean isBold) {
        if (isBold) {
            // Sets or clears only the fake-bold bit and leaves the other paint flags as they are.
            setPaintFlags(getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        } else {
            setPaintFlags(getPaintFlags() & (~Paint.FAKE_BOLD_TEXT_FLAG));
        }
    }

    /**
     * @param isCancelLine true : strikethrough, false : none
     */
    public void setCancelLine(boolean isCancelLine) {
        if (isCancelLine) {
            // Sets or clears only the strikethrough bit, the same way.
            setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            setPaintFlags(getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

    /**
     * @param centerVertical true to keep the text vertically centered after autofit
     */
    public void setCenterVertical(boolean centerVertical) {
        if (helper != null) {
            helper.setCenterVertical(centerVertical);
        }
    }

    // uses helper size changed state setting
    public boolean isSetAutoFit() {
        // True only after a fit has shrunk the text below the maximum size; false while there is
        // no helper or before any fit.
        boolean ret = false;

        if (helper != null) {
            ret = helper.isTextSizeChanged();
        }

        return ret;
    }

}

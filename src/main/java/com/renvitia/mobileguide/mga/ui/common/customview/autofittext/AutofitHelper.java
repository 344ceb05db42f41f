/*
 * Shrinks a TextView's text size until its text fits the view's inner width within a line limit.
 * The helper holds the size limits, precision, line limit and enabled flag, and autofit() passes
 * them to fitTextToView. That method measures the displayed text at maxTextSize and, on overflow,
 * calls searchTextSize, a recursive bisection. It then clamps the result to the minimum and writes
 * it back to the view. The inAutofit flag blocks re-entry while the view's size is being changed,
 * and setTextSize ignores calls made during that window.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.autofittext;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.R;

public class AutofitHelper {

    /**
     * View being fitted; its context also supplies the display metrics for every unit conversion.
     */
    private TextView textView;

    /**
     * Line limit used by the fit; zero, negative or Integer.MAX_VALUE makes fitTextToView return
     * without changing anything.
     */
    private int maxLines;
    private boolean enabled;

    /**
     * True only while autofit() runs, so a nested autofit or setTextSize call caused by resizing
     * the view is ignored.
     */
    private boolean inAutofit;

    /**
     * Pixel size last reported through setTextSize; maxTextSize is seeded from it only in the
     * constructor.
     */
    private float textSize;
    /**
     * Floor in pixels for the fitted size; the search itself may go lower and is clamped
     * afterwards.
     */
    private float minTextSize;
    /**
     * Starting size in pixels; text that fits here keeps this size.
     */
    private float maxTextSize;
    /**
     * The search stops once its range is narrower than this many pixels.
     */
    private float precision;

    // vertical gravity recover..
    private boolean centerVertical;

    // whether the last autofit changed the text size
    private boolean sizeChanged;

    public static AutofitHelper create(TextView textView) {
        return create(textView, null, 0);
    }

    public static AutofitHelper create(TextView textView, AttributeSet attrs) {
        return create(textView, attrs, 0);
    }

    /**
     * Applies the XML attributes sizeToFit, minTextSize and precision, falling back to the
     * constructor defaults when an attribute is absent. With no attrs, fitting is enabled.
     */
    public static AutofitHelper create(TextView textView, AttributeSet attrs, int defStyle) {
        AutofitHelper helper = new AutofitHelper(textView);

        boolean sizeToFit = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The search builds its layouts with the same balanced breaking and no hyphenation, so
            // the view's own line count on M and above agrees with the counts the search computes.
            textView.setBreakStrategy(Layout.BREAK_STRATEGY_BALANCED);
            textView.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
        }

        if (attrs != null) {
            Context context = textView.getContext();

            // The cast truncates the 8sp default to whole pixels; it only serves as the fallback
            // when the attribute is missing.
            int minTextSize = (int) helper.getMinTextSize();
            float precision = helper.getPrecision();

            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.AutofitTextView, defStyle, 0);

            sizeToFit = ta.getBoolean(R.styleable.AutofitTextView_sizeToFit, true);
            // Read as a pixel dimension and then passed with COMPLEX_UNIT_PX, so the value is not
            // scaled a second time.
            minTextSize = ta.getDimensionPixelSize(R.styleable.AutofitTextView_minTextSize, minTextSize);
            precision = ta.getFloat(R.styleable.AutofitTextView_precision, precision);

            ta.recycle();

            helper.setPrecision(precision);
            helper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
        }

        helper.setEnabled(sizeToFit);

        return helper;
    }

    /**
     * Example: with maxLines 1, a 300px inner width and text 400px wide at maxTextSize 40, the
     * text overflows. The search returns about 30, which is above the minimum, so 30 is applied
     * and sizeChanged becomes true.
     */
    private void fitTextToView(final TextView textView, final float minTextSize,
                               final float maxTextSize, final int maxLines,
                               final float precision, final boolean centerVertical) {
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            // Don't auto-size since there's no limit on lines.
            return;
        }

        // Before the first layout the width is zero or negative, and the view is then left
        // untouched.
        final int targetWidth = textView.getWidth() - textView.getPaddingLeft()
                - textView.getPaddingRight();

        if (targetWidth > 0) {
            final Context context = textView.getContext();
            final Resources r = context == null ? Resources.getSystem() : context.getResources();
            final DisplayMetrics displayMetrics = r.getDisplayMetrics();

            CharSequence text = textView.getText();

            // Measures the text as displayed, for example after a single-line transformation,
            // rather than the raw text.
            final TransformationMethod method = textView.getTransformationMethod();
            if (method != null) {
                text = method.getTransformation(text, textView);
            }

            // Copies the view's paint so that measuring at other sizes never alters the paint the
            // view draws with.
            final TextPaint paint = new TextPaint();
            paint.set(textView.getPaint());
            paint.setTextSize(maxTextSize);

            final int oldLines;
            // On M and above this is the view's real count at its current size. Below M the text
            // is laid out again at maxTextSize.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                oldLines = textView.getLineCount();
            } else {
                oldLines = countLines(text, paint, maxTextSize, targetWidth, displayMetrics);
            }

            // Width of all the text on one line at maxTextSize; only the single-line test uses it.
            final float oldTextWidth = paint.measureText(text, 0, text.length());


            // Shrinks on overflow. Text known to fit at maxTextSize gets that size back, and
            // sizeChanged is cleared.
            if ((maxLines == 1 && oldTextWidth > targetWidth) ||
                    (oldLines > maxLines)) {
                // Searches the range from 0 to maxTextSize, so the result can fall below
                // minTextSize, which the next step corrects.
                float newTextSize = searchTextSize(text, paint, targetWidth, maxLines,
                        0, maxTextSize, precision, displayMetrics);

                if (newTextSize < minTextSize) {
                    newTextSize = minTextSize;
                }

                // False only when the search returned exactly maxTextSize.
                sizeChanged = (newTextSize != maxTextSize);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);

                // re-apply vertical centering after resizing
                if (centerVertical) {
                    // Keeps the relative horizontal gravity bits and replaces the vertical ones
                    // with CENTER_VERTICAL.
                    textView.setGravity((textView.getGravity()
                            & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) | Gravity.CENTER_VERTICAL);
                }
            } else if (maxLines == 1 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Only where the fit above is measured at maxTextSize: the width for one line, the
                // line count below M. On M and above the line count is taken at the current size.
                sizeChanged = false;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            }
        }
    }

    /**
     * Tries the midpoint of the range, then recurses into the lower half when the text overflows
     * and the upper half when it has room. The widest line breaks ties when the line count equals
     * the limit. For a single line the whole-text width stands in for a layout. Starting from the
     * range 0 to 40 with precision 0.5, the range falls below precision after about seven
     * halvings, since 40/2^7 = 0.3125.
     */
    private static float searchTextSize(CharSequence text, TextPaint paint, float targetWidth,
                                        int maxLines, float minTextSize, float maxTextSize,
                                        final float precision, final DisplayMetrics displayMetrics) {
        float textSize = (minTextSize + maxTextSize) / 2;

        // With COMPLEX_UNIT_PX, applyDimension returns the size unchanged, so the paint gets
        // exactly textSize pixels.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                textSize, displayMetrics));

        final StaticLayout layout;

        // Single-line searches build no layout, and lineCount stays 1, so they always reach the
        // width comparison.
        int lineCount = 1;
        if (maxLines > 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(
                        text, 0, text.length(), paint, (int) targetWidth);
                builder.setBreakStrategy(Layout.BREAK_STRATEGY_BALANCED);
                builder.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
                layout = builder.build();
            } else {
                layout = new StaticLayout(text, paint, (int) targetWidth,
                        Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            }
            lineCount = layout.getLineCount();

        } else {
            layout = null;
        }

        if (lineCount > maxLines) {
            // When the range is narrower than precision, the lower bound is returned, so the
            // result leans toward the smaller, fitting size.
            if ((maxTextSize - minTextSize) < precision) {
                return minTextSize;
            } else {
                textSize = searchTextSize(text, paint, targetWidth, maxLines,
                        minTextSize, textSize, precision, displayMetrics);
            }
        } else if (lineCount < maxLines) {
            if ((maxTextSize - minTextSize) < precision) {
                return minTextSize;
            }
            textSize = searchTextSize(text, paint, targetWidth, maxLines,
                    textSize, maxTextSize, precision, displayMetrics);
        } else {
            // Line count equals the limit, so the widest line decides. For one line this is the
            // full text width at the midpoint size.
            float maxLineWidth = 0;
            if (maxLines == 1) {
                maxLineWidth = paint.measureText(text, 0, text.length());
            } else {
                for (int i = 0; i < lineCount; i++) {
                    if ((layout != null) && (layout.getLineWidth(i) > maxLineWidth)) {
                        maxLineWidth = layout.getLineWidth(i);
                    }
                }
            }

            if ((maxTextSize - minTextSize) < precision) {
                return minTextSize;
            } else if (maxLineWidth > targetWidth) {
                textSize = searchTextSize(text, paint, targetWidth, maxLines,
                        minTextSize, textSize, precision, displayMetrics);
            } else if (maxLineWidth < targetWidth) {
                textSize = searchTextSize(text, paint, targetWidth, maxLines,
                        textSize, maxTextSize, precision, displayMetrics);
            }
        }

        // Reached with the midpoint itself when the widest line exactly equals the target width.
        return textSize;
    }

    /**
     * Lays out the text at textSize with the given width and returns the line count; this is used
     * below M. It also leaves the paint set to textSize.
     */
    private static int countLines(CharSequence text, TextPaint paint, float textSize,
                                  float width, DisplayMetrics displayMetrics) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                textSize, displayMetrics));

        StaticLayout layout = new StaticLayout(text, paint, (int) width,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);

        return layout.getLineCount();
    }

    private static int getMaxLinesFor(TextView textView) {
        final TransformationMethod method = textView.getTransformationMethod();
        // A single-line transformation counts as one line, whatever the view's max-lines setting.
        if (method != null && method instanceof SingleLineTransformationMethod) {
            return 1;
        } else {
            return textView.getMaxLines();
        }
    }

    /**
     * The minimum is 8 scaled pixels, for example 24px at scaledDensity 3. The maximum starts at
     * the view's current size, and precision is 0.5px.
     */
    private AutofitHelper(TextView textView) {
        float scale = textView.getContext().getResources().getDisplayMetrics().scaledDensity;

        final TextView appliedTextView = textView;
        this.textView = textView;

        this.setTextSizePx(textView.getTextSize());
        this.maxLines = getMaxLinesFor(appliedTextView);

        this.minTextSize = 8 * scale;
        this.maxTextSize = textSize;
        this.precision = 0.5f;
    }

    public float getPrecision() {
        return precision;
    }

    public void setPrecision(float precision) {
        if (this.precision != precision) {
            this.precision = precision;
        }
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public void setMinTextSize(float minTextSize) {
        setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
    }

    /**
     * Converts to pixels with the view's metrics, for example 10sp at scaledDensity 2 becomes
     * 20px. Like every setter here, it does not refit; the value applies on the next autofit().
     */
    public void setMinTextSize(int unit, float minTextSize) {
        Context context = textView.getContext();
        Resources r = context == null ? Resources.getSystem() : context.getResources();
        DisplayMetrics displayMetrics = r.getDisplayMetrics();

        setMinTextSizePx(TypedValue.applyDimension(unit, minTextSize, displayMetrics));
    }

    private void setMinTextSizePx(float minTextSizePx) {
        if (minTextSizePx != this.minTextSize) {
            this.minTextSize = minTextSizePx;
        }
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public void setMaxTextSize(float maxTextSize) {
        setMaxTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
    }

    /**
     * Converted to pixels the same way as the minimum; takes effect on the next autofit().
     */
    public void setMaxTextSize(int unit, float maxTextSize) {
        Context context = textView.getContext();
        Resources r = context == null ? Resources.getSystem() : context.getResources();
        DisplayMetrics displayMetrics = r.getDisplayMetrics();

        setMaxTextSizePx(TypedValue.applyDimension(unit, maxTextSize, displayMetrics));
    }

    private void setMaxTextSizePx(float maxTextSizePx) {
        if (maxTextSizePx != this.maxTextSize) {
            this.maxTextSize = maxTextSizePx;
        }
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
        }
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Skipped while inAutofit, so sizes written by the fit itself do not overwrite the stored
     * size. Only textSize changes; maxTextSize does not.
     */
    public void setTextSize(int unit, float size) {
        if (!inAutofit) {
            Context context = textView.getContext();
            final Resources r = context == null ? Resources.getSystem() : context.getResources();
            final DisplayMetrics displayMetrics = r.getDisplayMetrics();

            final float px = TypedValue.applyDimension(unit, size, displayMetrics);

            setTextSizePx(px);
        }
    }

    public void setCenterVertical(boolean centerVertical) {
        this.centerVertical = centerVertical;
    }

    private void setTextSizePx(float textSize) {
        if (this.textSize != textSize) {
            this.textSize = textSize;
        }
    }

    /**
     * Runs a fit only when there is a view, fitting is enabled and no fit is already in progress;
     * the flag is cleared once fitTextToView returns.
     */
    public void autofit() {
        if (textView != null && enabled && !inAutofit) {
            inAutofit = true;
            fitTextToView(textView, minTextSize, maxTextSize, maxLines, precision, centerVertical);
            inAutofit = false;
        }
    }

    /**
     * False until a fit lands on a size other than maxTextSize; reset to false when text fits at
     * maxTextSize on the paths that restore it.
     */
    boolean isTextSizeChanged() {
        return sizeChanged;
    }
}

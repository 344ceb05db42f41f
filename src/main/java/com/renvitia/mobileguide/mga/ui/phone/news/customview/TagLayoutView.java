/*
 * A ViewGroup that lays tags out left to right and wraps them onto new lines. setListTag rebuilds
 * one styled TextView per ItemTag and wires its click to the listener with the tag's list
 * position. onMeasure and onLayout walk the children with the same wrap rule and the same spacing,
 * so the lines counted for the size are the lines drawn. GONE children are skipped in both passes.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.customview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Row of tags that wraps onto further lines: one TextView per tag, laid out left to right.
 * A click on a tag reports the TextView and the tag's position in the list.
 */
public class TagLayoutView extends ViewGroup {

    /**
     * Called with the clicked tag's view and its position in the list given to setListTag.
     */
    public interface OnTagItemClickListener {
        void onClick(TextView view, int position);
    }

    /**
     * One tag: its text and seq, and how it is drawn. Sizes are in pixels; the border is drawn in
     * the text color.
     */
    public static class ItemTag {
        private final String text;
        /**
         * Stored and returned by getSeq only; drawing does not use it.
         */
        private final String seq;
        private final int textSize;
        private final int textColor;
        private final int borderWidth;
        private final int cornerRadius;
        private final int padding;
        private final int backgroundColor;

        public ItemTag(String text, String seq, int textSize, int textColor, int borderWidth, int cornerRadius,
                       int padding, int backgroundColor) {
            this.text = text;
            this.seq = seq;
            this.textSize = textSize;
            this.textColor = textColor;
            this.borderWidth = borderWidth;
            this.cornerRadius = cornerRadius;
            this.padding = padding;
            this.backgroundColor = backgroundColor;
        }

        public String getText() {
            return text;
        }

        public String getSeq() {
            return seq;
        }
    }

    /**
     * The same gap is used between tags on a line and between lines.
     */
    private static final float SPACING_DP = 6f;

    private final int spacing;
    private OnTagItemClickListener onTagItemClickListener;

    public TagLayoutView(Context context) {
        super(context);
        // Rounded to whole pixels; 6 dp at density 1.5 gives 9 px.
        spacing = Math.round(SPACING_DP * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Replaces the tags shown with one TextView per item, in list order.
     */
    public void setListTag(ArrayList<ItemTag> listTag) {
        // Old tags are dropped, so positions always start at 0 for the new list.
        removeAllViews();
        for (int i = 0; i < listTag.size(); i++) {
            addView(createTagView(listTag.get(i), i));
        }
    }

    public void setOnTagItemClick(OnTagItemClickListener listener) {
        this.onTagItemClickListener = listener;
    }

    /**
     * Adds this view at the end of the layout, as wide as the layout.
     */
    public void attackToView(LinearLayout layout) {
        // A MATCH_PARENT width gives the measure pass a bounded width, which wrapping needs.
        layout.addView(this, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView createTagView(ItemTag item, final int position) {
        final TextView textView = new TextView(getContext());
        textView.setText(item.text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.textSize);
        textView.setTextColor(item.textColor);
        textView.setSingleLine(true);
        // Vertical padding is half the horizontal: 20 gives 20 left and right and 10 top and
        // bottom.
        textView.setPadding(item.padding, item.padding / 2, item.padding, item.padding / 2);

        GradientDrawable background = new GradientDrawable();
        background.setColor(item.backgroundColor);
        background.setCornerRadius(item.cornerRadius);
        // The border takes the text color at the item's border width.
        background.setStroke(item.borderWidth, item.textColor);
        textView.setBackground(background);

        // The listener is read at click time, so one set after setListTag still gets clicks; the
        // position is fixed when the view is made.
        textView.setOnClickListener(view -> {
            if (onTagItemClickListener != null) {
                onTagItemClickListener.onClick(textView, position);
            }
        });
        return textView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width means no limit, so all tags stay on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each tag is limited to the content width, so a single long tag is cut to one line's
            // width instead of widening the view.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth == Integer.MAX_VALUE ? 0 : maxWidth,
                    maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // The first tag on a line never wraps, so no line is empty; with maxWidth 300 and
            // spacing 12, a line of 200 plus a 100-wide tag needs 312 and wraps.
            if (lineWidth > 0 && lineWidth + spacing + childWidth > maxWidth) {
                // next line
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            // Spacing goes only between tags, not before the first.
            lineWidth += (lineWidth > 0 ? spacing : 0) + childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last line is never closed inside the loop, so its width and height are added here.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;

        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Coordinates are relative to this view, so the right limit is the width minus the right
        // padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x already includes the trailing spacing, so this is the measure pass's test; at the
            // measured width, tags break onto the same lines.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            // Advances past the tag and one gap, ready for the next tag on this line.
            x += childWidth + spacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}

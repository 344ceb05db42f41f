package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The horizontal row of tabs inside SlidingTabLayout. It draws the selection indicator, a bar
 * under the selected tab, which slides toward the next tab as the pager is dragged.
 */
public class TabStrip extends LinearLayout {

    private static final float INDICATOR_THICKNESS_DP = 3f;

    private final int indicatorThickness;
    private final Paint indicatorPaint = new Paint();

    private int selectedPosition;
    private float selectionOffset;

    public TabStrip(Context context) {
        super(context);
        setWillNotDraw(false);
        setOrientation(HORIZONTAL);
        indicatorThickness = Math.round(INDICATOR_THICKNESS_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /**
     * The pager is at position, offset (0..1) of the way to the next page.
     */
    public void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int childCount = getChildCount();
        if (childCount == 0 || selectedPosition >= childCount) {
            return;
        }

        View selectedTab = getChildAt(selectedPosition);
        int left = selectedTab.getLeft();
        int right = selectedTab.getRight();

        if (selectionOffset > 0f && selectedPosition < childCount - 1) {
            // Between two tabs: the bar spans the interpolation of both.
            View nextTab = getChildAt(selectedPosition + 1);
            left = (int) (selectionOffset * nextTab.getLeft() + (1f - selectionOffset) * left);
            right = (int) (selectionOffset * nextTab.getRight() + (1f - selectionOffset) * right);
        }

        int height = getHeight();
        canvas.drawRect(left, height - indicatorThickness, right, height, indicatorPaint);
    }
}

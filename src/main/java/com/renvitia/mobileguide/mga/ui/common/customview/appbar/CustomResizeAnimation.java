/*
 * Animates a view's layout width and height between two dimension resources: the constructor turns
 * the resource ids into pixel sizes once, and each frame writes the interpolated sizes into the
 * view's existing layout params, then asks for a layout.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.appbar;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Resizes a view from one width and height to another by changing its layout params.
 * The sizes are dimension resource ids (R.dimen.*), read from the view's resources.
 */
public class CustomResizeAnimation extends Animation {

    private final View view;
    private final int fromWidth;
    private final int fromHeight;
    private final int toWidth;
    private final int toHeight;

    public CustomResizeAnimation(View view, int fromWidthResId, int fromHeightResId, int toWidthResId, int toHeightResId) {
        this.view = view;
        Resources resources = view.getResources();
        // Ids are resolved at construction in pixels, so later resource or configuration changes
        // do not affect a running animation.
        this.fromWidth = resources.getDimensionPixelSize(fromWidthResId);
        this.fromHeight = resources.getDimensionPixelSize(fromHeightResId);
        this.toWidth = resources.getDimensionPixelSize(toWidthResId);
        this.toHeight = resources.getDimensionPixelSize(toHeightResId);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Linear in the interpolated time; 100 to 200 at 0.25 gives 125, and the cast truncates
        // fractions.
        params.width = (int) (fromWidth + (toWidth - fromWidth) * interpolatedTime);
        params.height = (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
        // Writing the params alone does not resize the view; the layout request applies them.
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}

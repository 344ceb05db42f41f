/*
 * Scrolls a single TextView child sideways when its text is wider than the layout, moving it left
 * to reveal the hidden end and then back, with a pause between moves. On the first layout the
 * child is moved into a non-scrollable LockableScrollView and two TranslateAnimations are built
 * from the measured text width. startMarquee then posts a delayed runnable that starts the forward
 * move. The forward listener chains into the backward move and the backward listener posts the
 * next restart, so the loop runs until reset sets the stopped flag that both listeners check.
 */
package com.renvitia.mobileguide.mga.ui.common.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.R;

/**
 * Marquee Layout
 */
public class MarqueeLayout extends LinearLayout {

    // |---------|
    // |   |-----|------|                         |-----|      |      |
    // |   |     |      |                         |     |      |      |
    // |   |-----|------|                         |-----|      |      |
    //         forward                                        backward
    //         { delay }
    private int speed,      // speed
            delay;      // delay between animations
    /**
     * When true, the marquee starts itself right after the first layout has built the animations.
     */
    private boolean autoStart;
    private TextView textView;
    /**
     * Holds the TextView once it is reparented; being non-null also marks that the one-time setup
     * in onLayout has run.
     */
    private LockableScrollView scrollView;
    private Animation forwardAnimation; // animation to show text
    private Animation backwardAnimation;    // animation to scroll back
    private Interpolator interpolator;  // interpolator used by textView animations
    private Runnable restartRunnable; // runnable to restart textView animations when delay has expired
    /**
     * Used only to measure the text width with the TextView's size and typeface.
     */
    private Paint paint;
    private final int defaultSpeed = 3;
    private final int defaultDelay = 1000;
    private boolean overflowing = false;  // determines whether text is wider than available space
    /**
     * Set by reset and cleared by startMarquee; each animation end checks it, so the loop stops
     * after the current move instead of chaining the next one.
     */
    private boolean stopped = false;
    private Animation.AnimationListener forwardListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            // Lets the TextView take its full text width while it moves, so the part beyond the
            // layout edge is drawn rather than cut at the layout width.
            wrapTextWidth();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // not used
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // animation has finished showing the text at the end
            if (stopped) {
                // Clears the held end position and returns the text to its start instead of
                // scrolling back.
                reset();
            } else {
                // start backward animation
                textView.startAnimation(backwardAnimation);
            }
        }
    };
    private Animation.AnimationListener backwardListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            // do nothing
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // not used
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Puts the text back to the layout width now that it has returned to the start.
            matchTextWidth();
            if (stopped) {
                reset();
            } else {
                // animation has returned to the beginning
                scheduleRestart();
            }
        }
    };

    public MarqueeLayout(Context context) {
        super(context);
        init();
    }

    public MarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

        // XML attributes override the defaults set by init, so init must run first.
        loadAttributes(attrs);
    }

    public MarqueeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

        loadAttributes(attrs);
    }

    private void loadAttributes(AttributeSet attrs) {
        if (getContext() == null) {
            return;
        }

        // Reads speed, delay and autoStart, falling back to 3, 1000 and false when an attribute is
        // absent; the array is recycled once read.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeView);
        if (a == null) return;

        speed = a.getInteger(R.styleable.MarqueeView_speed, defaultSpeed);
        delay = a.getInteger(R.styleable.MarqueeView_delay, defaultDelay);
        autoStart = a.getBoolean(R.styleable.MarqueeView_autoStart, false);

        a.recycle();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1f);
        paint.setStrokeCap(Paint.Cap.ROUND);

        speed = defaultSpeed;
        delay = defaultDelay;
        autoStart = false;

        interpolator = new LinearInterpolator();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Setup runs only on the first changed layout, because scrollView is set afterwards; later
        // changes to the text or size do not rebuild the animations.
        if (changed) {
            // wrap child view in scroll view
            if (scrollView == null) {
                wrapInScrollView(getContext());
                // Needs the measured width, which is why it runs here and not in a constructor.
                updateAnimations();
                if (autoStart) {
                    startMarquee();
                }
            }
        }
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void startMarquee() {
        // Does nothing before the first layout or when the text fits, since overflowing is only
        // set by updateAnimations.
        if (overflowing) {
            scheduleRestart();
        }
        stopped = false;
    }

    /**
     * Stops the loop: sets stopped, drops any pending restart, removes the running animation and
     * its held end position, and sets the text back to the layout width.
     */
    public void reset() {
        stopped = true;
        if (restartRunnable != null) removeCallbacks(restartRunnable);
        textView.clearAnimation();
        forwardAnimation.reset();
        backwardAnimation.reset();
        matchTextWidth();
        invalidate();
    }

    private void updateAnimations() {
        // The offset is how far the text must move so its end meets the right edge, plus 5px, and
        // the duration is speed milliseconds per pixel. Example: text 400px, layout 300px and
        // speed 3 give an offset of 105 and forward and backward moves of 315 ms each.
        paint.setTextSize(textView.getTextSize());
        paint.setTypeface(textView.getTypeface());
        float textWidth = paint.measureText(textView.getText().toString());
        overflowing = textWidth > getMeasuredWidth();
        float offset = Math.abs(textWidth - getMeasuredWidth()) + 5;
        int duration = (int) (speed * offset);

        forwardAnimation = new TranslateAnimation(0, -offset, 0, 0);
        forwardAnimation.setDuration(duration);
        forwardAnimation.setInterpolator(interpolator);
        // Keeps the text at the end position between moves instead of snapping back.
        forwardAnimation.setFillAfter(true);
        forwardAnimation.setAnimationListener(forwardListener);

        backwardAnimation = new TranslateAnimation(-offset, 0, 0, 0);
        backwardAnimation.setDuration(duration);
        // The backward move waits delay milliseconds at the left end before returning.
        backwardAnimation.setStartOffset(delay);
        backwardAnimation.setInterpolator(interpolator);
        backwardAnimation.setFillAfter(true);
        backwardAnimation.setAnimationListener(backwardListener);
    }

    private void wrapInScrollView(Context context) {
        scrollView = new LockableScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setScrollEnable(false);
        // Requires the layout's first child to be a TextView; it is detached here before being
        // added to the scroll view.
        textView = (TextView) getChildAt(0);
        removeView(textView);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        // Wrap content lets the TextView grow wider than the layout inside the scroll view.
        scrollView.addView(textView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        addView(scrollView, params);

    }

    private void wrapTextWidth() {
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        textView.setLayoutParams(params);
    }

    private void matchTextWidth() {
        // Only updates when the width differs, avoiding a needless layout pass.
        if (textView.getWidth() != getMeasuredWidth()) {
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            params.width = getMeasuredWidth();
            textView.setLayoutParams(params);
        }
    }

    private void scheduleRestart() {
        // start animation showing hidden text
        restartRunnable = () -> startForward(this);
        postDelayed(restartRunnable, delay);
    }

    public static void startForward(MarqueeLayout layout) {
        // Starting the forward animation fires forwardListener, which widens the text and later
        // chains the backward move.
        layout.textView.startAnimation(layout.forwardAnimation);
    }

}

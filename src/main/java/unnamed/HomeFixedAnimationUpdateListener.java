package unnamed;

import android.animation.ValueAnimator;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;

/**
 * Called on every animator frame; passes the animator itself to updateFloatingTextColor, where the
 * current animated value can be read.
 */
public final class HomeFixedAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final HomeFixedFragment fragment;

    private HomeFixedAnimationUpdateListener(HomeFixedFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueAnimator.AnimatorUpdateListener create(HomeFixedFragment fragment) {
        return new HomeFixedAnimationUpdateListener(fragment);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        HomeFixedFragment.updateFloatingTextColor(this.fragment, valueAnimator);
    }
}

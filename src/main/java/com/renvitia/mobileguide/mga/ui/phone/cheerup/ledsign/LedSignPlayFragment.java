/*
 * Shows one saved LED sign full screen. The sign arrives as a parcelable argument in onCreate.
 * Once the view exists, onViewCreated applies the sign's message, font color with a matching glow,
 * font size, background color and any scroll, blink or shake effects. Every apply step reads the
 * ledSign field, so it has to be set before the view is built. The close button ends the screen
 * through finish().
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.extradb.object.LedSign;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import unnamed.LedSignResources;

public class LedSignPlayFragment extends BaseFragment {
    private final String logTag = LedSignPlayFragment.class.getSimpleName();

    private LedSign ledSign;

    @BindView(R.id.led_sign_play_bg)
    View mBgLayout;
    @BindView(R.id.led_sign_play_text)
    TextView mMessageText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ledSign = getArguments().getParcelable("LED_SIGN_DATA");
        }
        // Both a missing argument and a null parcelable end here: the error is logged and finish()
        // is called.
        if (ledSign == null) {
            LogHelper.e(logTag, "Input null data");
            finish();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindMessage();
        applyTextColors();
        applyTextSize();
        applyBackgroundColor();
        applyEffects();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_led_sign_play;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @OnClick(R.id.led_sign_play_close_button)
    void closeLedBoard() {
        finish();
    }

    private void bindMessage() {
        mMessageText.setText(ledSign.getMessage());
    }

    private void applyTextColors() {
        // The value from getColorResource is used directly as a color int by setTextColor and by
        // the Color channel helpers on the next line.
        int fontColorResId = LedSignResources.getColorResource(ledSign.getFontColorType());
        // The glow color is the font color at 70% opacity; 255 * 7 / 10 is integer math and gives
        // alpha 178.
        int shadowColorResId = Color.argb(255 * 7 / 10, Color.red(fontColorResId), Color.green(fontColorResId), Color.blue(fontColorResId));
        // The integer division happens before the float conversion, so a pixel size of 203 gives a
        // radius of 25, not 25.375.
        float radius = getResources().getDimensionPixelSize(R.dimen._200px) / 8;
        mMessageText.setTextColor(fontColorResId);
        // Zero x and y offsets center the shadow on the text, so it reads as a glow around the
        // letters.
        mMessageText.setShadowLayer(radius, 0, 0, shadowColorResId);
    }

    private void applyTextSize() {
        int textSize = LedSignResources.getSignWidth(getContext(), ledSign.getFontSizeType());
        // getSignWidth already gives pixels, so COMPLEX_UNIT_PX stops the size from being scaled
        // again as sp.
        mMessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    private void applyBackgroundColor() {
        int bgColorResId = LedSignResources.getColorResource(ledSign.getBgColorType());
        mBgLayout.setBackgroundColor(bgColorResId);
    }

    private void applyEffects() {
        boolean applyScroll = ledSign.hasEffectScroll();
        boolean applyBlink = ledSign.hasEffectBlink();
        boolean applyShake = ledSign.hasEffectShake();
        boolean applyDefault = (!applyScroll && !applyBlink && !applyShake);
        // Passing false lets each child animation keep its own interpolator instead of sharing the
        // set's.
        AnimationSet animSet = new AnimationSet(false);
        if (applyScroll) {
            // Marquee scrolling only runs while the TextView is selected, hence setSelected(true).
            mMessageText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            mMessageText.setSelected(true);
        }
        if (applyBlink) {
            animSet.addAnimation(createBlinkAnimation());
        }
        if (applyShake) {
            animSet.addAnimation(createShakeAnimation());
        }
        // Scroll alone still attaches an empty set, because the scrolling comes from the marquee
        // and not from the animation.
        if (!applyDefault) {
            mMessageText.setAnimation(animSet);
        }
    }

    private Animation createBlinkAnimation() {
        // Fades from invisible to opaque in 250 ms after a 100 ms delay, then reverses and repeats
        // forever, so the text pulses about every half second.
        Animation blinkAnimation = new AlphaAnimation(0, 1);
        blinkAnimation.setDuration(250);
        blinkAnimation.setStartOffset(100);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        return blinkAnimation;
    }

    private Animation createShakeAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.shake_up_down);
    }
}

/*
 * Lets the user edit an LED-style sign and preview it live. The screen reads a LedSign from its
 * arguments under "LED_SIGN_DATA" and edits it through a message box, a font size bar, one shared
 * color palette and three combinable effects: scroll, blink and shake. Each control first writes
 * into the shared ledSign object and then calls an apply method that restyles the preview text, so
 * the preview and the model stay in step. The toolbar's play button sends the sign to a player
 * activity, and its save button returns the sign to the calling activity as its result. The edit
 * panel is sized to the keyboard height once that height has been measured.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.database.extradb.object.LedSign;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.KeyboardHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import unnamed.LedSignEditPlayClickListener;
import unnamed.LedSignEditSaveClickListener;
import unnamed.LedSignEditCloseClickListener;
import unnamed.LedSignResources;

/**
 * Also acts as the global layout listener on the message box, so it can learn the keyboard height
 * after layout.
 */
public class LedSignEditFragment extends BaseFragment implements ViewTreeObserver.OnGlobalLayoutListener {

    private final String logTag = LedSignFragment.class.getSimpleName();

    /**
     * The sign being edited, changed in place by every control; play and save send this same
     * object onward.
     */
    private LedSign ledSign;

    /**
     * The highlighted tab button and the visible edit panel; switchPanel keeps them so it can undo
     * the previous choice.
     */
    private View selectedView;
    private View selectedLayout;

    /**
     * Chooses what a palette tap changes: true after the font color tab, false after the
     * background color tab.
     */
    private boolean editingFontColor;

    /**
     * Built once and reused in every AnimationSet that applyEffects creates.
     */
    private Animation blinkAnimation;
    private Animation shakeAnimation;

    /**
     * The lowest height the edit panel may take, in pixels; it has one dimension for tablets and
     * another for phones.
     */
    private int minKeyboardHeight;

    @BindView(R.id.background_view) View mBackgroundView;
    @BindView(R.id.message_text) TextView mMessageText;
    @BindView(R.id.layout_edit_parent) View mEditParentLayout;
    @BindView(R.id.layout_edit_font_size) View mEditFontSizeLayout;
    @BindView(R.id.layout_edit_color) View mEditColorLayout;
    @BindView(R.id.layout_edit_effect) View mEditEffectLayout;
    @BindView(R.id.button_edit_font_size) View mEditFontSizeButton;

    /**
     * Palette swatches; initColorTags gives each one a color type tag, and setColorType reads it.
     */
    @BindView(R.id.view_color_blue) View mBlueColorView;
    @BindView(R.id.view_color_mint) View mMintColorView;
    @BindView(R.id.view_color_green) View mGreenColorView;
    @BindView(R.id.view_color_yellow) View mYellowColorView;
    @BindView(R.id.view_color_red) View mRedColorView;
    @BindView(R.id.view_color_purple) View mPurpleColorView;
    @BindView(R.id.view_color_white) View mWhiteColorView;
    @BindView(R.id.view_color_gray) View mGrayColorView;
    @BindView(R.id.view_color_black) View mBlackColorView;

    @BindView(R.id.view_effect_none) View mNoneEffectView;
    @BindView(R.id.view_effect_scroll) View mScrollEffectView;
    @BindView(R.id.view_effect_blink) View mBlinkEffectView;
    @BindView(R.id.view_effect_shake) View mShakeEffectView;

    @BindView(R.id.view_switch_button) View mSwitchButton;
    @BindView(R.id.edit_message) EditText mMessageEditText;
    @BindView(R.id.view_apply_button) View mApplyButton;

    @BindView(R.id.seekbar_font_size) SeekBar mFontSizeSeekBar;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        // Asks the window to show the soft keyboard when this screen gets focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        if(getArguments() != null) {
            ledSign = getArguments().getParcelable("LED_SIGN_DATA");
        }
        if(ledSign == null) {
            LogHelper.e(logTag, "Input null data");
            finish();
        }

        if(BuildConst.IS_TABLET) {
            minKeyboardHeight = getResources().getDimensionPixelSize(R.dimen._430px);
        } else {
            minKeyboardHeight = getResources().getDimensionPixelSize(R.dimen._900px);
        }
    }

    /**
     * The order matters: the animations must exist before populateViews applies effects, and
     * setupListeners sets the seek bar maximum before populateViews moves the bar. The font size
     * panel is opened first as the default tab.
     */
    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initAnimations();
        selectDefaultFontSize();

        setupListeners();
        populateViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_led_sign_edit;
    }

    /**
     * Close sits on the left; play and save sit on the right, with a device-dependent margin
     * between them.
     */
    @Override
    protected CustomToolbar getToolbar() {
        int margin = BuildConst.IS_TABLET ? R.dimen._11px : R.dimen._38px;
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.CLOSE_GRAY, LedSignEditCloseClickListener.create(this))
                .addRightButton(ToolbarIcon.PLAY, 0, margin, LedSignEditPlayClickListener.create(this))
                .addRightButton(ToolbarIcon.SAVE, margin, 0, LedSignEditSaveClickListener.create(this))
                .create();
    }

    /**
     * These static handlers are handed to the toolbar listener factories together with the
     * fragment, and they forward to its instance methods.
     */
    public static void onCloseClick(LedSignEditFragment fragment, View view) {
        fragment.finish();
    }

    public static void onPlayClick(LedSignEditFragment fragment, View view) {
        fragment.playLedSign();
    }

    public static void onSaveClick(LedSignEditFragment fragment, View view) {
        fragment.saveLedSign();
    }

    @Override
    public void onGlobalLayout() {
        // Sizes the edit panel once, as soon as the keyboard height is known
        if(mMessageEditText != null) {
            int height = KeyboardHelper.INSTANCE.getKeyboardHeight(mMessageEditText);
            if(height > 0) {
                mMessageEditText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setEditLayoutHeight(height);
            }
        }
    }

    /**
     * Toggles the keyboard: it is hidden if visible and shown otherwise.
     */
    @OnClick(R.id.button_switch_edit_layout)
    void switchEditLayout() {
        if (KeyboardHelper.INSTANCE.isVisibleKeyboard(getContext(), mMessageEditText)) {
            KeyboardHelper.INSTANCE.hideKeyboard(getActivity(), mMessageEditText);
        } else {
            KeyboardHelper.INSTANCE.showKeyboard(getActivity(), mMessageEditText);
        }
    }

    /**
     * Typing alone never changes the model; only this method writes the message into ledSign, so
     * play and save use the last applied text. Newlines become spaces, so "GO\nTEAM" is shown and
     * stored as "GO TEAM".
     */
    @OnClick(R.id.view_apply_button)
    void applyMessage() {
        if(mMessageEditText == null || mMessageText == null) {
            return;
        }
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity(), mMessageEditText);

        String message = mMessageEditText.getText().toString().replaceAll("\\n", " ");
        mMessageText.setText(message);

        ledSign.setMessage(message);
    }

    /**
     * The gray swatch is hidden while choosing a font color and shown again for background color
     * in editBgColor.
     */
    @OnClick(R.id.button_edit_font_color)
    void editFontColor(View view) {
        editingFontColor = true;
        mGrayColorView.setVisibility(View.GONE);
        switchPanel(view, mEditColorLayout);
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity(), mMessageEditText);
    }

    @OnClick(R.id.button_edit_font_size)
    void editFontSize(View view) {
        switchPanel(view, mEditFontSizeLayout);
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity(), mMessageEditText);
    }

    @OnClick(R.id.button_edit_background_color)
    void editBgColor(View view) {
        editingFontColor = false;
        mGrayColorView.setVisibility(View.VISIBLE);
        switchPanel(view, mEditColorLayout);
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity(), mMessageEditText);
    }

    @OnClick(R.id.button_edit_effect)
    void editEffect(View view) {
        switchPanel(view, mEditEffectLayout);
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity(), mMessageEditText);
    }

    /**
     * Swatches without a color tag are ignored. The tag value goes to the font or the background
     * according to editingFontColor.
     */
    @OnClick({R.id.view_color_blue, R.id.view_color_mint, R.id.view_color_green, R.id.view_color_yellow,
            R.id.view_color_red, R.id.view_color_purple, R.id.view_color_white, R.id.view_color_gray,
            R.id.view_color_black})
    void setColorType(View view) {
        if(view.getTag(R.id.id_color) != null) {
            int colorType = (int) view.getTag(R.id.id_color);
            if(editingFontColor) {
                ledSign.setFontColorType(colorType);
                applyFontColor(colorType);
            } else {
                ledSign.setBgColorType(colorType);
                applyBackgroundColor(colorType);
            }
        }
    }

    /**
     * Clears all three effect flags, which also leaves only the "none" option highlighted.
     */
    @OnClick(R.id.view_effect_none)
    void setEffectNone() {
        ledSign.setHasEffectScroll(false);
        ledSign.setHasEffectBlink(false);
        ledSign.setHasEffectShake(false);

        applyEffects(false, false, false);
    }

    /**
     * All three flags are read before one is flipped, so applyEffects gets the full combination.
     * For example, tapping scroll while blink is on gives scroll and blink together.
     */
    @OnClick(R.id.view_effect_scroll)
    void setEffectScroll() {
        boolean hasScroll = ledSign.hasEffectScroll();
        boolean hasBlink = ledSign.hasEffectBlink();
        boolean hasShake = ledSign.hasEffectShake();
        ledSign.setHasEffectScroll(!hasScroll);

        applyEffects(!hasScroll, hasBlink, hasShake);
    }

    @OnClick(R.id.view_effect_blink)
    void setEffectBlink() {
        boolean hasScroll = ledSign.hasEffectScroll();
        boolean hasBlink = ledSign.hasEffectBlink();
        boolean hasShake = ledSign.hasEffectShake();
        ledSign.setHasEffectBlink(!hasBlink);

        applyEffects(hasScroll, !hasBlink, hasShake);
    }

    @OnClick(R.id.view_effect_shake)
    void setEffectShake() {
        boolean hasScroll = ledSign.hasEffectScroll();
        boolean hasBlink = ledSign.hasEffectBlink();
        boolean hasShake = ledSign.hasEffectShake();
        ledSign.setHasEffectShake(!hasShake);

        applyEffects(hasScroll, hasBlink, !hasShake);
    }

    /**
     * Fades from invisible to fully visible over 250 ms after a 100 ms offset, then reverses and
     * repeats forever, so the text pulses.
     */
    private void initAnimations() {
        blinkAnimation = new AlphaAnimation(0, 1);
        blinkAnimation.setDuration(250);
        blinkAnimation.setStartOffset(100);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);

        shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.shake_up_down);
    }

    /**
     * The apply button is enabled only while the box holds text. The seek bar runs from 0 to 10,
     * giving eleven size types, and each move stores the type and resizes the preview.
     */
    private void setupListeners() {
        mMessageEditText.getViewTreeObserver().addOnGlobalLayoutListener(this);

        mMessageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean emptyText = TextUtils.isEmpty(s.toString());
                mApplyButton.setEnabled(!emptyText);
            }
        });

        mFontSizeSeekBar.setMax(10);
        mFontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ledSign.setFontSizeType(progress);
                applyFontSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        initColorTags();
    }

    /**
     * Copies every stored property of the sign onto the preview and the controls when the view is
     * first created.
     */
    private void populateViews() {
        showMessage(ledSign.getMessage());
        applyFontColor(ledSign.getFontColorType());
        applyFontSize(ledSign.getFontSizeType());
        applyBackgroundColor(ledSign.getBgColorType());
        applyEffects(ledSign.hasEffectScroll(), ledSign.hasEffectBlink(), ledSign.hasEffectShake());
    }

    /**
     * The tag values are the color type codes that ledSign stores and LedSignResources turns into
     * colors.
     */
    private void initColorTags() {
        mBlueColorView.setTag(R.id.id_color, 200);
        mMintColorView.setTag(R.id.id_color, 201);
        mGreenColorView.setTag(R.id.id_color, 202);
        mYellowColorView.setTag(R.id.id_color, 203);
        mRedColorView.setTag(R.id.id_color, 204);
        mPurpleColorView.setTag(R.id.id_color, 205);
        mWhiteColorView.setTag(R.id.id_color, 206);
        mGrayColorView.setTag(R.id.id_color, 207);
        mBlackColorView.setTag(R.id.id_color, 208);
    }

    private void selectDefaultFontSize() {
        editFontSize(mEditFontSizeButton);
    }

    /**
     * Deselects the previous tab and hides its panel before showing the new one, so at most one
     * panel is visible. A null view or panel is skipped.
     */
    private void switchPanel(View view, View panel) {
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        if (selectedLayout != null) {
            selectedLayout.setVisibility(View.GONE);
        }

        selectedView = view;
        if (selectedView != null) {
            selectedView.setSelected(true);
        }
        selectedLayout = panel;
        if (selectedLayout != null) {
            selectedLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The "none" option is highlighted only when all three effects are off.
     */
    private void updateEffectSelection(boolean scroll, boolean blink, boolean shake) {
        boolean none = !scroll && !blink && !shake;
        mNoneEffectView.setSelected(none);

        mScrollEffectView.setSelected(scroll);
        mBlinkEffectView.setSelected(blink);
        mShakeEffectView.setSelected(shake);
    }

    /**
     * For example, a measured keyboard height of 600 px with a 900 px minimum gives a 900 px
     * panel. A height of zero or less leaves the layout unchanged.
     */
    private void setEditLayoutHeight(int height) {
        if(height > 0) {
            // The edit panel is never smaller than the minimum height
            if(height < minKeyboardHeight) {
                height = minKeyboardHeight;
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            mEditParentLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * An empty or null message disables the apply button and leaves both text views unchanged.
     */
    private void showMessage(final String message) {
        if(mMessageEditText == null || mMessageText == null || mApplyButton == null) {
            return;
        }
        if(TextUtils.isEmpty(message)) {
            mApplyButton.setEnabled(false);
        } else {
            mApplyButton.setEnabled(true);
            mMessageEditText.setText(message);
            mMessageText.setText(message);
        }
    }

    /**
     * The shadow is applied after the color because applyTextShadow reads the current text color.
     */
    private void applyFontColor(int colorType) {
        if(mMessageEditText == null || mMessageText == null) {
            return;
        }

        int fontColor = LedSignResources.getColorResource(colorType);
        mMessageText.setTextColor(fontColor);

        applyTextShadow();
    }

    /**
     * The size type is turned into a pixel size for the preview. The effects are then applied
     * again, which clears and restarts the animations on the resized text.
     */
    private void applyFontSize(int fontSizeType) {
        if(mMessageText == null || mFontSizeSeekBar == null) {
            return;
        }

        int fontSize = LedSignResources.getSignWidth(getContext(), fontSizeType);
        mMessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

        applyEffects(ledSign.hasEffectScroll(), ledSign.hasEffectBlink(), ledSign.hasEffectShake());

        if(mFontSizeSeekBar.getProgress() != fontSize) {
            mFontSizeSeekBar.setProgress(fontSizeType);
        }
    }

    private void applyBackgroundColor(int colorType) {
        if(mBackgroundView == null) {
            return;
        }

        int bgColor = LedSignResources.getColorResource(colorType);
        mBackgroundView.setBackgroundColor(bgColor);
    }

    /**
     * The old animation is always cleared first, so an effect that was switched off stops.
     * Scrolling uses the TextView marquee, which runs only while the view is selected and
     * ellipsized as MARQUEE. Blink and shake are combined in one AnimationSet; passing false lets
     * each keep its own interpolator.
     */
    private void applyEffects(boolean hasScroll, boolean hasBlink, boolean hasShake) {
        if(mMessageText == null) {
            return;
        }
        mMessageText.clearAnimation();

        boolean hasEffectNone = !hasScroll && !hasBlink && !hasShake;
        if(hasEffectNone) {
            mMessageText.setSelected(false);
            mMessageText.setEllipsize(null);
        } else {
            AnimationSet animationSet = new AnimationSet(false);
            if(hasScroll) {
                mMessageText.setSelected(true);
                mMessageText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            } else {
                mMessageText.setSelected(false);
                mMessageText.setEllipsize(null);
            }
            if(hasBlink) {
                animationSet.addAnimation(blinkAnimation);
            }
            if(hasShake) {
                animationSet.addAnimation(shakeAnimation);
            }

            mMessageText.setAnimation(animationSet);
        }

        updateEffectSelection(hasScroll, hasBlink, hasShake);
    }

    /**
     * Gives the text a glow in its own RGB at alpha 178 of 255, centered with no offset. The
     * radius uses integer division before the conversion to float, so a dimension of 205 px gives
     * 25, not 25.625.
     */
    private void applyTextShadow() {
        int currentColor = mMessageText.getCurrentTextColor();
        int shadowColor = Color.argb(178, Color.red(currentColor), Color.green(currentColor), Color.blue(currentColor));
        float shadowRadius = getResources().getDimensionPixelSize(R.dimen._200px) / 8;
        mMessageText.setShadowLayer(shadowRadius, 0, 0, shadowColor);
    }

    /**
     * Checks the stored message, not the edit box, so unapplied text counts as empty. On success
     * the sign goes back to the activity with result code 101, and the screen closes. With no
     * activity, nothing happens.
     */
    private void saveLedSign() {
        if(TextUtils.isEmpty(ledSign.getMessage())) {
            Toast.makeText(getContext(), getString(R.string.cheer_on_led_input_message), Toast.LENGTH_SHORT).show();
        } else {
            if (getActivity() != null) {
                Intent data = new Intent();
                data.putExtra("LED_SIGN_DATA", ledSign);
                getActivity().setResult(101, data);

                finish();
            }
        }
    }

    /**
     * Uses the same message check as saveLedSign, then opens LedSignPlayActivity with the current
     * sign; the editor stays open underneath.
     */
    private void playLedSign() {
        if(TextUtils.isEmpty(ledSign.getMessage())) {
            Toast.makeText(getContext(), getString(R.string.cheer_on_led_input_message), Toast.LENGTH_SHORT).show();
        } else {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), LedSignPlayActivity.class);
                intent.putExtra("LED_SIGN_DATA", ledSign);
                startActivity(intent);
            }
        }
    }

}

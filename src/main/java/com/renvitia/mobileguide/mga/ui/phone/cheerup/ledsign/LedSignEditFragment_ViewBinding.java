/*
 * Binds the LED sign editor fragment's views and click handlers to a layout, then undoes that
 * binding. The constructor looks up each view by id, assigns it to the fragment's fields, and
 * attaches listeners that forward clicks to the fragment's methods. Those views with listeners are
 * also kept in this object's own fields, so that unbind can detach the listeners later. Call order
 * matters: the constructor must run before unbind, and unbind may run only once. Both methods
 * defer to the base binding, which the constructor calls first and unbind calls last.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class LedSignEditFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; unbind sets it back to null, and a second unbind checks for
   * that null.
   */
  private LedSignEditFragment target;

  /**
   * Each field below keeps a view that got a click listener, so unbind can remove that listener
   * even after the fragment's own fields have been cleared.
   */
  private View fontSizeButtonView;

  private View applyButtonView;

  private View blueColorView;

  private View mintColorView;

  private View greenColorView;

  private View yellowColorView;

  private View redColorView;

  private View purpleColorView;

  private View whiteColorView;

  private View grayColorView;

  private View blackColorView;

  private View noneEffectView;

  private View scrollEffectView;

  private View blinkEffectView;

  private View shakeEffectView;

  private View switchButtonLayoutView;

  private View fontColorButtonView;

  private View bgColorButtonView;

  private View effectButtonView;

  @UiThread
  public LedSignEditFragment_ViewBinding(final LedSignEditFragment target, View source) {
    // The base binding runs first, so the views it binds are set before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not in the source layout. The
    // description string is used only to build that error message.
    target.mBackgroundView = Utils.findRequiredView(source, R.id.led_sign_edit_bg_view, "field 'mBackgroundView'");
    // The AsType variant also checks the view's class and throws if the found view is not an
    // EditText.
    target.mMessageEditText = Utils.findRequiredViewAsType(source, R.id.led_sign_edit_message_edit_text, "field 'mMessageEditText'", EditText.class);
    target.mMessageText = Utils.findRequiredViewAsType(source, R.id.led_sign_edit_message_text, "field 'mMessageText'", TextView.class);
    target.mEditParentLayout = Utils.findRequiredView(source, R.id.led_sign_edit_parent_layout, "field 'mEditParentLayout'");
    target.mEditColorLayout = Utils.findRequiredView(source, R.id.led_sign_edit_color_layout, "field 'mEditColorLayout'");
    target.mEditFontSizeLayout = Utils.findRequiredView(source, R.id.led_sign_edit_font_size_layout, "field 'mEditFontSizeLayout'");
    target.mEditEffectLayout = Utils.findRequiredView(source, R.id.led_sign_edit_effect_layout, "field 'mEditEffectLayout'");
    // The local variable is reused for each clickable view. The view is stored on the fragment,
    // kept here for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.led_sign_edit_font_size_button_layout, "field 'mEditFontSizeButton' and method 'editFontSize'");
    target.mEditFontSizeButton = view;
    fontSizeButtonView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes while an earlier debounced
    // click is still pending, until a runnable posted to the main thread enables clicks again.
    // This holds across all views that use it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editFontSize(v);
      }
    });
    target.mSwitchButton = Utils.findRequiredView(source, R.id.led_sign_edit_message_switch_button, "field 'mSwitchButton'");
    view = Utils.findRequiredView(source, R.id.led_sign_edit_message_apply_button, "field 'mApplyButton' and method 'applyMessage'");
    target.mApplyButton = view;
    applyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyMessage();
      }
    });
    // All nine color buttons call the same setColorType and pass the clicked view, so the fragment
    // has to tell the colors apart from v.
    view = Utils.findRequiredView(source, R.id.led_sign_edit_color_blue_button, "field 'mBlueColorView' and method 'setColorType'");
    target.mBlueColorView = view;
    blueColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setColorType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.led_sign_edit_color_mint_button, "field 'mMintColorView' and method 'setColorType'");
    target.mMintColorView = view;
    mintColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setColorType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.led_sign_edit_color_green_button, "field 'mGreenColorView' and method 'setColorType'");
    target.mGreenColorView = view;
    greenColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setColorType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.led_sign_edit_color_yellow_button, "field 'mYellowColorView' and method 'setColorType'");
    target.mYellowColorView = view;
    yellowColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setColorType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.led_sign_edit_color_red_button, "field 'mRedColorView' and method 'setColorType'");
    target.mRedColorView = view;
    redColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setColorType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.led_sign_edit_color_purple_button, "field 'mPurpleColorView' and method 'setColorType'");
    target.mPurpleColorView = view;
    purpleColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setColorType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.led_sign_edit_color_white_button, "field 'mWhiteColorView' and method 'setColorType'");
    target.mWhiteColorView = view;
    whiteColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setColorType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.led_sign_edit_color_gray_button, "field 'mGrayColorView' and method 'setColorType'");
    target.mGrayColorView = view;
    grayColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setColorType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.led_sign_edit_color_black_button, "field 'mBlackColorView' and method 'setColorType'");
    target.mBlackColorView = view;
    blackColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setColorType(v);
      }
    });
    // Unlike the color buttons, each effect button calls its own method with no arguments.
    view = Utils.findRequiredView(source, R.id.led_sign_edit_effect_none_button, "field 'mNoneEffectView' and method 'setEffectNone'");
    target.mNoneEffectView = view;
    noneEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setEffectNone();
      }
    });
    view = Utils.findRequiredView(source, R.id.led_sign_edit_effect_scroll_button, "field 'mScrollEffectView' and method 'setEffectScroll'");
    target.mScrollEffectView = view;
    scrollEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setEffectScroll();
      }
    });
    view = Utils.findRequiredView(source, R.id.led_sign_edit_effect_blink_button, "field 'mBlinkEffectView' and method 'setEffectBlink'");
    target.mBlinkEffectView = view;
    blinkEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setEffectBlink();
      }
    });
    view = Utils.findRequiredView(source, R.id.led_sign_edit_effect_shake_button, "field 'mShakeEffectView' and method 'setEffectShake'");
    target.mShakeEffectView = view;
    shakeEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setEffectShake();
      }
    });
    target.mFontSizeSeekBar = Utils.findRequiredViewAsType(source, R.id.led_sign_edit_font_size_seek_bar, "field 'mFontSizeSeekBar'", SeekBar.class);
    // This view and the three after it are bound only for clicks and are never assigned to the
    // fragment. This object's fields are their only reference, used for unbind.
    view = Utils.findRequiredView(source, R.id.led_sign_edit_message_switch_button_layout, "method 'switchEditLayout'");
    switchButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchEditLayout();
      }
    });
    // Font color and background color each have their own handler, and both receive the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.led_sign_edit_font_color_button_layout, "method 'editFontColor'");
    fontColorButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editFontColor(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.led_sign_edit_bg_color_button_layout, "method 'editBgColor'");
    bgColorButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editBgColor(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.led_sign_edit_effect_button_layout, "method 'editEffect'");
    effectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editEffect(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is read into a local before the field is nulled, so the rest of unbind can
    // still clear its fields.
    LedSignEditFragment target = this.target;
    // A second call to unbind fails here instead of calling setOnClickListener on views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundView = null;
    target.mMessageEditText = null;
    target.mMessageText = null;
    target.mEditParentLayout = null;
    target.mEditColorLayout = null;
    target.mEditFontSizeLayout = null;
    target.mEditEffectLayout = null;
    target.mEditFontSizeButton = null;
    target.mSwitchButton = null;
    target.mApplyButton = null;
    target.mBlueColorView = null;
    target.mMintColorView = null;
    target.mGreenColorView = null;
    target.mYellowColorView = null;
    target.mRedColorView = null;
    target.mPurpleColorView = null;
    target.mWhiteColorView = null;
    target.mGrayColorView = null;
    target.mBlackColorView = null;
    target.mNoneEffectView = null;
    target.mScrollEffectView = null;
    target.mBlinkEffectView = null;
    target.mShakeEffectView = null;
    target.mFontSizeSeekBar = null;

    // Removing each listener drops the anonymous listener's reference to the fragment from a view
    // that may outlive it.
    fontSizeButtonView.setOnClickListener(null);
    fontSizeButtonView = null;
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
    blueColorView.setOnClickListener(null);
    blueColorView = null;
    mintColorView.setOnClickListener(null);
    mintColorView = null;
    greenColorView.setOnClickListener(null);
    greenColorView = null;
    yellowColorView.setOnClickListener(null);
    yellowColorView = null;
    redColorView.setOnClickListener(null);
    redColorView = null;
    purpleColorView.setOnClickListener(null);
    purpleColorView = null;
    whiteColorView.setOnClickListener(null);
    whiteColorView = null;
    grayColorView.setOnClickListener(null);
    grayColorView = null;
    blackColorView.setOnClickListener(null);
    blackColorView = null;
    noneEffectView.setOnClickListener(null);
    noneEffectView = null;
    scrollEffectView.setOnClickListener(null);
    scrollEffectView = null;
    blinkEffectView.setOnClickListener(null);
    blinkEffectView = null;
    shakeEffectView.setOnClickListener(null);
    shakeEffectView = null;
    switchButtonLayoutView.setOnClickListener(null);
    switchButtonLayoutView = null;
    fontColorButtonView.setOnClickListener(null);
    fontColorButtonView = null;
    bgColorButtonView.setOnClickListener(null);
    bgColorButtonView = null;
    effectButtonView.setOnClickListener(null);
    effectButtonView = null;

    // The base binding is cleared last, after everything this class set up.
    super.unbind();
  }
}

/*
 * Shows and hides the soft keyboard through InputMethodManager, and estimates whether it is open
 * from how far the root view extends below the visible window frame. isVisibleKeyboard builds on
 * getKeyboardHeight and compares its result with a dimension resource.
 */
package com.renvitia.mobileguide.mga.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.renvitia.mobileguide.mga.R;

/**
 * 키보드 처리 도우미
 */
public enum KeyboardHelper {
    INSTANCE;

    private final String logTag = KeyboardHelper.class.getSimpleName();

    public void showKeyboard(Activity activity, EditText editText) {
        LogHelper.d(logTag, "showKeyboard");
        if (activity == null || editText == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not coming directly from the user.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }

        // With no focused view there is no window token to hide against, so the call does nothing.
        if (activity.getCurrentFocus() == null) {
            return;
        }

        LogHelper.d(logTag, "hideKeyboard");
        View focusedView = activity.getCurrentFocus();
        // Unlike the EditText overload, this one also clears focus from the focused view before
        // hiding.
        focusedView.clearFocus();
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    public void hideKeyboard(Activity activity, EditText editText) {
        LogHelper.d(logTag, "hideKeyboard");
        if (activity == null || editText == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 루트 뷰의 높이에서 보이는 화면 영역의 하단 좌표를 뺀 값을 키보드 높이로 본다.
     */
    public int getKeyboardHeight(EditText editText) {
        int keyboardHeight = 0;
        if (editText != null) {
            Rect keyboardView = new Rect();
            editText.getWindowVisibleDisplayFrame(keyboardView);
            // For example, a root view 1920 px tall with a visible frame ending at y = 1100 gives
            // 820 px.
            keyboardHeight = editText.getRootView().getHeight() - keyboardView.bottom;
        }

        return keyboardHeight;
    }

    /**
     * 키보드 가시화여부
     */
    public boolean isVisibleKeyboard(Context context, EditText editText) {
        boolean isOpen = false;
        if (context != null && editText != null) {
            int detentWidth = context.getResources().getDimensionPixelSize(R.dimen._200px);
            int keyboardHeight = getKeyboardHeight(editText);
            // The comparison is strict and in pixels, so a height exactly equal to the resource's
            // size counts as closed.
            if (keyboardHeight > detentWidth) {
                isOpen = true;
            }
        }
        return isOpen;
    }
}

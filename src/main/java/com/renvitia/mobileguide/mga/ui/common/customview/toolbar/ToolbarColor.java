/*
 * Lists the toolbar color styles, each holding six color resource ids: a background and a title
 * color for each of the olympic, paralympic and torch variants. The constants store resource ids,
 * not resolved colors, so callers must turn them into color values through a Context.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.toolbar;

import android.support.annotation.ColorRes;

import com.renvitia.mobileguide.mga.R;

public enum  ToolbarColor{
    /**
     * DEFAULT is the only style whose three variants differ; HOME, DETAIL and DRAWER use a white
     * background for all three and a single title color, and DETAIL and DRAWER are identical.
     */
    DEFAULT(R.color.color_1f5fc9, R.color.color_ffac00, R.color.color_ffd818,
            R.color.color_ffffff, R.color.color_4d1904, R.color.color_4b2503),
    HOME(R.color.color_ffffff, R.color.color_ffffff, R.color.color_ffffff,
            R.color.color_111111, R.color.color_111111, R.color.color_111111),      //홈 전용
    DETAIL(R.color.color_ffffff, R.color.color_ffffff, R.color.color_ffffff,
            R.color.color_6a6a6a, R.color.color_6a6a6a, R.color.color_6a6a6a),     //상세 페이지 전용
    DRAWER(R.color.color_ffffff, R.color.color_ffffff, R.color.color_ffffff,
            R.color.color_6a6a6a, R.color.color_6a6a6a, R.color.color_6a6a6a);     //메인 Drawer 전용

    @ColorRes
    int olympicBgColor;
    @ColorRes
    int paralympicBgColor;
    @ColorRes
    int torchBgColor;
    @ColorRes
    int olympicTitleColor;
    @ColorRes
    int paralympicTitleColor;
    @ColorRes
    int torchTitleColor;


    /**
     * Argument order is fixed: three background ids, then three title ids, each group in olympic,
     * paralympic, torch order.
     */
    ToolbarColor(@ColorRes int olympicBgColor, @ColorRes int paralympicBgColor, @ColorRes int torchBgColor,
                 @ColorRes int olympicTitleColor, @ColorRes int paralympicTitleColor, @ColorRes int torchTitleColor) {
        this.olympicBgColor = olympicBgColor;
        this.paralympicBgColor = paralympicBgColor;
        this.torchBgColor = torchBgColor;
        this.olympicTitleColor = olympicTitleColor;
        this.paralympicTitleColor = paralympicTitleColor;
        this.torchTitleColor = torchTitleColor;
    }

    @ColorRes
    public int getOlympicBgColor() {
        return olympicBgColor;
    }

    @ColorRes
    public int getParalympicBgColor() {
        return paralympicBgColor;
    }

    @ColorRes
    public int getTorchBgCcolor() {
        return torchBgColor;
    }

    @ColorRes
    public int getOlympicTitleColor() {
        return olympicTitleColor;
    }

    @ColorRes
    public int getParalympicTitleColor() {
        return paralympicTitleColor;
    }

    @ColorRes
    public int getTorchTitleColor() {
        return torchTitleColor;
    }
}

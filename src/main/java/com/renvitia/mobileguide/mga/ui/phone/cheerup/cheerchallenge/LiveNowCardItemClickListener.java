/*
 * Callbacks for share taps, like taps with their new state, and go-cheer taps on one live item.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

public interface LiveNowCardItemClickListener {
    void onItemShareClick(LiveNowCommonData data);
    void onItemLikeClick(LiveNowCommonData data, boolean isClick);
    void onItemGoCheerClick(LiveNowCommonData data);
}

/*
 * Callback that receives the position of a clicked view-pager item.
 */
package com.renvitia.mobileguide.mga.ui.common.listener;

public interface ViewPagerItemClickListener {
    void onPagerItemClick(int position);
}

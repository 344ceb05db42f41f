/*
 * Turns ViewPager page-change events into a single callback: only page selection is forwarded to
 * the PageSelectedListener given at construction. Scroll events are ignored, and a null listener
 * makes selection a no-op.
 */
package com.renvitia.mobileguide.mga.ui.phone.home;

import android.support.v4.view.ViewPager;

public class HomeFixedPageChangeListener implements ViewPager.OnPageChangeListener {

    private PageSelectedListener pageSelectedListener;

    public HomeFixedPageChangeListener(PageSelectedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (pageSelectedListener != null) {
            pageSelectedListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Receives the index of the newly selected page.
     */
    public interface PageSelectedListener {
        void onPageSelected(int position);
    }
}

package com.renvitia.mobileguide.mga.ui.common.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Pager 화면에서 사용하는 어댑터 추상 클래스 <br>
 * BaseFragmentPagerAdapter 를 사용하는 모든 Pager 의 부모 어댑터 클래스
 */
public abstract class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * 각 Tab 의 명칭
     */
    protected String[] mTabList;

    /**
     * tab 명칭 없이 생성하는 생성자
     * @param fm FragmentManger
     */
    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 각 tab 의 명칭을 포함하는 생성자
     * @param fm FragmentManger
     * @param tabList 각 탭의 명칭
     */
    public BaseFragmentPagerAdapter(FragmentManager fm, String[] tabList) {
        super(fm);

        // Copies the names, so later changes to the caller's array do not change the tabs. A null
        // array throws here.
        mTabList = new String[tabList.length];
        for(int index=0; index < tabList.length; index++){
            mTabList[index] = tabList[index];
        }
    }

    /**
     * 상속받는 Pager 에서 position 에 해당하는 fragment 반환
     * @param position 해당하는 Fragment 의 index
     * @return  position 위치의 fragment
     */
    protected abstract Fragment getFragmentItem(int position);

    @Override
    public Fragment getItem(int position) {
        return getFragmentItem(position);
    }

    @Override
    public int getCount() {
        // The page count follows the tab names. Built without names, the pager has no pages unless
        // a subclass fills mTabList.
        return mTabList == null ? 0 : mTabList.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabList == null ? "" : mTabList[position];
    }
}

package com.renvitia.mobileguide.mga.ui.common.customview.datetab;

import android.content.Context;
import android.util.AttributeSet;

import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;

/**
 * 기본 ViewPager에서 Animation을 해제한 CustomViewPager 객체
 */
public class CustomViewPager extends ZoomViewPager {

  public CustomViewPager(Context context) {
    super(context);
  }

  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * 기본 ViewPager에서 Animation을 해제한 CustomViewPager 객체이므로 두번째 인자를 무조건 false로 처리한다.
   *
   * @param item Page Index
   */
  @Override
  public void setCurrentItem(int item) {
    // Only this one-argument overload is forced to jump without animation; calling
    // setCurrentItem(item, true) directly still animates.
    super.setCurrentItem(item, false);
  }
}

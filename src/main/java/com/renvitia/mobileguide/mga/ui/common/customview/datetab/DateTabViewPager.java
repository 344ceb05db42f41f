package com.renvitia.mobileguide.mga.ui.common.customview.datetab;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;

/**
 * 날짜별 Tab Layout과 그에 해당하는 ViewPager를 정의한다.
 * <p>
 * Custom View로 작업 되었고, 내부에서 전처리하는 작업 함수는 다음과 같다.
 * 상위 아래 xml -> custom_date_tab_view_pager.xml 에서 layout wrapping 및 기본적인 높이를 지정한후 custom style를 확인하여 높이를 setting 한다.
 *
 * ex) app:pagerHeight="@dimen/_826px"
 * ex) app:pagerTopMargin="@dimen/_90px"
 * ex) app:tabLayoutHeight="@dimen/_219px"
 */
public class DateTabViewPager extends LinearLayout implements BaseDateTabAdapter.NotifyListener {

  private TabLayout tabLayout;
  private ZoomViewPager pager;
  private View topMarginView;

  private int savedScrollX;
  private BaseDateTabViewHolder tabViewHolder;

  public DateTabViewPager(Context context) {
    super(context);
    initViews();
  }

  public DateTabViewPager(Context context, @Nullable AttributeSet attrs) {
    // setAttribute runs only in the constructors that take attrs; the one-argument constructor
    // keeps the heights from the inflated layout.
    super(context, attrs);
    initViews();
    setAttribute(attrs);
  }

  public DateTabViewPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
    setAttribute(attrs);
  }

  /**
   * 각 컴포넌트들을 초기화한다.
   */
  private void initViews() {
    // -1 means no scroll position is waiting. Any value of 0 or more is applied once in
    // setTabViewHolder and then reset.
    savedScrollX = -1;

    final int layoutId = R.layout.custom_date_tab_view_pager;
    // attachToRoot is true, so the layout's views become children of this LinearLayout and can be
    // found by the lookups below.
    LayoutInflater.from(getContext()).inflate(layoutId, this, true);

    tabLayout = findViewById(R.id.custom_date_tab_view_pager_tab);
    pager = findViewById(R.id.custom_date_tab_view_pager_pager);
    topMarginView = findViewById(R.id.custom_date_tab_view_pager_top_margin_view);

    if (tabLayout != null && pager != null && topMarginView != null) {
      tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
      tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
  }

  /**
   * Layout 내부 컴포넌트들의 Attribute를 설정한다.
   * <p>
   * TabLayout과 Pager의 높이, Pager 상단 여백을 설정한다.
   *
   * @param attrs 외부에서 정의한 Attribute Set
   */
  private void setAttribute(@Nullable AttributeSet attrs) {
    // Empty Attribute가 있을 경우 Default Attribute를 정의한다.
    int defaultTabLayoutHeight = getResources().getDimensionPixelSize(R.dimen._219px);
    int defaultPagerHeight = getResources().getDimensionPixelSize(R.dimen._826px);
    int defaultPagerTopMargin = getResources().getDimensionPixelSize(R.dimen._90px);

    // Tablet builds replace all three defaults. Values set in XML still take precedence over
    // either set.
    if (BuildConst.IS_TABLET) {
      defaultTabLayoutHeight = getResources().getDimensionPixelSize(R.dimen._120px);
      defaultPagerHeight = getResources().getDimensionPixelSize(R.dimen._684px);
      defaultPagerTopMargin = getResources().getDimensionPixelSize(R.dimen._40px);
    }

    int tabLayoutHeight;
    int pagerHeight;
    int pagerTopMargin;

    TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs,
        R.styleable.DateTabViewPager, 0, 0);
    try {
      tabLayoutHeight = typedArray.getDimensionPixelSize(R.styleable.DateTabViewPager_tabLayoutHeight, defaultTabLayoutHeight);
      pagerHeight = typedArray.getDimensionPixelSize(R.styleable.DateTabViewPager_pagerHeight, defaultPagerHeight);
      pagerTopMargin = typedArray.getDimensionPixelSize(R.styleable.DateTabViewPager_pagerTopMargin, defaultPagerTopMargin);
    } finally {
      // Recycled in finally so the TypedArray is returned even if reading a dimension throws.
      typedArray.recycle();
    }

    // 상단 여백과 TabLayout의 높이를 설정한다.
    topMarginView.getLayoutParams().height = pagerTopMargin;
    // New LayoutParams replace any margins or weight the layout gave these two views; only width
    // and height are kept.
    tabLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, tabLayoutHeight));
    // Pager 높이를 설정한다.
    pager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, pagerHeight));
  }

  /**
   * {@link BaseDateTabAdapter}를 Pager의 Adapter로 설정하고 TabLayout과 연결한다.
   * 데이터 변경 시 탭 View를 다시 설정하기 위해 Adapter에 notify 이벤트 리스너를 연결한다.
   *
   * @param adapter 설정할 BaseDateTabAdapter 객체
   */
  public void setAdapter(BaseDateTabAdapter adapter) {
    if (pager != null) {
      pager.setAdapter(adapter);

      if (tabLayout != null) {
        // TabLayout과 ViewPager 연결
        tabLayout.setupWithViewPager(pager);
      }

      // The listener is set after setupWithViewPager has built the first tabs, so only later
      // notifies trigger the save and restore callbacks. The first tabs get custom views when
      // setTabViewHolder is called.
      if (adapter != null) {
        // NotifyListener 설정
        adapter.setListener(this);
      }
    }
  }

  /**
   * 해당되는 index로 Pager 이동
   *
   * @param item 이동할 Page index
   */
  public void setCurrentItem(int item) {
    if (pager != null) {
      pager.setCurrentItem(item);
    }
  }

  /**
   * Pager의 현재 페이지 Index return
   *
   * @return Current item index
   */
  public int getCurrentItem() {
    // Returns 0 when there is no pager, which matches a real first page.
    return (pager != null) ? pager.getCurrentItem() : 0;
  }

  /**
   * Pager에 OnPageChangeListener를 설정한다.
   *
   * @param listener 설정할 OnPageChangeListener 객체
   */
  public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    if (pager != null) {
      pager.addOnPageChangeListener(listener);
    }
  }

  /**
   * Pager에 설정된 OnPageChangeListener를 삭제한다.
   *
   * @param listener 삭제할 OnPageChangeListener 객체
   */
  public void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    if (pager != null) {
      pager.removeOnPageChangeListener(listener);
    }
  }

  /**
   * Pager의 높이를 조절한다.
   *
   * @param height 변경할 Pager 높이
   */
  public void setPagerHeight(int height) {
    // Compares with the measured height. Before the first layout pass the measured height is 0, so
    // any non-zero height is applied and a request for 0 is skipped.
    if (pager != null && pager.getMeasuredHeight() != height) {
      ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
      layoutParams.height = height;
      pager.setLayoutParams(layoutParams);
    }
  }

  /**
   * TabLayout의 날짜 Tab View를 설정한다.
   *
   * @param dateTabItemHolder TabLayout의 Tab 객체를 생성할 BaseDateTabViewHolder
   */
  public void setTabViewHolder(BaseDateTabViewHolder dateTabItemHolder) {
    tabViewHolder = dateTabItemHolder;

    // The holder is stored even when it cannot be applied yet, so a later onTabNotified can apply
    // it once an adapter is set.
    if (tabLayout != null && tabViewHolder != null && pager != null) {
      PagerAdapter adapter = pager.getAdapter();

      if (adapter != null && adapter instanceof BaseDateTabAdapter) {
        BaseDateTabAdapter dateTabAdapter = (BaseDateTabAdapter) adapter;

        // BaseDateTabViewHolder 객체를 통해 TabLayout의 Tab View를 생성하고 설정한다.
        for (int i = 0; i < tabLayout.getTabCount(); ++i) {
          // Tab i maps to adapter item i, since setupWithViewPager creates one tab per page in
          // order.
          TabLayout.Tab tab = tabLayout.getTabAt(i);

          if (tab != null) {
            tab.setCustomView(tabViewHolder.getView(tabLayout, dateTabAdapter.getItem(i)));
          }
        }

        // savedScrollX는 notify 시점에 저장된 X 포지션
        if (savedScrollX >= 0) {
          // 화면 값이 변경되어도 스크롤이 기존 위치로 고정되도록 한다.
          tabLayout.setScrollX(savedScrollX);
          // Reset so the saved position is restored only once, not on every later call.
          savedScrollX = -1;
        }
      }
    }
  }

  @Override
  public void onReadyTabNotify() {
    // 탭 Notify 이전에 현재 스크롤 위치 저장
    if (tabLayout != null) {
      // Saved so the offset from before the rebuild can be put back afterwards.
      savedScrollX = tabLayout.getScrollX();
    }
  }

  /**
   * Reapplies the last holder. With no holder set, no custom views are drawn and the saved offset
   * stays pending until one is.
   */
  @Override
  public void onTabNotified() {
    // 탭 Notify 이후에 다시 TabViewHolder 설정
    setTabViewHolder(tabViewHolder);
  }

}

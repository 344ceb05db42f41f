package com.renvitia.mobileguide.mga.ui.common.customview.datetab;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 날짜 탭과 각 날짜에 해당하는 페이지를 표시하기 위한 PagerAdapter이다.
 * 날짜 정보만을 담고있으며, 각각의 데이터는 해당 Tab 아래 다른 Layout 위에서 표시 된다.
 *
 * 각 날짜 별 날짜와 날짜 정보를 표시하기 위해서, {@link DateTabViewPager#setTabViewHolder(BaseDateTabViewHolder)}를 이용하며,
 *
 * 해당 함수를 사용하기 위해서는 데이터(날짜 정보) {@link #setTabData(ArrayList)} 함수를 수행해주어야한다.
 * 해당 함수를 수행하여, 데이터가 추가 및 삭제가 이루어져 다시 UI에 그려줘야할 때 tab 데이터가 모두 갱신된 이후 이벤트로 통보해준다.
 *
 * 이벤트는 {@link NotifyListener#onReadyTabNotify()}, {@link NotifyListener#onTabNotified()} 로 전달된다.
 *
 * @param <T> 데이터를 담는 타입. ViewPager 이므로 각 페이지에 대한 정보 또는 키를 담아 놓는다.
 */
public abstract class BaseDateTabAdapter<T>  extends PagerAdapter {

  /**
   * Null until setTabData gets a non-null list; getCount treats null as 0 pages.
   */
  private ArrayList<T> items;

  /**
   * 각각의 날짜 정보가 변경이되어(데이터가 변경) UI에 바뀌어야하는 시점을 알려주기 위해서 이용된다.
   * */
  interface NotifyListener {
    void onReadyTabNotify();
    void onTabNotified();
  }

  /**
   * 항상 POSITION_NONE을 반환하여, 데이터가 변경되면 모든 페이지를 다시 생성하도록 한다.
   * */
  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  /**
   * 데이터의 개수를 반환한다.
   * @return integer
   * */
  @Override
  public int getCount() {
    return items == null ? 0 : items.size();
  }

  /**
   * Pages are matched by identity, so a subclass's instantiateItem must return the page View
   * itself. destroyItem casts the same object back to View.
   */
  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // 탭 제목으로 데이터 인덱스를 넣어둔다.
    return String.valueOf(position);
  }

  /**
   * 이 함수는 데이터가 변경되었을때 호출된다.
   * 다만, 데이터는 변경되었지만 이를 UI 탭을 이용하여, 데이터 정보를 표시할 경우는 해당 데이터가 모두 셋팅되고,
   * 해당 UI 작업을 수행하게 된다.
   * */
  @Override
  public void notifyDataSetChanged() {
    // Runs before the base notify so the tab strip's scroll offset can be saved before the tabs
    // are rebuilt.
    if (listener != null) {
      listener.onReadyTabNotify();
    }

    super.notifyDataSetChanged();

    // Runs only after the base notify has repopulated the tabs, so custom tab views can be
    // attached to the new tabs.
    if (listener != null) {
      listener.onTabNotified();
    }
  }

  /**
   * 날짜를 설정할 리스트를 셋팅하는 데이터이다.
   * 이 함수가 수행되면,
   * {@link #notifyDataSetChanged()} 함수를 수행하여
   * UI 데이터를 다시 그린다.
   * 실제 UI 데이터는 {@link NotifyListener#onTabNotified()} 함수가 호출되었을 때 처리된다.
   *
   * 탭의 저장되는 데이터은 날짜 정보를 담는다.
   *
   * @param tabTimeList 탭 데이터
   * */
  public void setTabData(ArrayList<T> tabTimeList) {
    // A null list on the first call leaves items null, so getCount stays 0. Both branches copy the
    // elements, so later edits to the caller's list do not reach the pager.
    if (items == null) {
      if (tabTimeList != null) {
        items = new ArrayList<>(tabTimeList);
      }
    } else {
      items.clear();
      items.addAll(tabTimeList);
    }

    notifyDataSetChanged();
  }

  T getItem(int position) {
    // Out-of-range positions throw from ArrayList; only a null list yields null.
    return items == null ? null :items.get(position);
  }

  private NotifyListener listener;

  void setListener(NotifyListener l) {
    this.listener = l;
  }

}

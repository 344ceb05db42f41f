package com.renvitia.mobileguide.mga.ui.common.customview.datetab;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 날짜별 아이템 View를 그리기 위한 Tab Layout(Abstract)
 *
 * @param <T> 각각의 아이템에서 사용할 데이터 모델 오브젝트
 */
public abstract class BaseDateTabViewHolder<T> {

  /** Item의 Layout 리소스 ID */
  private int layoutResId;

  /**
   * 생성자
   *
   * @param layoutResId Item의 Layout 리소스 ID
   */
  public BaseDateTabViewHolder(@LayoutRes int layoutResId) {
    this.layoutResId = layoutResId;
  }

  /**
   * 지정된 Layout을 inflate하여 View 객체를 생성하고, 각 View들이 사용할 데이터를 적용한다.
   *
   * @param parent inflate 시 사용될 부모 ViewGroup
   * @param itemData 해당 탭의 데이터
   * @return 생성된 View 객체
   */
  public View getView(ViewGroup parent, T itemData) {
    // attachToRoot is false: parent only supplies layout params, and the caller attaches the view,
    // here as a tab custom view.
    View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);

    // Each call rebinds this holder's fields to the newest view. When one holder serves every tab,
    // its fields point at the last inflated view, so bindViewHolder must use them before
    // returning.
    ButterKnife.bind(this, view);
    bindViewHolder(itemData);

    return view;
  }

  /**
   * 각 View들이 사용할 데이터를 ViewHolder에 적용한다.
   * <p>
   * 해당 메소드 내에서 데이터에 해당하는 뷰에 데이터를 setText 하는 등의 처리를 해야 한다.
   *
   * @param itemData 해당 탭의 데이터
   */
  public abstract void bindViewHolder(T itemData);
}

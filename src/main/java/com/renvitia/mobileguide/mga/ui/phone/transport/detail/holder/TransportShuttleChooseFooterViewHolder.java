/*
 * Footer row of the shuttle choice list. It only inflates its layout and has nothing to bind.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleChooseData;

/**
 * 셔틀 선택 화면 하단 뷰홀더 (Footer Type)
 */
public class TransportShuttleChooseFooterViewHolder extends BaseViewHolder<TransportShuttleChooseData> {

  public TransportShuttleChooseFooterViewHolder(ViewGroup parent) {
    super(parent, R.layout.item_transport_shuttle_choose_footer);
  }

  /**
   * Nothing depends on data or position, so the footer looks the same wherever it appears.
   */
  @Override
  public void bindViewHolder(TransportShuttleChooseData data, int position) {
  }
}

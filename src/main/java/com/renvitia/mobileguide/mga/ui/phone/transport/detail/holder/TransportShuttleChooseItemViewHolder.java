/*
 * Binds one selectable shuttle stop in the choice list: its name, transport code and distance,
 * plus two tap targets. The row body reaches onSelectPoint, and the map button reaches onShowMap.
 * Both pass the row's table data to the listener given at construction. The root view's selected
 * state mirrors the data's expanded flag, which the title holder toggles.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleChooseData;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportShuttleChooseListener;

import unnamed.TransportShuttleSelectPointClickListener;
import unnamed.TransportShuttleShowMapClickListener;

/**
 * 셔틀 선택 화면 셔틀 아이템 리스트 뷰홀더 (Item Type)
 */
public class TransportShuttleChooseItemViewHolder extends BaseViewHolder<TransportShuttleChooseData> {

  @BindView(R.id.item_transport_shuttle_choose_root_view)
  View mRootView;

  @BindView(R.id.item_transport_shuttle_choose_item_view)
  View mItemView;

  @BindView(R.id.item_transport_shuttle_choose_item_icon_image)
  ImageView mIconImage;

  @BindView(R.id.item_transport_shuttle_choose_item_name_text)
  TextView mNameText;

  @BindView(R.id.item_transport_shuttle_choose_item_code_text)
  TextView mCodeText;

  @BindView(R.id.item_transport_shuttle_choose_item_map_view_button)
  View mMapViewButton;

  @BindView(R.id.item_transport_shuttle_choose_item_distance_text)
  TextView mDistanceText;

  /**
   * May be null, in which case both taps are dropped.
   */
  private TransportShuttleChooseListener listener;

  public TransportShuttleChooseItemViewHolder(ViewGroup parent, TransportShuttleChooseListener listener) {
    super(parent, R.layout.item_transport_shuttle_choose_item);
    this.listener = listener;
  }

  @Override
  public void bindViewHolder(TransportShuttleChooseData data, int position) {
    if (mRootView != null) {
      // Selection here only reflects the flag; this holder never changes it.
      mRootView.setSelected(data.isExpanded());
    }

    if (mItemView != null) {
      mItemView.setOnClickListener(TransportShuttleSelectPointClickListener.create(this, data));
    }

    if (mNameText != null) {
      String name = data.getName() == null ? "" : data.getName();
      mNameText.setText(name);
    }

    if (mCodeText != null) {
      // A missing table data and an empty code both end up as blank text.
      String code = data.getTableData() == null ? null : data.getTableData().transportCode;
      mCodeText.setText(TextUtils.isEmpty(code) ? "" : code);
    }

    if (mDistanceText != null) {
      // Negative values are clamped to 0 before formatting. For example, -2.5 is shown as 0, while
      // 1.2 is passed unchanged to the distance string.
      double distance = Math.max(0, data.getDistanceKiloMeter());
      mDistanceText.setText(mContext.getString(R.string.venues_detail_map_distance, distance));
    }

    if (mMapViewButton != null) {
      mMapViewButton.setOnClickListener(TransportShuttleShowMapClickListener.create(this, data));
    }
  }

  public static void onSelectPoint(TransportShuttleChooseItemViewHolder viewHolder, TransportShuttleChooseData data, View view) {
    if (viewHolder.listener != null) {
      // getTableData may be null and is passed on unchecked; the same holds in onShowMap.
      viewHolder.listener.selectPoint(data.getTableData());
    }
  }

  public static void onShowMap(TransportShuttleChooseItemViewHolder viewHolder, TransportShuttleChooseData data, View view) {
    if (viewHolder.listener != null) {
      viewHolder.listener.showMap(data.getTableData());
    }
  }
}

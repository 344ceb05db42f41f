/*
 * Binds the expandable title row of the shuttle choice list. It shows the name and code and
 * reflects the data's expanded flag as the item view's selected state. A tap reaches
 * onExpandToggle, which flips the flag on the data, updates the view at once and reports the new
 * state to the listener.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleChooseData;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportShuttleChooseListener;

import unnamed.TransportShuttleChooseTitleClickListener;

/**
 * 셔틀 선택 화면 셔틀 아이템 펼침버튼 뷰홀더 (Title Type)
 */
public class TransportShuttleChooseTitleViewHolder extends BaseViewHolder<TransportShuttleChooseData> {

  @BindView(R.id.item_transport_shuttle_choose_item_view)
  View mItemView;

  @BindView(R.id.item_transport_shuttle_choose_title_name_text)
  TextView mNameText;

  @BindView(R.id.item_transport_shuttle_choose_title_code_text)
  TextView mCodeText;

  private TransportShuttleChooseListener listener;

  public TransportShuttleChooseTitleViewHolder(ViewGroup parent, TransportShuttleChooseListener listener) {
    super(parent, R.layout.item_transport_shuttle_choose_title);
    this.listener = listener;
  }

  @Override
  public void bindViewHolder(TransportShuttleChooseData data, int position) {
    boolean isExpanded = data.isExpanded();

    if (mItemView != null) {
      mItemView.setSelected(isExpanded);
      // The listener is rebuilt with the current data on every bind, so a reused holder toggles
      // the row it now shows.
      mItemView.setOnClickListener(TransportShuttleChooseTitleClickListener.create(this, data));
    }

    if (mNameText != null) {
      String name = data.getName() == null ? "" : data.getName();
      mNameText.setText(name);
    }

    if (mCodeText != null) {
      // A missing table data and an empty code both show as blank.
      String code = data.getTableData() == null ? null : data.getTableData().transportCode;
      mCodeText.setText(TextUtils.isEmpty(code) ? "" : code);
    }
  }

  public static void onExpandToggle(TransportShuttleChooseTitleViewHolder viewHolder, TransportShuttleChooseData data, View view) {
    // The flag is changed on the data object itself, so the next bind of that data shows the new
    // state. For example, false becomes true and expandItem receives true.
    boolean expanded = !data.isExpanded();
    data.setIsExpanded(expanded);

    // Set directly because this method does not rebind the row. mItemView is used without a null
    // check here, unlike in bindViewHolder.
    viewHolder.mItemView.setSelected(expanded);

    if (viewHolder.listener != null) {
      // Runs after the state change, so the listener sees the updated flag. It is skipped when no
      // listener was given.
      viewHolder.listener.expandItem(data.getTableData(), expanded);
    }
  }
}

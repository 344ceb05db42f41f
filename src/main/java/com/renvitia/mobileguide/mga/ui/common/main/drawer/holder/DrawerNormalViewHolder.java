/*
 * Binds one selectable drawer menu row. It styles the name text by the build flag and the
 * competition mode, shows the entry's name and selected state, and passes taps to a
 * DrawerItemClickListener along with the entry that was bound.
 */
package com.renvitia.mobileguide.mga.ui.common.main.drawer.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.listener.DrawerItemClickListener;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;

public class DrawerNormalViewHolder extends BaseViewHolder<DrawerData> {

  @BindView(R.id.item_main_drawer_normal_name_text)
  TextView mNameText;

  private DrawerItemClickListener listener;

  public DrawerNormalViewHolder(ViewGroup parent, DrawerItemClickListener listener) {
    super(parent, R.layout.item_main_drawer_normal);
    this.listener = listener;
  }

  @Override
  public void bindViewHolder(DrawerData data, int position) {
    // A null item or a missing drawer entry leaves the row as it was, including any click listener
    // from an earlier bind.
    if (data != null && data.getDrawer() != null) {
      int nameBackgroundId;
      int textColorId;

      // The torch-relay branch uses the same resources as the non-Olympic one, so with the flag
      // set the Olympic look is never used.
      if (BuildConst.IS_TORCH_RELAY) {
        nameBackgroundId = R.drawable.bg_color_nor_00000000_pre_1f4d1904_sel_1f4d1904;
        textColorId = R.color.text_color_nor_b34d1904_sel_4d1904;
      } else if (CompetitionHelper.INSTANCE.isOlympic()) {
        nameBackgroundId = R.drawable.bg_color_nor_00000000_pre_1fffffff_sel_1fffffff;
        textColorId = R.color.text_color_nor_b3ffffff_sel_ffffff;
      } else {
        nameBackgroundId = R.drawable.bg_color_nor_00000000_pre_1f4d1904_sel_1f4d1904;
        textColorId = R.color.text_color_nor_b34d1904_sel_4d1904;
      }

      DrawerData.Drawer drawer = data.getDrawer();
      if (mNameText != null) {
        mNameText.setBackgroundResource(nameBackgroundId);
        mNameText.setTextColor(getColorStateList(textColorId));
        mNameText.setSelected(drawer.isSelected());
        mNameText.setText(drawer.getNameResId());
        // The lambda captures this bind's drawer, so rebinding replaces the listener and a tap
        // reports the entry from the latest bind.
        mNameText.setOnClickListener(view -> onDrawerItemClick(drawer));
      }
    }
  }

  void onDrawerItemClick(DrawerData.Drawer drawer) {
    if (listener != null) {
      listener.onDrawerItemClick(drawer);
    }
  }
}

/*
 * Binds one SpinnerData into a normal drop-down row: the root view's activated state follows the
 * selected flag, the icon shows the entry's resource as a background or is hidden, and the text
 * shows the item. ButterKnife fills the fields from the row view passed to the constructor.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.spinner.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerData;

public class SpinnerDropNormalViewHolder {

    @BindView(R.id.item_transport_shuttle_spinner_dropdown_normal_root_view)
    View mItemView; // 아이템 루트 뷰(선택 상태 표시용)

    @BindView(R.id.item_transport_shuttle_spinner_dropdown_normal_icon_image)
    View mIconImage;    // 아이템 아이콘 이미지

    @BindView(R.id.item_transport_shuttle_spinner_dropdown_normal_text)
    TextView mItemText; // 아이템 텍스트

    public SpinnerDropNormalViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    public void bindViewHolder(SpinnerData data, int position) {
        if(data == null) return;

        if(mItemView != null) {
            // Setting activated from the selected flag is the only step the other holders do not
            // have.
            mItemView.setActivated(data.isSelected()?true:false);
        }

        if(mIconImage != null){
            // Icon id 0 means no icon, so the view is taken out of the layout with GONE rather
            // than left blank.
            if(data.getIconResId() == 0){
                mIconImage.setVisibility(View.GONE);
            } else {
                mIconImage.setVisibility(View.VISIBLE);
                mIconImage.setBackgroundResource(data.getIconResId());
            }
        }
        if(mItemText != null){
            // Null and empty text both become "", so a recycled row never keeps the previous
            // entry's text.
            String itemName = (TextUtils.isEmpty(data.getItem()))?"":data.getItem();
            mItemText.setText(itemName);
        }
    }

}

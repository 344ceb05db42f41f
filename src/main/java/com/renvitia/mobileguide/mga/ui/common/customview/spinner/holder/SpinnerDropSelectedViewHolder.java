/*
 * Binds one SpinnerData into the drop-down row used for entries of the selected view type: the
 * icon resource as a background or hidden, plus the item text. Unlike the normal row, it does not
 * touch activated state.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.spinner.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerData;

public class SpinnerDropSelectedViewHolder {

    @BindView(R.id.item_transport_shuttle_spinner_dropdown_selected_item_icon_image)
    View mIconImage;    // 아이템 아이콘 이미지

    @BindView(R.id.item_transport_shuttle_spinner_dropdown_selected_item_text)
    TextView mItemText; // 아이템 텍스트

    public SpinnerDropSelectedViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    public void bindViewHolder(SpinnerData data, int position) {
        if(data == null) return;

        if(mIconImage != null){
            // Icon id 0 hides the view with GONE; any other id is applied as the background.
            if(data.getIconResId() == 0){
                mIconImage.setVisibility(View.GONE);
            } else {
                mIconImage.setVisibility(View.VISIBLE);
                mIconImage.setBackgroundResource(data.getIconResId());
            }
        }
        if(mItemText != null){
            // Null or empty text becomes "", so a reused row shows no stale text.
            String itemName = (TextUtils.isEmpty(data.getItem()))?"":data.getItem();
            mItemText.setText(itemName);
        }
    }

}

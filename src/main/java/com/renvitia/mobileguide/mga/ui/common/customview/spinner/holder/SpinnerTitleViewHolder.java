/*
 * Binds one SpinnerData into the closed spinner's title view, which getView reuses for every
 * position; it shows the icon resource as a background or hides it, and shows the item text.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.spinner.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerData;

public class SpinnerTitleViewHolder {

    @BindView(R.id.item_spinner_title_icon_image)
    View mIconImage;    // 아이템 아이콘 이미지

    @BindView(R.id.item_spinner_title_text)
    TextView mItemText; // 아이템 텍스트

    public SpinnerTitleViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    public void bindViewHolder(SpinnerData data, int position) {
        if(data == null) return;

        if(mIconImage != null){
            // Icon id 0 hides the view with GONE.
            if(data.getIconResId() == 0){
                mIconImage.setVisibility(View.GONE);
            } else {
                mIconImage.setVisibility(View.VISIBLE);
                mIconImage.setBackgroundResource(data.getIconResId());
            }
        }
        if(mItemText != null){
            // Null and empty text both display as "", clearing whatever a recycled view showed.
            String itemName = (TextUtils.isEmpty(data.getItem()))?"":data.getItem();
            mItemText.setText(itemName);
        }
    }

}

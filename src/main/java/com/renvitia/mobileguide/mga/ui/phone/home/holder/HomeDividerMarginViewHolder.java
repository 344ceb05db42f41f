/*
 * Inflates a margin row into the given parent and then sets its height from a dimension resource.
 * The constructor inflates item_home_divider_margin with the application context, binds
 * mMarginView and appends the row to parent. bindViewHolder replaces the margin view's layout
 * params with full width and the resolved pixel height.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.content.Context;
import android.support.annotation.DimenRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;

public class HomeDividerMarginViewHolder {

    @BindView(R.id.item_home_divider_margin_view)
    View mMarginView;

    private Context context = BaseApplication.getContext();

    public HomeDividerMarginViewHolder(ViewGroup parent) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_home_divider_margin, parent, false);
        ButterKnife.bind(this, rootView);
        parent.addView(rootView);
    }

    public void bindViewHolder(@DimenRes int layout_height) {
        if(mMarginView != null) {
            // getDimensionPixelSize rounds to whole pixels; for example, 12dp at density 2.0 gives
            // 24.
            int height = context.getResources().getDimensionPixelSize(layout_height);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            mMarginView.setLayoutParams(params);
        }
    }
}

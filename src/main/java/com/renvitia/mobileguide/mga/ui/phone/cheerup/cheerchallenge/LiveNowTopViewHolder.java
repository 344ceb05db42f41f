/*
 * Header row of the live-now list. Tapping its stats area opens the cheer challenge status screen
 * in SubActivity.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

public class LiveNowTopViewHolder extends BaseViewHolder<LiveNowCommonData> {
    @BindView(R.id.item_live_now_top_stats_layout)
    View mStatsLayout;

    public LiveNowTopViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_cheer_challenge_live_now_top);
    }

    @Override
    public void bindViewHolder(LiveNowCommonData item, int position) {
        // A null item sets no listener. Each non-null bind installs a fresh one.
        if (item != null) {
            mStatsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The application context only names the target component. The activity itself
                    // is started through the holder's mContext.
                    Intent intent = new Intent(BaseApplication.getContext(), SubActivity.class);
                    intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.MAIN_CHEER_ON_CHEER_CHALLENGE_STATUS);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}

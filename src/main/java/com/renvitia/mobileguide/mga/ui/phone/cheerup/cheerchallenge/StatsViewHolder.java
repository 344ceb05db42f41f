/*
 * Renders one StatsData row. A country row shows a flag, plus a title from
 * NocHelper.getNocLongDecs for the NOC row that QueryManager loads. A sport row shows the
 * discipline description instead. Every row also shows the count text and a progress bar filled
 * from that count. The flag image request may later hide the flag through setFlagVisible.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;
import com.renvitia.mobileguide.mga.utils.NocHelper;
import com.renvitia.mobileguide.mga.utils.StringHelper;

public class StatsViewHolder extends BaseViewHolder<StatsData> {
    @BindView(R.id.item_stats_noc_image)
    NocFlagView mNocFlag;
    @BindView(R.id.item_stats_title)
    TextView mTitleTV;
    @BindView(R.id.item_stats_count)
    TextView mCountTV;
    @BindView(R.id.item_stats_progress)
    ProgressBar mProgressBar;

    public StatsViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_cheer_challenge_stats);
    }

    @Override
    public void bindViewHolder(StatsData data, int position) {
        if (data != null) {
            String code = data.getCode();

            if (data.getType() == StatsData.TYPE_COUNTRIES) {
                // The flag is made visible on every country bind because a recycled holder may
                // have hidden it for a sports row or a failed image.
                mNocFlag.setVisibility(View.VISIBLE);
                mNocFlag.requestFlagImage(code, visible -> setFlagVisible(this, visible));

                NOCTable nocData = QueryManager.INSTANCE.getNOCListFromNOCCode(code);
                mTitleTV.setText(NocHelper.INSTANCE.getNocLongDecs(nocData));
            } else {
                mNocFlag.setVisibility(View.GONE);
                mTitleTV.setText(DisciplineHelper.INSTANCE.getDisciplineDesc(code));
            }

            String count = data.getCount();
            mCountTV.setText(count);
            // The percent sign is stripped before parsing, so a count of 42% sets progress to 42.
            int progress = StringHelper.INSTANCE.parseInt(count.replace("%", ""));
            mProgressBar.setProgress(progress);
        }

    }

    public static void setFlagVisible(StatsViewHolder object, boolean visible) {
        // The callback may run after unbind has nulled mNocFlag, so this check keeps it from
        // touching a cleared field.
        if (object.mNocFlag != null) {
            object.mNocFlag.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}

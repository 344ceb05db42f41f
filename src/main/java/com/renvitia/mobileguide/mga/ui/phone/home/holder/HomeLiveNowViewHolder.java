/*
 * Shows one live-now game on the home screen and opens its running result when tapped. The holder
 * binds to a given root, takes its context from that root and keeps a caller's listener for the
 * refresh image. bindViewHolder fills the date, discipline, event name and, for matches, both
 * teams' codes and flags. It sets a listener built from this holder and item on the root, and one
 * built from the holder on the refresh image. The static openResult and onRefreshClick take the
 * holder so that such listeners can reach its context and the caller's listener.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowElement;
import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.Date;
import java.util.HashMap;

import unnamed.HomeLiveNowClickListener;
import unnamed.HomeLiveNowHolderClickListener;

public class HomeLiveNowViewHolder {

    @BindView(R.id.item_home_live_now_root_layout)
    View mRootView;

    @BindView(R.id.item_home_live_now_refresh_image)
    View mRefreshImage;

    @BindView(R.id.item_home_live_now_schedule_date)
    TextView mScheduleDate;

    @BindView(R.id.item_home_live_now_discipline)
    TextView mDisciplineNameText;

    @BindView(R.id.item_home_live_now_schedule_name)
    TextView mScheduleName;

    @BindView(R.id.item_home_live_now_home_noc_flag)
    NocFlagView mHomeNocFlag;

    @BindView(R.id.item_home_live_now_home_noc_name)
    TextView mHomeNocName;

    @BindView(R.id.item_home_live_now_vs)
    TextView mVsText;

    @BindView(R.id.item_home_live_now_away_noc_flag)
    NocFlagView mAwayNocFlag;

    @BindView(R.id.item_home_live_now_away_noc_name)
    TextView mAwayNocName;

    private Context context;
    private View.OnClickListener clickListener;

    public HomeLiveNowViewHolder(View rootView, View.OnClickListener listener) {
        ButterKnife.bind(this, rootView);
        this.context = rootView.getContext();
        this.clickListener = listener;
    }

    public void bindViewHolder(ResCheerLiveNowElement.LiveNow item) {
        // A null item leaves every view untouched.
        if(item == null)
            return;

        mRootView.setOnClickListener(HomeLiveNowClickListener.create(this, item));

        if(!TextUtils.isEmpty(item.gameTime)) {
            // gameTime is parsed in the server format and then reformatted; if gameTime is empty,
            // the date text keeps its previous value, and a null formatted result shows as empty.
            Date date = TimeUtil.INSTANCE.parseDateByServer(item.gameTime);
            String strDate = TimeUtil.INSTANCE.formatDate(date, TimeUtil.DateFormat.YEAR_MONTH_DAY_TIME, null);
            mScheduleDate.setText(strDate == null ? "" : strDate);
        }
        String disciplineName = DisciplineHelper.INSTANCE.getDisciplineDesc(item.disciplineCode);
        mDisciplineNameText.setText(disciplineName);
        String scheduleName = item.eventName == null ? "" : item.eventName;
        mScheduleName.setText(scheduleName);

        // Team
        String matchYn = item.matchYn;
        // Only the exact string "Y" counts as a match; TextUtils.equals accepts null, so a null or
        // "y" simply skips the team block.
        if(TextUtils.equals(matchYn, "Y")) {
            mVsText.setVisibility(View.VISIBLE);

            mHomeNocName.setText(item.homeNocCode);
            mAwayNocName.setText(item.awayNocCode);

            // The flag is hidden when its code is empty and is otherwise requested by that code,
            // while the name text is set in both cases.
            if(TextUtils.isEmpty(item.homeNocCode)) {
                mHomeNocFlag.setVisibility(View.GONE);
            } else {
                mHomeNocFlag.setVisibility(View.VISIBLE);
                mHomeNocFlag.requestFlagImage(item.homeNocCode);
            }

            if(TextUtils.isEmpty(item.awayNocCode)) {
                mAwayNocFlag.setVisibility(View.GONE);
            } else {
                mAwayNocFlag.setVisibility(View.VISIBLE);
                mAwayNocFlag.requestFlagImage(item.awayNocCode);
            }
        }

        // Refresh
        if(mRefreshImage != null) {
            mRefreshImage.setOnClickListener(HomeLiveNowHolderClickListener.create(this));
        }
    }
    
    public static void openResult(HomeLiveNowViewHolder holder, ResCheerLiveNowElement.LiveNow item, View v) {
        // The map sends discipline, eventUnit taken from documentCode, template, and the fixed
        // status "RUNNING"; HashMap is Serializable, so it can travel as an extra.
        HashMap<String, String> linkParams = new HashMap<>();
        linkParams.put("discipline", item.disciplineCode);
        linkParams.put("eventUnit", item.documentCode);
        linkParams.put("template", item.template);
        linkParams.put("status", "RUNNING");

        // item is read without a null check, so callers must pass a non-null item.
        Intent intent = new Intent(holder.context, SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_RESULT);
        intent.putExtra("LIVE_NOW", linkParams);
        holder.context.startActivity(intent);
    }

    public static void onRefreshClick(HomeLiveNowViewHolder holder, View v) {
        if(holder.clickListener != null) {
            // The caller's listener receives mRefreshImage as its view, not the v passed to this
            // method.
            holder.clickListener.onClick(holder.mRefreshImage);
        }
    }
}

/*
 * Binds the header row of the live-now detail list, which shows a single match: discipline icon
 * and name, event name, game time, total cheer count and, for match entries, each side's NOC code,
 * flag and count with a split bar. Names the server leaves empty are looked up in the master
 * database instead. The row's data is the LiveNow held inside LiveNowCommonData.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;
import com.renvitia.mobileguide.mga.utils.EventHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.StringHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

public class LiveNowDetailGameViewHolder extends BaseViewHolder<LiveNowCommonData> {

    @BindView(R.id.item_live_now_body_layout)
    RelativeLayout mBodyLayout;
    @BindView(R.id.item_live_now_discipline_img)
    DisciplineIconView mDisciplineIV;
    @BindView(R.id.item_live_now_date)
    TextView mDateTV;
    @BindView(R.id.item_live_now_discipline_text)
    TextView mDisciplineTV;
    @BindView(R.id.item_live_now_document)
    TextView mDocumentTV;
    @BindView(R.id.item_live_now_match_layout)
    RelativeLayout mMatchLayout;
    @BindView(R.id.item_live_now_home_noc_img)
    NocFlagView mHomeNocFlag;
    @BindView(R.id.item_live_now_home_noc_text)
    TextView mHomeNocTV;
    @BindView(R.id.item_live_now_away_noc_img)
    NocFlagView mAwayNocFlag;
    @BindView(R.id.item_live_now_away_noc_text)
    TextView mAwayNocTV;
    @BindView(R.id.item_live_now_progress)
    ProgressBar mMatchProgressbar;
    @BindView(R.id.item_live_now_home_noc_count)
    TextView mHomeNocCountTV;
    @BindView(R.id.item_live_now_away_noc_count)
    TextView mAwayNocCountTV;
    @BindView(R.id.item_live_now_detail_game_total)
    TextView mTotalCountTV;

    public LiveNowDetailGameViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_cheer_challenge_live_now_detail_game);
    }

    @Override
    public void bindViewHolder(LiveNowCommonData data, int pos) {
        // A null item changes nothing, so the views keep whatever was bound before.
        if (data != null) {
            ResCheerLiveNowElement.LiveNow item = data.getLiveNow();

            mDisciplineIV.setDisciplineCode(item.disciplineCode);
            mDisciplineIV.setPictogramType(2);
            mDateTV.setText(TimeUtil.INSTANCE.formatDate(item.gameTime, TimeUtil.DateFormat.WEEK_DAY_TIME));
            // The server's name is used when present; the discipline table lookup by code is only
            // a fallback.
            if (TextUtils.isEmpty(item.disciplineName)) {
                DisciplineTable disciplineTable = QueryManager.INSTANCE.getDisciplineTableFromDisciplineCode(item.disciplineCode);
                mDisciplineTV.setText(DisciplineHelper.INSTANCE.getDisciplineDesc(disciplineTable));
            } else {
                mDisciplineTV.setText(item.disciplineName);
            }

            if (TextUtils.isEmpty(item.eventName)) {
                String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
                // The event lookup needs the current competition code as well as the document
                // code.
                EventTable eventTable = QueryManager.INSTANCE.getEventTableFromDocumentCode(curCompCode, item.documentCode);
                mDocumentTV.setText(EventHelper.INSTANCE.getEventLongDecs(eventTable));
            } else {
                mDocumentTV.setText(item.eventName);

            }

            // cheerCnt is shown as text, so any increase the fragment applies for local cards
            // appears here.
            mTotalCountTV.setText(String.format(mContext.getResources().getString(R.string.live_now_detail_total_cheer), item.cheerCnt));
            // Only an exact "Y" shows the head-to-head section; null or any other value hides it.
            if (TextUtils.equals(item.matchYn, "Y")) {
                mMatchLayout.setVisibility(View.VISIBLE);

                int homePercent = StringHelper.INSTANCE.parseInt(item.homeCntPer);
                // Primary progress is the home share, parsed from text.
                mMatchProgressbar.setProgress(homePercent);

                mHomeNocCountTV.setText(item.homeCnt);
                mHomeNocTV.setText(item.homeNocCode);
                mHomeNocFlag.requestFlagImage(item.homeNocCode);

                int awayPercent = StringHelper.INSTANCE.parseInt(item.awayCntPer);
                // The secondary layer is either full or empty: with home 60 and away 40, progress
                // is 60 and secondary is 100, so the away layer fills the remaining 40 behind the
                // home part; if away is 0, only the home part is drawn.
                if (awayPercent > 0) {
                    mMatchProgressbar.setSecondaryProgress(100);
                } else {
                    mMatchProgressbar.setSecondaryProgress(0);
                }

                mAwayNocCountTV.setText(item.awayCnt);
                mAwayNocTV.setText(item.awayNocCode);
                mAwayNocFlag.requestFlagImage(item.awayNocCode);

            } else {
                // Hidden for non-match entries so that a recycled holder does not keep showing a
                // previous match's section.
                mMatchLayout.setVisibility(View.GONE);
            }
        }
    }
}

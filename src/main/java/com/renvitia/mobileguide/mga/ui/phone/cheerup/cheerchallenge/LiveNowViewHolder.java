/*
 * Fills one game row of the live-now list from the LiveNow entry inside a LiveNowCommonData item.
 * It sets the discipline icon, the formatted game time, the discipline and event names and the
 * total cheer count. For entries marked as a match it also shows both sides' counts, codes and
 * flags, and a split progress bar. Names come from the entry when LiveNowFragment has already
 * resolved them, and from master database lookups otherwise. Rows are reused, so every view that
 * can differ between entries is set on each bind.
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

public class LiveNowViewHolder extends BaseViewHolder<LiveNowCommonData> {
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
    @BindView(R.id.item_live_now_progress)
    ProgressBar mMatchProgressbar;
    @BindView(R.id.item_live_now_home_noc_img)
    NocFlagView mHomeNocFlag;
    @BindView(R.id.item_live_now_home_noc_text)
    TextView mHomeNocTV;
    @BindView(R.id.item_live_now_home_noc_count)
    TextView mHomeNocCountTV;
    @BindView(R.id.item_live_now_away_noc_img)
    NocFlagView mAwayNocFlag;
    @BindView(R.id.item_live_now_away_noc_text)
    TextView mAwayNocTV;
    @BindView(R.id.item_live_now_away_noc_count)
    TextView mAwayNocCountTV;
    @BindView(R.id.item_live_now_count)
    TextView mTotalCountTV;

    /**
     * Last non-null item passed to bindViewHolder.
     */
    private LiveNowCommonData item;

    public LiveNowViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_cheer_challenge_live_now);
    }

    @Override
    public void bindViewHolder(LiveNowCommonData item, int position) {
        if (item != null) {
            this.item = item;
            // The item must carry a LiveNow entry; otherwise the reads below throw.
            ResCheerLiveNowElement.LiveNow liveNow = item.getLiveNow();
            QueryManager queryManager = QueryManager.INSTANCE;

            mDisciplineIV.setDisciplineCode(liveNow.disciplineCode);
            mDisciplineIV.setPictogramType(2);
            mDateTV.setText(TimeUtil.INSTANCE.formatDate(liveNow.gameTime, TimeUtil.DateFormat.WEEK_DAY_TIME));

            // Fallback lookup for when the entry has no cached name. It uses the same helper as
            // LiveNowFragment.buildLiveNowItems, so both give the same text.
            if (TextUtils.isEmpty(liveNow.disciplineName)) {
                DisciplineTable disciplineTable = queryManager.getDisciplineTableFromDisciplineCode(liveNow.disciplineCode);
                mDisciplineTV.setText(DisciplineHelper.INSTANCE.getDisciplineDesc(disciplineTable));
            } else {
                mDisciplineTV.setText(liveNow.disciplineName);
            }

            if (TextUtils.isEmpty(liveNow.eventName)) {
                // The event lookup needs the current competition code from preferences together
                // with the entry's document code.
                EventTable eventTable = queryManager.getEventTableFromDocumentCode(PreferenceHelper.INSTANCE.getCurCompCode(), liveNow.documentCode);
                mDocumentTV.setText(EventHelper.INSTANCE.getEventLongDecs(eventTable));
            } else {
                mDocumentTV.setText(liveNow.eventName);
            }

            mTotalCountTV.setText(liveNow.cheerCnt);

            //가상 매치
            if (TextUtils.equals(liveNow.matchYn, "Y")) {
                // The match section appears only when matchYn is exactly "Y". Any other value,
                // including null, hides it.
                mMatchLayout.setVisibility(View.VISIBLE);
                // The home share string is parsed into the primary progress. For example, home
                // "62" and away "38" draw 62 in the primary colour. The secondary progress at 100
                // then shows the rest of the bar in the secondary colour. When the away share
                // parses to 0 or less, the secondary progress is reset to 0.
                mMatchProgressbar.setProgress(StringHelper.INSTANCE.parseInt(liveNow.homeCntPer));
                mHomeNocCountTV.setText(liveNow.homeCnt);
                mHomeNocTV.setText(liveNow.homeNocCode);
                mHomeNocFlag.requestFlagImage(liveNow.homeNocCode);

                // Example: home "100" and away "0" set primary progress to 100 and secondary
                // progress to 0, so the bar is fully in the primary colour.
                if (StringHelper.INSTANCE.parseInt(liveNow.awayCntPer) > 0) {
                    mMatchProgressbar.setSecondaryProgress(100);
                } else {
                    mMatchProgressbar.setSecondaryProgress(0);
                }

                mAwayNocCountTV.setText(liveNow.awayCnt);
                mAwayNocTV.setText(liveNow.awayNocCode);
                mAwayNocFlag.requestFlagImage(liveNow.awayNocCode);
            } else {
                // Must be hidden explicitly, because a recycled row may still show the match
                // section from an earlier match entry.
                mMatchLayout.setVisibility(View.GONE);
            }
        }
    }
}

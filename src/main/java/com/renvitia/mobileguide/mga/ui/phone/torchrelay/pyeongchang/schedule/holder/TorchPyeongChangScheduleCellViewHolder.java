/*
 * Fills one day-by-discipline cell of a schedule grid. bindViewHolder looks up the cell's
 * discipline in that day's matrix and shows a normal or a medal icon. When events exist it also
 * shows an overlay and sets a click that opens an event dialog. The same instance is bound again
 * for other days, so each bind first resets visibility and the listener. getContentDescription
 * builds the accessibility text for both the game and no-game cases, and getTitle supplies the
 * dialog title and tag.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.holder;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResMatrixListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.dialog.TorchPyeongChangScheduleCellDialogFragment;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.ArrayList;

class TorchPyeongChangScheduleCellViewHolder {

    private FragmentActivity mActivity;
    private View mItemView;

    @BindView(R.id.item_torch_pyeongchang_schedule_cell_medal_icon)
    View mMedalGameIcon;
    @BindView(R.id.item_torch_pyeongchang_schedule_cell_normal_icon)
    View mNormalGameIcon;
    @BindView(R.id.item_torch_pyeongchang_schedule_cell_overlay)
    View mOverlayView;

    TorchPyeongChangScheduleCellViewHolder(FragmentActivity activity, View itemView) {
        ButterKnife.bind(this, itemView);
        mActivity = activity;
        mItemView = itemView;
    }

    void bindViewHolder(DisciplineTable disciplineTable, ResMatrixListElement.ScheduleMatrix scheduleMatrix) {
        // Reset everything an earlier bind may have set, since this cell is reused for other
        // dates; without this, icons or a click handler from a previous day would stay.
        mNormalGameIcon.setVisibility(View.GONE);
        mMedalGameIcon.setVisibility(View.GONE);
        mOverlayView.setVisibility(View.GONE);
        mItemView.setFocusable(true);
        mItemView.setOnClickListener(null);

        String contentDescription = null;

        // 경기가 있는 종목이면 - 메달게임 여부, 클릭 설정
        for (ResMatrixListElement.Discipline discipline : scheduleMatrix.discipline) {
            // Only the first entry whose code matches is used, because the break below skips any
            // later duplicate. A day without a match falls through to the no-game text.
            if (TextUtils.equals(disciplineTable.disciplineCode, discipline.code)) {
                // 이벤트 리스트
                final ArrayList<ResMatrixListElement.Event> eventList = discipline.eventList;

                // "0" marks a normal (non-medal) game
                boolean isNormalGame = TextUtils.equals("0", discipline.medal);
                contentDescription = getContentDescription(scheduleMatrix.date, disciplineTable, true, isNormalGame);

                if (isNormalGame) {
                    mNormalGameIcon.setVisibility(View.VISIBLE);
                } else {
                    mMedalGameIcon.setVisibility(View.VISIBLE);
                }

                // Icons show even for an empty or null event list, but the overlay and the click
                // only appear when at least one event exists.
                if (eventList != null && eventList.size() > 0) {
                    mOverlayView.setVisibility(View.VISIBLE);
                    mItemView.setOnClickListener(view -> showEventDetailDialog(eventList, disciplineTable, scheduleMatrix.date));
                }
                break;
            }
        }

        // 경기가 없는 종목
        if (contentDescription == null) {
            contentDescription = getContentDescription(scheduleMatrix.date, disciplineTable, false, false);
        }
        mItemView.setContentDescription(contentDescription);
    }

    private void showEventDetailDialog(@NonNull ArrayList<ResMatrixListElement.Event> eventList, @NonNull DisciplineTable disciplineTable
            , @NonNull String date) {
        TorchPyeongChangScheduleCellDialogFragment fragment = new TorchPyeongChangScheduleCellDialogFragment();

        String title = getTitle(disciplineTable, date);

        fragment.setData(title, eventList);

        // If the activity is null or destroyed, the dialog is built but never shown.
        if (mActivity != null && !mActivity.isDestroyed()) {
            fragment.show(mActivity.getSupportFragmentManager(), title);
        }
    }

    /**
     * Returns an empty string instead of null when either the discipline or the date is missing,
     * so callers can use it directly as the dialog title and the fragment tag.
     */
    @NonNull
    private String getTitle(DisciplineTable disciplineTable, String date) {

        String title = null;
        if (disciplineTable != null && date != null) {
            String discipline = DisciplineHelper.INSTANCE.getDisciplineDesc(disciplineTable);

            String dateText = TimeUtil.INSTANCE.formatDate(date, TimeUtil.DateFormat.MONTH_DAY);
            title = mActivity.getString(R.string.torch_pyeongchang_paralympic_dialog_title, discipline, dateText);
        }
        return title == null ? "" : title;
    }

    private String getContentDescription(String date, DisciplineTable disciplineTable, boolean isGame, boolean isNormalGame) {
        String datePart = TimeUtil.INSTANCE.formatDate(date, TimeUtil.DateFormat.WEEK_DAY);
        String disciplinePart = DisciplineHelper.INSTANCE.getDisciplineDesc(disciplineTable);
        // When isGame is false the no-game text is picked whatever isNormalGame is. When isGame is
        // true and isNormalGame is false the medal-game text is picked. Both format arguments are
        // the week-day date and the discipline name.
        int stringRes = isGame ? isNormalGame ? R.string.description_torch_renvitia_schedule_game
                : R.string.description_torch_renvitia_schedule_medal_game
                : R.string.description_torch_renvitia_schedule_no_game;
        return mActivity.getString(stringRes, datePart, disciplinePart);
    }
}

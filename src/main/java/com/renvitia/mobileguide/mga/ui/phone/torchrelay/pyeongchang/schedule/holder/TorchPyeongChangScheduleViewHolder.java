/*
 * Builds one grid row holding a cell per discipline, then rebinds those cells to each day's
 * schedule matrix. The cells are inflated once in the constructor and sized by the given width and
 * height. They are kept in an array whose index matches the discipline list, so bindViewHolder
 * only has to pass the matrix to each cell.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.holder;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResMatrixListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

import java.util.ArrayList;

public class TorchPyeongChangScheduleViewHolder extends BaseViewHolder<ResMatrixListElement.ScheduleMatrix> {

    @BindView(R.id.item_torch_pyeongchang_schedule_root_layout)
    LinearLayout mRootLayout;

    private FragmentActivity mActivity;
    private ArrayList<DisciplineTable> mDisciplineList;
    private int mCellWidth;
    private int mCellHeight;

    private TorchPyeongChangScheduleCellViewHolder[] mCellViewHolderList;

    public TorchPyeongChangScheduleViewHolder(ViewGroup viewGroup, FragmentActivity activity, ArrayList<DisciplineTable> disciplineList, int cellWidth, int cellHeight) {
        super(viewGroup, R.layout.item_torch_pyeongchang_schedule);
        // The list is copied, so the number of cells built below stays in step with the list used
        // in bind even if the caller's list changes later. A null list yields no cells.
        if (disciplineList != null) {
            mDisciplineList = new ArrayList<>(disciplineList);
        }
        mActivity = activity;
        mCellWidth = cellWidth;
        mCellHeight = cellHeight;
        // This call must come last, after the list, activity and sizes are set, because
        // getCellViewHolderList reads all of them and also needs mRootLayout already bound.
        mCellViewHolderList = getCellViewHolderList();
    }

    @Override
    public void bindViewHolder(ResMatrixListElement.ScheduleMatrix scheduleMatrix, int position) {

        if (mDisciplineList != null) {
            for (int i = 0; i < mDisciplineList.size(); i++) {
                mCellViewHolderList[i].bindViewHolder(mDisciplineList.get(i), scheduleMatrix);
            }
        }
    }

    @NonNull
    private TorchPyeongChangScheduleCellViewHolder[] getCellViewHolderList() {
        // 종목영역 만들기
        int disciplineCount = mDisciplineList == null ? 0 : mDisciplineList.size();

        TorchPyeongChangScheduleCellViewHolder[] cellViewHolderList = new TorchPyeongChangScheduleCellViewHolder[disciplineCount];
        int layoutId = R.layout.item_torch_pyeongchang_schedule_cell;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mCellWidth, mCellHeight);
        // Top and bottom margins use the 1px dimension on tablets and the 2px one otherwise. One
        // params object is shared by every cell.
        int paddingId = BuildConst.IS_TABLET ? R.dimen._1px : R.dimen._2px;
        int padding = mContext.getResources().getDimensionPixelSize(paddingId);
        params.setMargins(0, padding, 0, padding);

        for (int i = 0; i < disciplineCount; i++) {
            // The view is inflated without attaching it, so the shared params are set before
            // addView puts it into the row.
            View view = LayoutInflater.from(mRootLayout.getContext()).inflate(layoutId, mRootLayout, false);
            view.setLayoutParams(params);

            cellViewHolderList[i] = new TorchPyeongChangScheduleCellViewHolder(mActivity, view);

            mRootLayout.addView(view);
        }
        mRootLayout.invalidate();
        return cellViewHolderList;
    }

}

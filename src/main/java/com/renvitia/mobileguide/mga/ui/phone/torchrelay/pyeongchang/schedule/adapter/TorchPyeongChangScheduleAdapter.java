/*
 * Feeds a RecyclerView with schedule matrix rows, one view holder per ScheduleMatrix element. The
 * caller passes the discipline list once at construction, then calls setItem with the rows and the
 * cell size. Each new holder receives its own copy of the disciplines plus the current cell width
 * and height.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResMatrixListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.holder.TorchPyeongChangScheduleViewHolder;

import java.util.ArrayList;

public class TorchPyeongChangScheduleAdapter extends BaseAdapter<TorchPyeongChangScheduleViewHolder> {

    private ArrayList<ResMatrixListElement.ScheduleMatrix> mData;
    private ArrayList<DisciplineTable> mDisciplineList;

    private int mCellWidth;
    private int mCellHeight;
    private FragmentActivity mActivity;

    public TorchPyeongChangScheduleAdapter(FragmentActivity activity, ArrayList<DisciplineTable> list) {
        mActivity = activity;
        // A null list leaves mDisciplineList null; onCreateViewHolder then hands holders an empty
        // list instead.
        if (list != null) {
            mDisciplineList = new ArrayList<>(list);
        }
    }

    public void setItem(ArrayList<ResMatrixListElement.ScheduleMatrix> list, int cellWidth, int cellHeight) {
        // The first call allocates a copy; later calls reuse the same list, so a null list then
        // empties it rather than nulling it.
        if (mData == null) {
            if (list != null) {
                mData = new ArrayList<>(list);
            }
        } else {
            mData.clear();
            if (list != null) {
                mData.addAll(list);
            }
        }

        // Cell sizes reach only holders created after this call; holders that already exist keep
        // the values they were built with.
        mCellWidth = cellWidth;
        mCellHeight = cellHeight;
        notifyDataSetChanged();
    }

    @Override
    public TorchPyeongChangScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ArrayList<DisciplineTable> list = new ArrayList<>();
        if (mDisciplineList != null) {
            list.addAll(mDisciplineList);
        }
        return new TorchPyeongChangScheduleViewHolder(parent, mActivity, list, mCellWidth, mCellHeight);
    }

    @Override
    public void onBindViewHolder(TorchPyeongChangScheduleViewHolder holder, int position) {
        holder.bindViewHolder(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}

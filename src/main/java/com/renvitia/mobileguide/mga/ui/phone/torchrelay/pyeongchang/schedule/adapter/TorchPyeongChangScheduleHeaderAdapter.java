package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResMatrixListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.holder.TorchPyeongChangScheduleHeaderViewHolder;

import java.util.ArrayList;

/**
 * Date header row of the schedule grid: one header per ScheduleMatrix (date), each as wide as a
 * cell of the grid below.
 */
public class TorchPyeongChangScheduleHeaderAdapter extends BaseAdapter<TorchPyeongChangScheduleHeaderViewHolder> {

    private ArrayList<ResMatrixListElement.ScheduleMatrix> mData;

    private int mCellWidth;

    /**
     * Replaces all headers and redraws. As in TorchPyeongChangScheduleAdapter, the cell width is
     * passed only at holder creation.
     */
    public void setItem(ArrayList<ResMatrixListElement.ScheduleMatrix> list, int cellWidth) {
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

        mCellWidth = cellWidth;
        notifyDataSetChanged();
    }

    @Override
    public TorchPyeongChangScheduleHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TorchPyeongChangScheduleHeaderViewHolder(parent, mCellWidth);
    }

    @Override
    public void onBindViewHolder(TorchPyeongChangScheduleHeaderViewHolder holder, int position) {
        holder.bindViewHolder(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}

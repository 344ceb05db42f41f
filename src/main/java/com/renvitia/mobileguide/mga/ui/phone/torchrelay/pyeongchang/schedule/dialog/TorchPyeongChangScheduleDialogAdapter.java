/*
 * Lists a cell's events as dialog rows, showing the name, sub-event name, venue, game times and a
 * medal icon for each event. The adapter scans its list for a medal event when it is built and
 * again on refreshData. Every row reads that flag to choose how to hide its icon. The list is kept
 * by reference, not copied, so its owner can change it and then call refreshData to rescan and
 * redraw.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.dialog;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResMatrixListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

import java.util.ArrayList;

class TorchPyeongChangScheduleDialogAdapter
        extends BaseAdapter<TorchPyeongChangScheduleDialogAdapter.TorchSpectatorsScheduleDialogViewHolder> {

    private ArrayList<ResMatrixListElement.Event> mDataList;
    /**
     * True when at least one event in mDataList is a medal game; rows use it to decide between
     * INVISIBLE and GONE.
     */
    private boolean mHasMedalEvent;

    /* package */ TorchPyeongChangScheduleDialogAdapter(ArrayList<ResMatrixListElement.Event> list) {
        mDataList = list;
        setHasMedalEvent();
    }

    @Override
    public TorchSpectatorsScheduleDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TorchSpectatorsScheduleDialogViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(TorchSpectatorsScheduleDialogViewHolder holder, int position) {
        holder.bindViewHolder(mDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Call after changing the shared list; notifying alone would leave mHasMedalEvent stale.
     */
    public void refreshData() {
        setHasMedalEvent();
        notifyDataSetChanged();
    }

    /**
     * Sets the flag at the first medal event found. The flag is cleared first, so it reflects the
     * current contents of the list.
     */
    private void setHasMedalEvent() {
        mHasMedalEvent = false;
        if (mDataList != null) {
            for (ResMatrixListElement.Event event : mDataList) {
                if (isMedalGame(event)) {
                    mHasMedalEvent = true;
                    return;
                }
            }
        }
    }

    private boolean isMedalGame(ResMatrixListElement.Event event) {
        if (event != null && event.medal != null) {
            // Only medal codes "1" and "2" count. Any other value, a null medal or a null event
            // gives false; for example, medal "1" is true and "3" is false.
            switch (event.medal) {
                case "1":
                case "2":
                    return true;
                default:
                    return false;
            }
        } else {
            return false;
        }
    }

    class TorchSpectatorsScheduleDialogViewHolder extends BaseViewHolder<ResMatrixListElement.Event> {

        @BindView(R.id.item_torch_spectators_schedule_event_dialog_medal_event_text)
        TextView mEventText;

        @BindView(R.id.item_torch_spectators_schedule_event_dialog_medal_event_time_text)
        TextView mEventDateText;

        @BindView(R.id.item_torch_spectators_schedule_event_dialog_medal_venue_text)
        TextView mVenueText;

        @BindView(R.id.item_torch_spectators_schedule_event_dialog_medal_time_text)
        TextView mTimeText;

        @BindView(R.id.item_torch_spectators_schedule_event_dialog_medal_icon_image)
        View mMedalImage;

        /* package */ TorchSpectatorsScheduleDialogViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_torch_spectators_schedule_event_dialog);
        }

        @Override
        public void bindViewHolder(ResMatrixListElement.Event item, int position) {
            if (mEventText != null) {
                String event = item.eventName == null ? "" : item.eventName;
                mEventText.setText(event);
            }

            if (mEventDateText != null) {
                String date = item.subEventName == null ? "" : item.subEventName;
                mEventDateText.setText(date);
            }

            if (mVenueText != null) {
                // Venue and time views are set back to VISIBLE when they have text, since a
                // recycled holder may have hidden them for an earlier event.
                if (TextUtils.isEmpty(item.venueName)) {
                    mVenueText.setVisibility(View.GONE);
                } else {
                    mVenueText.setText(item.venueName);
                    mVenueText.setVisibility(View.VISIBLE);
                }
            }

            if (mTimeText != null) {
                String timeText = getTimeText(item.gameTimeList);
                if (TextUtils.isEmpty(timeText)) {
                    mTimeText.setVisibility(View.GONE);
                } else {
                    mTimeText.setText(timeText);
                    mTimeText.setVisibility(View.VISIBLE);
                }
            }

            if (mMedalImage != null) {
                // Medal events show the icon. Otherwise, when the list holds any medal event, the
                // icon is INVISIBLE so it still takes space and rows line up. With no medal events
                // at all, it is GONE and frees that space.
                if (isMedalGame(item)) {
                    mMedalImage.setVisibility(View.VISIBLE);
                } else {
                    if (mHasMedalEvent) {
                        mMedalImage.setVisibility(View.INVISIBLE);
                    } else {
                        mMedalImage.setVisibility(View.GONE);
                    }
                }
            }
        }

        @NonNull
        private String getTimeText(ArrayList<ResMatrixListElement.GameTime> list) {
            String timeString = null;
            if (list != null && !list.isEmpty()) {
                int size = list.size();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    builder.append(list.get(i).gameTime);
                    if (i < size - 1) {
                        builder.append("\n");
                    }
                }
                timeString = builder.toString();
            }
            return timeString == null ? "" : timeString;
        }
    }
}

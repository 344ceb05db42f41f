/*
 * Backs the horizontal input strip with a list of composed entries, each shown in one holder as
 * either its text or an icon looked up by name. The fragment reads the entries through getList,
 * which returns a copy or null. It writes through addData, setData and setList, then calls
 * notifyDataSetChanged itself, because none of these methods notify the view.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

import java.util.ArrayList;

public class CheerChallengeWriteMessageInputAdapter extends BaseAdapter<BaseViewHolder<CheerChallengeWriteMessageInputData>> {
    /**
     * Stays null until the first write, so getItemCount reports zero before then.
     */
    private ArrayList<CheerChallengeWriteMessageInputData> items = null;

    @Override
    public BaseViewHolder<CheerChallengeWriteMessageInputData> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheerChallengeWriteMessageInputViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<CheerChallengeWriteMessageInputData> holder, int position) {
        // items is non-null here, because getItemCount returns zero while it is null.
        holder.bindViewHolder(items.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class CheerChallengeWriteMessageInputViewHolder extends BaseViewHolder<CheerChallengeWriteMessageInputData> {
        @BindView(R.id.cheer_challenge_write_message_input_title)
        TextView mTitleTextView;

        @BindView(R.id.cheer_challenge_write_message_input_icon)
        ImageView mIconImageView;

        public CheerChallengeWriteMessageInputViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_cheer_challenge_write_message_input);
        }

        @Override
        public void bindViewHolder(CheerChallengeWriteMessageInputData data, int position) {
            if (data.isText()) {
                mTitleTextView.setVisibility(View.VISIBLE);
                mTitleTextView.setText(data.getTitle());

                mIconImageView.setVisibility(View.GONE);

            } else {
                mTitleTextView.setVisibility(View.GONE);

                mIconImageView.setVisibility(View.VISIBLE);
                // For an emoticon the title is a drawable name resolved at runtime; a name that
                // matches no drawable gives resource id 0.
                int resourceId = BaseApplication.getContext().getResources().getIdentifier(data.getTitle(), "drawable", BaseApplication.getContext().getPackageName());
                mIconImageView.setImageResource(resourceId);
            }
        }
    }

    public void addData(CheerChallengeWriteMessageInputData data) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(data);
    }

    /**
     * Replaces an existing slot; a position past the end of the list throws, so callers pass an
     * index found in the current entries.
     */
    public void setData(int position, CheerChallengeWriteMessageInputData data) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.set(position, data);
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * do not reach it; a null list leaves the adapter empty.
     */
    public void setList(ArrayList<CheerChallengeWriteMessageInputData> list) {
        if (items == null) {
            items = new ArrayList<>();
        }

        items.clear();

        if (list != null) {
            items.addAll(list);
        }
    }

    /**
     * Returns a copy, so callers can change the entries only through the setters; null means there
     * are no entries.
     */
    public ArrayList<CheerChallengeWriteMessageInputData> getList() {
        return items != null && !items.isEmpty() ? new ArrayList<>(items) : null;
    }
}

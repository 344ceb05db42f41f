/*
 * Shows a fixed list of preset message strings, one text row each, and reports the tapped position
 * to the listener. getItem returns the string at a position so the caller can use the chosen
 * message.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;

import java.util.ArrayList;

public class CheerChallengeWriteMessageAdapter extends BaseAdapter<BaseViewHolder<String>> {
    private RecyclerViewItemClickListener itemClickListener;

    private ArrayList<String> messages = null;

    /**
     * The given list is copied into a new ArrayList, so later changes to the caller's list do not
     * change the rows. A null list gives zero rows.
     */
    public CheerChallengeWriteMessageAdapter(ArrayList<String> messages, RecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
        if (messages != null) {
            if (this.messages == null) this.messages = new ArrayList<>(messages);
            else {
                this.messages.clear();
                this.messages.addAll(messages);
            }
        } else {
            this.messages = null;
        }
    }

    @Override
    public BaseViewHolder<String> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheerChallengeWriteMessageViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<String> holder, int position) {
        // The click listener captures the position as it was at bind time and passes that index to
        // the listener.
        holder.bindViewHolder(messages.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public String getItem(int position) {
        // This returns null for a missing list or a position past the end; for example, with 3
        // messages, position 3 gives null.
        return messages != null && messages.size() > position ? messages.get(position) : null;
    }

    public class CheerChallengeWriteMessageViewHolder extends BaseViewHolder<String> {
        @BindView(R.id.cheer_challenge_write_message_title)
        TextView mTitleTextView;

        public CheerChallengeWriteMessageViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_cheer_challenge_write_message);
        }

        @Override
        public void bindViewHolder(String item, int position) {
            mTitleTextView.setText(item);
        }
    }
}

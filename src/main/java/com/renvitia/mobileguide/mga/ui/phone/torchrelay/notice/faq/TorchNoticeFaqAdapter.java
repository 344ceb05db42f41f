/*
 * Shows FAQ entries as expandable rows in a RecyclerView, each with a question and an answer that
 * is visible only while the entry is selected. The adapter keeps the list it was given as the same
 * object, so its owner fills that list and then notifies the adapter. Creating and binding a row
 * go through createFaqViewHolder and bindFaqViewHolder, which pass each TorchNoticeFaqItem to the
 * holder's bind. The selected flag is stored on the item, not the view, so a recycled row that is
 * rebound reads it back to set the answer's visibility.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.faq;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

import java.util.ArrayList;

import unnamed.TorchNoticeFaqItem;
import unnamed.TorchNoticeFaqViewHolderClickListener;

public class TorchNoticeFaqAdapter extends BaseAdapter {

    private ArrayList<TorchNoticeFaqItem> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast depends on every holder coming from onCreateViewHolder, which builds only
        // TorchNoticeFaqViewHolder; viewType is ignored, so there is one row type.
        bindFaqViewHolder((TorchNoticeFaqViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFaqViewHolder(parent, viewType);
    }

    TorchNoticeFaqAdapter(ArrayList<TorchNoticeFaqItem> items) {
        this.items = items;
    }

    public TorchNoticeFaqViewHolder createFaqViewHolder(ViewGroup parent, int viewType) {
        return new TorchNoticeFaqViewHolder(parent);
    }

    public void bindFaqViewHolder(TorchNoticeFaqViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any data is set.
        return items == null ? 0 : items.size();
    }

    public static class TorchNoticeFaqViewHolder extends BaseViewHolder {

        @BindView(R.id.item_torch_notice_faq_question_layout)
        View mQuestionLayout;
        @BindView(R.id.item_torch_notice_faq_question_text)
        TextView mQuestionText;
        @BindView(R.id.item_torch_notice_faq_answer_text)
        TextView mAnswerText;

        TorchNoticeFaqViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_torch_notice_faq);
        }

        @Override
        public void bindViewHolder(Object data, int position) {
            bind((TorchNoticeFaqItem) data, position);
        }

        public void bind(TorchNoticeFaqItem item, int position) {
            boolean isSelected = item.isSelected();

            if (mQuestionLayout != null) {
                // The click listener is rebuilt on each bind from this holder, the item's current
                // selected state and the item, so a recycled row never keeps the previous item.
                mQuestionLayout.setOnClickListener(TorchNoticeFaqViewHolderClickListener.create(this, isSelected, item));
            }
            if (mQuestionText != null) {
                // A null question or answer is shown as empty text.
                String question = item.getQuestion() == null ? "": item.getQuestion();
                mQuestionText.setText(question);
            }
            if (mAnswerText != null) {
                String answer = item.getAnswer() == null ? "": item.getAnswer();
                mAnswerText.setText(answer);
                mAnswerText.setVisibility(isSelected ? View.VISIBLE: View.GONE);
            }
        }

        // Flips the item's expanded state and shows or hides its answer accordingly.
        public static void toggleAnswer(TorchNoticeFaqViewHolder holder, boolean prevState, TorchNoticeFaqItem item, View v) {
            holder.mQuestionLayout.setSelected(prevState);
            // The new state comes from the item, not from prevState; for example, an item selected
            // as true becomes false, and its answer is set to GONE.
            boolean nextState = !item.isSelected();
            item.setSelected(nextState);
            holder.mQuestionLayout.setSelected(nextState);

            if (holder.mAnswerText != null) {
                holder.mAnswerText.setVisibility(nextState ? View.VISIBLE: View.GONE);
            }
        }
    }
}

/*
 * Binds the header row of the event list: its check image mirrors the row's favorite flag, and a
 * click asks the listener to set every row to the opposite of that state. The constructor inflates
 * the header layout and keeps the listener. bindData installs the row's click handler, so clicks
 * do nothing useful until it has run.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

import unnamed.WizardEventAllItemClickListener;
import unnamed.WizardEventItemListener;

public class WizardEventAllItemViewHolder extends BaseViewHolder {

    @BindView(R.id.item_wizard_event_check)
    ImageView mFavoriteCheckBox;

    @BindView(R.id.item_wizard_event_name_text)
    TextView mEventNameText;

    private WizardEventItemListener listener;

    public WizardEventAllItemViewHolder(ViewGroup parent, WizardEventItemListener listener) {
        super(parent, R.layout.item_wizard_event_all_item);
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(Object object, int position) {
        bindData((WizardEventData) object, position);
    }

    public void bindData(WizardEventData eventData, int position) {
        // When the base holder has no context, the row stays unbound, so neither the click handler
        // nor the check state is set.
        if(mContext == null) {
            return;
        }

        if(itemView != null) {
            itemView.setOnClickListener(WizardEventAllItemClickListener.create(this));
        }

        if(mFavoriteCheckBox!=null) {
            mFavoriteCheckBox.setSelected(eventData.isFavorite());
        }
    }

    public static void onItemClick(WizardEventAllItemViewHolder holder, View view) {
        if(holder.listener != null) {
            // The new value is the inverse of what is shown. The image is not changed here; it
            // changes only when the dialog updates its data and rebinds.
            boolean favorite = !holder.mFavoriteCheckBox.isSelected();
            holder.listener.onAllItemSelected(favorite);
        }
    }
}

/*
 * Binds an event row. The check image mirrors the row's favorite flag, and the text shows the
 * event's long description from EventHelper. A click handler built with the bind-time position is
 * installed on the row. A click asks the listener to set that position to the opposite of the
 * shown state; the image changes only when the dialog updates its data and redraws the row.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.utils.EventHelper;

import unnamed.WizardEventItemListener;
import unnamed.WizardEventNormalItemClickListener;

public class WizardEventNormalItemViewHolder extends BaseViewHolder {

    @BindView(R.id.item_wizard_event_check)
    ImageView mFavoriteCheckBox;

    @BindView(R.id.item_wizard_event_name_text)
    TextView mEventNameText;

    private WizardEventItemListener listener;

    public WizardEventNormalItemViewHolder(ViewGroup parent, WizardEventItemListener listener) {
        super(parent, R.layout.item_wizard_event_normal);
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(Object object, int position) {
        bindData((WizardEventData) object, position);
    }

    public void bindData(WizardEventData eventData, int position) {
        EventTable eventTable = eventData.getEventTable();

        if(itemView != null) {
            // The position is fixed when the row is bound, and the dialog uses it as an index into
            // its row list, where index 0 is the header. After rows are inserted or removed, a row
            // reports a stale index until it is bound again.
            itemView.setOnClickListener(WizardEventNormalItemClickListener.create(this, position));
        }

        if(mFavoriteCheckBox!=null) {
            mFavoriteCheckBox.setSelected(eventData.isFavorite());
        }

        if(mEventNameText != null) {
            mEventNameText.setText(EventHelper.INSTANCE.getEventLongDecs(eventTable));
        }
    }

    public static void onItemClick(WizardEventNormalItemViewHolder holder, int position, View view) {
        if(holder.listener != null) {
            // The new value is the inverse of the image's current selected state.
            boolean favorite = !holder.mFavoriteCheckBox.isSelected();
            holder.listener.onNormalItemSelected(position, favorite);
        }
    }
}

/*
 * Presents an array of setting labels as tappable RecyclerView rows and reports which row was
 * tapped. Each row holder shows its label and marks itself selected when its position equals the
 * selected position given at construction. It also installs a click listener built for that
 * position. onTitleClicked forwards a position to the OnSettingClickListener passed to the
 * constructor.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.notification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

import unnamed.WizardNotificationItemClickListener;

public class WizardNotificationDialogAdapter extends BaseAdapter {

    private String[] settingList;
    /**
     * Fixed at construction; it decides which single row is shown as selected.
     */
    private int selectedPosition;
    private OnSettingClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates
        // WizardNotificationDialogViewHolder.
        bindItemViewHolder((WizardNotificationDialogViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    WizardNotificationDialogAdapter(String[] settingList, int selectedPosition, OnSettingClickListener listener) {
        this.settingList = settingList;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    public WizardNotificationDialogViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new WizardNotificationDialogViewHolder(parent);
    }

    public void bindItemViewHolder(WizardNotificationDialogViewHolder viewHolder, int position) {
        viewHolder.bindTitle(settingList[position], position);
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list instead of an exception.
        return settingList == null ? 0 : settingList.length;
    }

    public class WizardNotificationDialogViewHolder extends BaseViewHolder {

        @BindView(R.id.item_wizard_notification_dialog_title_text) TextView mTitleText;

        WizardNotificationDialogViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_wizard_notification_dialog);
        }

        @Override
        public void bindViewHolder(Object data, int position) {
            bindTitle((String)data, position);
        }

        public void bindTitle(final String title, final int position){
            if(mTitleText != null){
                // A null label is shown as empty text.
                String text = title == null ? "" : title;
                mTitleText.setText(text);
                // Selection is set on every bind, so a recycled holder never keeps another row's
                // highlight.
                mTitleText.setSelected(selectedPosition == position);
                // A new listener is attached per bind so the captured position matches the row
                // currently shown.
                mTitleText.setOnClickListener(WizardNotificationItemClickListener.create(this, position));
            }
        }

        public void onTitleClicked(WizardNotificationDialogViewHolder holder, int position, View view) {
            // Taps are ignored when no listener was supplied.
            if(listener != null){
                listener.onSettingClick(position);
            }
        }
    }

    public interface OnSettingClickListener{
        void onSettingClick(int position);
    }
}

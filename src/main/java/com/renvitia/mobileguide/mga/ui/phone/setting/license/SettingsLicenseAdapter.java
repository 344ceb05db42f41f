/*
 * Feeds a list of license entries into a RecyclerView, one row per entry. Each row holder uses the
 * item_settings_license layout, and on bind the adapter hands the entry and its position to the
 * holder, which fills a type header, a title and a content text. The list is kept by reference, so
 * entries the caller adds later appear once the adapter is told the data changed.
 */
package com.renvitia.mobileguide.mga.ui.phone.setting.license;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

import java.util.ArrayList;

import unnamed.LicenseItem;

class SettingsLicenseAdapter extends BaseAdapter {
    private ArrayList<LicenseItem> items;

    SettingsLicenseAdapter(ArrayList<LicenseItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((SettingsLicenseViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public SettingsLicenseViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new SettingsLicenseViewHolder(parent);
    }

    public void bindItem(SettingsLicenseViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return (items != null) ? items.size() : 0;
    }

    class SettingsLicenseViewHolder extends BaseViewHolder {
        @BindView(R.id.item_settings_license_type_text)
        TextView mTypeText;
        @BindView(R.id.item_settings_license_title_text)
        TextView mTitleText;
        @BindView(R.id.item_settings_license_content_text)
        TextView mContentText;

        /**
         * Passes the parent and the row layout id to the base holder.
         */
        SettingsLicenseViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_settings_license);
        }

        @Override
        public void bindViewHolder(Object data, int pos) {
            bind((LicenseItem) data, pos);
        }

        public void bind(LicenseItem item, int pos) {
            // The type header is only shown on the first row
            if (mTypeText != null) {
                // The header is hidden explicitly because holders are reused: a row that showed
                // the header at position 0 and is later bound at, say, position 5 must lose it.
                if (pos != 0 || item == null || TextUtils.isEmpty(item.getTypeText())) {
                    mTypeText.setVisibility(View.GONE);
                } else {
                    mTypeText.setText(item.getTypeText());
                    mTypeText.setVisibility(View.VISIBLE);
                }
            }

            if (mTitleText != null) {
                // A missing or empty title or content becomes an empty string for the same reuse
                // reason, so no earlier entry's text stays in the row.
                if (item != null && !TextUtils.isEmpty(item.getTitleText())) {
                    mTitleText.setText(item.getTitleText());
                } else {
                    mTitleText.setText("");
                }
            }

            if (mContentText != null) {
                if (item != null && !TextUtils.isEmpty(item.getContentText())) {
                    mContentText.setText(item.getContentText());
                } else {
                    mContentText.setText("");
                }
            }
        }
    }
}

/*
 * Shows the license and terms entries as a vertical list, one row per entry. The adapter holds the
 * list it was given by reference, so the list's owner can fill or clear it and then notify the
 * adapter. Each row shows a type label chosen from a one-letter terms type, plus the title and the
 * text of the entry. Every field is reset on bind, so a reused row never keeps the previous
 * entry's text.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.license;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

import java.util.ArrayList;

class WizardLicenseAdapter extends BaseAdapter {

    private ArrayList<ResTermElement.Terms> items;

    /**
     * The list is not copied; changes the caller makes show up after notifyDataSetChanged.
     */
    WizardLicenseAdapter(ArrayList<ResTermElement.Terms> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row is a WizardLicenseViewHolder, since onCreateViewHolder creates only that type.
        bindLicenseViewHolder((WizardLicenseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLicenseViewHolder(parent, viewType);
    }

    public WizardLicenseViewHolder createLicenseViewHolder(ViewGroup parent, int viewType) {
        return new WizardLicenseViewHolder(parent);
    }


    public void bindLicenseViewHolder(WizardLicenseViewHolder holder, int position) {
        holder.bindTerms(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (items == null) ? 0 : items.size();
    }


    class WizardLicenseViewHolder extends BaseViewHolder {

        @BindView(R.id.item_wizard_license_type_text)
        TextView mTypeText;
        @BindView(R.id.item_wizard_license_title_text)
        TextView mTitleText;
        @BindView(R.id.item_wizard_license_content_text)
        TextView mContentText;


        WizardLicenseViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_wizard_license);
        }


        @Override
        public void bindViewHolder(Object item, int position) {
            // Any item that is not a Terms fails this cast.
            bindTerms((ResTermElement.Terms) item, position);
        }


        public void bindTerms(ResTermElement.Terms termItem, int position) {
            if (mTypeText != null) {
                // Cleared first, so a null item or a terms type without a label leaves no stale
                // text from a reused row.
                mTypeText.setText("");

                if (termItem != null) {
                    int resId = getTermsTitleRes(termItem.termsType);
                    if (resId != 0) {
                        mTypeText.setText(resId);
                    }
                }
            }

            if (mTitleText != null) {
                // A null item or an empty agreeName clears the title.
                if (termItem != null && !TextUtils.isEmpty(termItem.agreeName)) {
                    mTitleText.setText(termItem.agreeName);
                } else {
                    mTitleText.setText("");
                }
            }

            if (mContentText != null) {
                if (termItem != null && !TextUtils.isEmpty(termItem.agreeText)) {
                    mContentText.setText(termItem.agreeText);
                } else {
                    mContentText.setText("");
                }
            }
        }


        /**
         * Returns 0 when there is no label, and bindTerms treats 0 as leaving the type text empty.
         * For example, "P" gives the privacy-policy string, while null or "X" gives 0.
         */
        private int getTermsTitleRes(String termsType) {
            int resId = 0;
            if (termsType == null) {
                return resId;
            }
            switch (termsType) {
                case "C":
                    resId = R.string.settings_license_terms_of_use;
                    break;
                case "P":
                    resId = R.string.settings_license_privacy_policy;
                    break;
                case "O":
                    resId = R.string.settings_license_open_source;
                    break;
                default:
                    break;
            }
            return resId;
        }
    }
}

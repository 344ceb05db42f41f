/*
 * Shows the country list as rows. Each row has its favorite state shown through the row's selected
 * state, a location marker or a section letter, a flag, and a long country name. The adapter keeps
 * its own copy of the item list. Every row is built by WizardCountryViewHolder. A tap flips the
 * row's selected state into an add or remove call on FavoriteHelper. Only a successful change
 * updates the row and sends a Firebase event, which uses the outer adapter's activity.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.country;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;
import com.renvitia.mobileguide.mga.utils.NocHelper;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteConst;

import java.util.ArrayList;

import unnamed.NocTableItem;
import unnamed.WizardCountryClickListener;

public class WizardCountryAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Stays null when the constructor gets null; getItemCount then reports 0, so no bind call
     * reaches items.
     */
    private ArrayList<NocTableItem> items;

    WizardCountryAdapter(Activity activity, ArrayList<NocTableItem> items) {
        this.activity = activity;
        if (items != null) {
            // A shallow copy, so later adds or removes on the caller's list do not change what the
            // adapter reports.
            this.items = new ArrayList<>(items);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createWizardViewHolder(parent, viewType);
    }

    /**
     * The viewType is ignored; there is a single row type, so every holder this adapter makes is a
     * WizardCountryViewHolder, which the cast in onBindViewHolder relies on.
     */
    public WizardCountryViewHolder createWizardViewHolder(ViewGroup parent, int viewType) {
        return new WizardCountryViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemToHolder((WizardCountryViewHolder) holder, position);
    }

    public void bindItemToHolder(WizardCountryViewHolder holder, int position) {
        // The position comes from RecyclerView within 0..getItemCount()-1, so items is non-null
        // here.
        holder.bindNocItem(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    //----------------------------------------------------------------------------------------------
    // ViewHolder : wizard item
    //----------------------------------------------------------------------------------------------
    public class WizardCountryViewHolder extends BaseViewHolder {
        @BindView(R.id.item_wizard_country_user_location_image)
        ImageView mMarkerImage;
        @BindView(R.id.item_wizard_country_alphabet_text)
        TextView mAlphabetText;
        @BindView(R.id.item_wizard_country_flag_image)
        NocFlagView mNocFlag;
        @BindView(R.id.item_wizard_country_noc_name_text)
        TextView mNocNameText;

        WizardCountryViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_wizard_country);
        }

        @Override
        public void bindViewHolder(Object item, int position) {
            bindNocItem((NocTableItem) item, position);
        }

        public void bindNocItem(final NocTableItem nocItem, final int position) {
            // The early return leaves a recycled row showing whatever an earlier item bound into
            // it.
            if (nocItem == null || nocItem.getNoc() == null) {
                return;
            }

            final String nocCode = nocItem.getNoc().nocCode;

            // Favorite & Item Selected
            if (itemView != null) {
                boolean isFavoriteCountry = FavoriteHelper.INSTANCE.isFavoriteCountry(nocCode);
                // The selected state is the only record of favorite status on screen;
                // onFavoriteClick reads it back to choose between add and remove.
                itemView.setSelected(isFavoriteCountry);
                itemView.setOnClickListener(WizardCountryClickListener.create(this, nocCode));
            }

            // Marker + Alphabet
            if (mMarkerImage != null && mAlphabetText != null) {
                // The user's own country row is built with the flag set, so it shows the marker.
                // Other rows show a letter only at the start of a group. INVISIBLE rather than
                // GONE keeps the letter column's width, so names stay aligned.
                if (nocItem.isFlag()) {
                    mMarkerImage.setVisibility(View.VISIBLE);
                    mAlphabetText.setVisibility(View.GONE);
                } else {
                    mMarkerImage.setVisibility(View.GONE);
                    char alphabet = nocItem.getCode();
                    if (alphabet != '\0') {
                        mAlphabetText.setVisibility(View.VISIBLE);
                        mAlphabetText.setText(String.valueOf(alphabet));
                    } else {
                        mAlphabetText.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // Noc flag
            if (mNocFlag != null) {
                mNocFlag.requestFlagImage(nocItem.getNoc());
            }

            // Noc name
            if (mNocNameText != null) {
                String nocName = NocHelper.INSTANCE.getNocLongDecs(nocItem.getNoc());
                if (TextUtils.isEmpty(nocName)) {
                    // An empty string still overwrites text left over from a recycled row.
                    nocName = "";
                }
                mNocNameText.setText(nocName);
            }
        }

        public static void onFavoriteClick(WizardCountryViewHolder wizardHolder, String nocCode, View v) {
            // Example: an unselected row gives selected = true, so addFavoriteCountry is called.
            // The row turns selected and the event is logged only on RESPONSE_SUCCESS.
            // RESPONSE_ADD_FAIL_FULL shows the "max reached" toast, and any other code leaves the
            // row unchanged without a message.
            boolean selected = !(wizardHolder.itemView.isSelected());
            int resultCode = wizardHolder.updateFavorite(nocCode, selected);

            if (resultCode == FavoriteConst.RESPONSE_SUCCESS) {
                wizardHolder.itemView.setSelected(selected);
                FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(wizardHolder
                        .getOuterAdapter().activity, FirebaseLogEvent.MGA_FAVOURITE_COUNTRY, nocCode);
            } else if (resultCode == FavoriteConst.RESPONSE_ADD_FAIL_FULL) {
                Toast.makeText(wizardHolder.mContext, R.string.wizard_country_already_attach_max, Toast.LENGTH_SHORT).show();
            }
        }

        private int updateFavorite(String nocCode, boolean selected) {
            // An empty code skips FavoriteHelper entirely and returns 0.
            int resultCode = 0;
            if (!TextUtils.isEmpty(nocCode)) {
                if (selected) {
                    resultCode = FavoriteHelper.INSTANCE.addFavoriteCountry(nocCode);
                } else {
                    resultCode = FavoriteHelper.INSTANCE.removeFavoriteCountry(nocCode);
                }
            }
            return resultCode;
        }

        private WizardCountryAdapter getOuterAdapter() {
            // Works because the holder is an inner class; it lets the static click handler reach
            // the adapter's activity for logging.
            return WizardCountryAdapter.this;
        }
    }
}

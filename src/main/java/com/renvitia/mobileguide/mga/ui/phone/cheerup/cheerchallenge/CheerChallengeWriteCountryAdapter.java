/*
 * Feeds a vertical list of countries to a RecyclerView and tracks which one is selected. Each row
 * is a holder inflated from the country item layout. On bind, the adapter attaches a click handler
 * that reports the row position to the listener and marks the row selected when its NOC code
 * equals the stored selected code. The holder then fills in the star or section letter, the flag
 * and the name. The owner changes the selection through setSelectedCountry and must then refresh
 * the list for the highlight to move.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;
import com.renvitia.mobileguide.mga.utils.NocHelper;

import java.util.ArrayList;

class CheerChallengeWriteCountryAdapter extends BaseAdapter {

    /**
     * Kept by reference: the list passed to the constructor is the one displayed and counted.
     */
    private ArrayList<CheerChallengeWriteCountryData> items;
    /**
     * Null until setSelectedCountry is first called.
     */
    private String selectedNocCode;
    private RecyclerViewItemClickListener itemClickListener;

    CheerChallengeWriteCountryAdapter(ArrayList<CheerChallengeWriteCountryData> items,
                                             RecyclerViewItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((CheerChallengeWriteCountryViewHolder) holder, position);
    }

    public CheerChallengeWriteCountryViewHolder newViewHolder(ViewGroup parent, int viewType) {
        CheerChallengeWriteCountryViewHolder viewHolder
                = new CheerChallengeWriteCountryViewHolder(parent);
        return viewHolder;
    }

    /**
     * The click handler captures the position at bind time, so it reports the position the row had
     * when it was last bound.
     */
    public void bindItemView(CheerChallengeWriteCountryViewHolder viewHolder, final int position) {
        CheerChallengeWriteCountryData countryData = getItemAt(position);
        if (null == countryData) {
            return;
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

        if (countryData.getNocTable() != null) {
            // TextUtils.equals is null-safe, so a null selected code compares without throwing.
            if (TextUtils.equals(selectedNocCode, countryData.getNocTable().nocCode)) {
                viewHolder.itemView.setSelected(true);
            } else {
                viewHolder.itemView.setSelected(false);
            }
        }

        // Binds the same element that getItemAt returned, since both read items at this position.
        viewHolder.bindCountry(items.get(position), position);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == items ? 0 : items.size();
    }

    public CheerChallengeWriteCountryData getItemAt(int position) {
        // Returns null for a null or empty list; on a non-empty list an out-of-range position
        // still throws from ArrayList.get.
        return null == items || items.isEmpty() ? null : items.get(position);
    }

    /**
     * Only the code is stored, so rows match the selection by NOC code rather than by object
     * identity. selectedData and its NOC table must be non-null, and the caller must refresh the
     * list afterwards.
     */
    public void setSelectedCountry(CheerChallengeWriteCountryData selectedData) {
        this.selectedNocCode = selectedData.getNocTable().nocCode;
    }

    class CheerChallengeWriteCountryViewHolder extends BaseViewHolder {


        CheerChallengeWriteCountryViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_wizard_country);
        }

        @BindView(R.id.item_wizard_country_user_location_image)
        ImageView mMarkerImage;

        @BindView(R.id.item_wizard_country_alphabet_text)
        TextView mAlphabetText;

        @BindView(R.id.item_wizard_country_flag_image)
        NocFlagView mNocFlag;

        @BindView(R.id.item_wizard_country_noc_name_text)
        TextView mNocNameText;

        /**
         * Generic bind entry from the base holder; it casts the data, so passing any other type
         * throws ClassCastException.
         */
        @Override
        public void bindViewHolder(Object data, int position) {
            CheerChallengeWriteCountryData countryData = (CheerChallengeWriteCountryData) data;
            bindCountry(countryData, position);
        }

        public void bindCountry(CheerChallengeWriteCountryData countryData, int position) {
            // Returns early when the data or its NOC table is null, leaving the row's views as
            // they were.
            if (null == countryData || null == countryData.getNocTable()) {
                return;
            }
            if (null != mMarkerImage && null != mAlphabetText) {
                mMarkerImage.setImageResource(R.drawable.icon_cheeron_star);

                // Favorites show the star and remove the letter column entirely (GONE); other rows
                // hide the star and show their section letter.
                if (countryData.isFavorite()) {
                    mMarkerImage.setVisibility(View.VISIBLE);
                    mAlphabetText.setVisibility(View.GONE);
                } else {
                    mMarkerImage.setVisibility(View.GONE);
                    char alphabet = countryData.getCategoryAlphabet();
                    // '\0' means the row continues a letter group; INVISIBLE keeps the letter
                    // column's width, so names stay aligned with rows that show a letter.
                    if (alphabet == '\0') {
                        mAlphabetText.setVisibility(View.INVISIBLE);
                    } else {
                        mAlphabetText.setVisibility(View.VISIBLE);
                        mAlphabetText.setText(String.valueOf(alphabet));
                    }
                }
            }
            if (mNocFlag != null) {
                mNocFlag.requestFlagImage(countryData.getNocTable());
            }
            if (mNocNameText != null) {
                String nocName = NocHelper.INSTANCE.getNocLongDecs(countryData.getNocTable());
                // setText is reached whatever the lookup returns, so a recycled row never keeps
                // the previous country's name.
                if (TextUtils.isEmpty(nocName)) {
                    nocName = "";
                }
                mNocNameText.setText(nocName);
            }
        }
    }
}

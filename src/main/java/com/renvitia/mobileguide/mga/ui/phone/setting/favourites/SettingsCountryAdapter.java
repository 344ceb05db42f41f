/*
 * Feeds a list of countries into a RecyclerView, one row per entry showing a flag and a long
 * country description. The adapter keeps the caller's list by reference, so the caller can change
 * that same list in place and then notify the adapter. Row creation goes through
 * createCountryViewHolder, and binding goes through bindItem, which hands the entry at the row's
 * position to the holder's bindCountry.
 */
package com.renvitia.mobileguide.mga.ui.phone.setting.favourites;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;
import com.renvitia.mobileguide.mga.utils.NocHelper;

import java.util.ArrayList;

class SettingsCountryAdapter extends BaseAdapter {

  private ArrayList<NOCTable> countries;

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int
      position) {
    // The cast holds because onCreateViewHolder only ever returns SettingsCountryViewHolder
    // instances.
    bindItem((SettingsCountryViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                    final int viewType) {
    return createCountryViewHolder(parent, viewType);
  }

  SettingsCountryAdapter(final ArrayList<NOCTable> countries) {
    this.countries = countries;
  }

  public SettingsCountryViewHolder createCountryViewHolder(final ViewGroup parent,
                                                           final int viewType) {
    return new SettingsCountryViewHolder(parent);
  }

  public void bindItem(final SettingsCountryViewHolder viewHolder,
                       final int position) {
    // Reads the shared list at bind time, so the row shows whatever the list holds at that moment.
    viewHolder.bindCountry(countries.get(position), position);
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so RecyclerView asks for no rows and bindItem is never called
    // with a null list.
    return countries == null ? 0 : countries.size();
  }

  class SettingsCountryViewHolder extends BaseViewHolder {

    @BindView(R.id.item_settings_country_flag_image)
    NocFlagView mNocFlag;

    @BindView(R.id.item_settings_country_noc_name_text)
    TextView mNameText;

    SettingsCountryViewHolder(final ViewGroup parent) {
      super(parent, R.layout.item_settings_country);
    }

    public void bindCountry(final NOCTable country, final int position) {
      // The view fields can be null once the binder has been unbound, so each view is touched only
      // while it is still bound.
      if (mNocFlag != null) {
        mNocFlag.requestFlagImage(country);
      }

      if (mNameText != null) {
        String desc = NocHelper.INSTANCE.getNocLongDecs(country);
        // Any null or empty description is replaced with "", so setText always gets a non-null
        // string.
        if (TextUtils.isEmpty(desc)) {
          desc = "";
        }

        mNameText.setText(desc);
      }
    }

    @Override
    public void bindViewHolder(Object data, int position) {
      // Casts without a check, so data passed here must be a NOCTable or a ClassCastException is
      // thrown.
      bindCountry((NOCTable) data, position);
    }
  }
}

/*
 * Feeds a list of disciplines into a RecyclerView, one cell per entry showing an icon chosen by
 * discipline code and a description. The adapter keeps the caller's list by reference, so the
 * owner can refill that list and then notify the adapter. Holders come from createSportViewHolder,
 * and bindItem passes the entry at each position to bindDiscipline.
 */
package com.renvitia.mobileguide.mga.ui.phone.setting.favourites;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;

import java.util.ArrayList;

class SettingsSportAdapter extends BaseAdapter {

  private ArrayList<DisciplineTable> disciplines;

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int
      position) {
    // The cast holds because onCreateViewHolder only returns SettingsSportViewHolder instances.
    bindItem((SettingsSportViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                    final int viewType) {
    return createSportViewHolder(parent, viewType);
  }

  SettingsSportAdapter(final ArrayList<DisciplineTable> disciplines) {
    this.disciplines = disciplines;
  }

  public SettingsSportViewHolder createSportViewHolder(final ViewGroup parent,
                                                       final int viewType) {
    return new SettingsSportViewHolder(parent);
  }

  public void bindItem(final SettingsSportViewHolder viewHolder,
                       final int position) {
    // Reads the shared list at bind time, so an in-place refill followed by a notify is picked up
    // here.
    viewHolder.bindDiscipline(disciplines.get(position), position);
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so RecyclerView asks for no cells and bindItem never reads a
    // null list.
    return disciplines == null ? 0 : disciplines.size();
  }

  class SettingsSportViewHolder extends BaseViewHolder {

    @BindView(R.id.item_settings_sport_icon_image)
    DisciplineIconView mIconImage;

    @BindView(R.id.item_settings_sport_name_text)
    TextView mNameText;

    SettingsSportViewHolder(final ViewGroup parent) {
      super(parent, R.layout.item_settings_sport);
    }

    public void bindDiscipline(final DisciplineTable discipline, final int position) {
      // The view fields can be null after unbinding, so each view is updated only while it is
      // still bound.
      if (mIconImage != null) {
        // The icon view receives only the discipline code, not the whole row record.
        mIconImage.setDisciplineCode(discipline.disciplineCode);
      }

      if (mNameText != null) {
        mNameText.setText(DisciplineHelper.INSTANCE.getDisciplineDesc(discipline));
      }
    }

    @Override
    public void bindViewHolder(Object data, int position) {
      // Casts without a check, so data passed here must be a DisciplineTable or a
      // ClassCastException is thrown.
      bindDiscipline((DisciplineTable) data, position);
    }
  }
}

/*
 * Supplies the sport grid with one row per discipline item, each showing an icon and name and
 * marked as selected or not. The adapter keeps its own copy of the item list and a click listener
 * from its creator. Each bind sets the row state and attaches a listener. That listener calls the
 * static onItemClicked, which reaches the adapter's listener through the holder's outer instance.
 * getItemAt gives range-checked access so callers can update an item after a result comes back.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.sport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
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

import unnamed.DisciplineItem;
import unnamed.DisciplineItemClickListener;
import unnamed.WizardSportItemClickListener;

public class WizardSportAdapter extends BaseAdapter {
  private ArrayList<DisciplineItem> items;
  private DisciplineItemClickListener itemClickListener;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((WizardSportViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return newViewHolder(parent, viewType);
  }

  /**
   * The list is copied, so later changes to the caller's list do not reach the adapter; a null
   * list leaves items null and the count at zero.
   */
  WizardSportAdapter(ArrayList<DisciplineItem> items, DisciplineItemClickListener itemClickListener) {
    if (items != null) {
      this.items = new ArrayList<>(items);
    }
    this.itemClickListener = itemClickListener;
  }

  public WizardSportViewHolder newViewHolder(ViewGroup parent, int viewType) {
    return new WizardSportViewHolder(parent);
  }

  public void bindItem(WizardSportViewHolder holder, int position) {
    // Only called for positions below getItemCount, so items is non-null here.
    holder.bind(items.get(position), position);
  }

  @Override
  public int getItemCount() {
    // A null list is shown as an empty grid rather than failing.
    return items == null ? 0 : items.size();
  }

  public class WizardSportViewHolder extends BaseViewHolder {
    @BindView(R.id.item_wizard_sport_root_view)
    View mItemView;
    @BindView(R.id.item_wizard_sport_icon_image)
    DisciplineIconView mIconImage;
    @BindView(R.id.item_wizard_sport_name_text)
    TextView mNameText;

    @Override
    public void bindViewHolder(Object item, int position) {
      bind((DisciplineItem) item, position);
    }

    WizardSportViewHolder(ViewGroup parent) {
      super(parent, R.layout.item_wizard_sport);
    }

    public void bind(DisciplineItem item, int position) {
      DisciplineTable discipline = item.getDiscipline();
      if (mItemView != null) {
        mItemView.setActivated(item.isSelected());
        // A new listener is created on every bind so the captured item and position match the
        // row's current content.
        mItemView.setOnClickListener(WizardSportItemClickListener.create(this, item, position));
      }
      if (mIconImage != null) {
        mIconImage.setDisciplineCode(discipline.disciplineCode);
        // The icon's pictogram type follows the selection state, so the icon changes together with
        // the activated background.
        if (item.isSelected()) {
          mIconImage.setPictogramType(1);
        } else {
          mIconImage.setPictogramType(0);
        }
      }
      if (mNameText != null) {
        mNameText.setText(DisciplineHelper.INSTANCE.getDisciplineDesc(discipline));
      }
    }

    /**
     * Static so the generated click listener can call it with the holder; a null listener makes
     * the click do nothing.
     */
    public static void onItemClicked(WizardSportViewHolder holder, DisciplineItem item, int position, View v) {
      if (holder.getOuterAdapter().itemClickListener != null) {
        holder.getOuterAdapter().itemClickListener.onItemClick(item, position);
      }
    }

    /**
     * Returns the enclosing adapter instance, which is the only way the static handler can reach
     * the listener.
     */
    private WizardSportAdapter getOuterAdapter() {
      return WizardSportAdapter.this;
    }
  }

  DisciplineItem getItemAt(int position) {
    // Any position outside the list, such as the -1 used when a result has no position, returns
    // null instead of throwing.
    if ((items == null) || (position < 0) || (position >= items.size())) {
      return null;
    }
    return items.get(position);
  }
}

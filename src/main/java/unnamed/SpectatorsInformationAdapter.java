/*
 * RecyclerView adapter for SpectatorsInformationData. setItems fills a private list, each item's
 * getViewType picks which of three holder classes createItemViewHolder builds, and bindItemAt
 * hands the item at a position to that holder's bindViewHolder. getItemCount and getItemViewType
 * read the same list, so counts and types stay in step.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.home.specators.SpectatorsInformationData;
import com.renvitia.mobileguide.mga.ui.phone.home.specators.holder.SpectatorsInformationCallCenterViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.home.specators.holder.SpectatorsInformationFooterViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.home.specators.holder.SpectatorsInformationItemViewHolder;

import java.util.ArrayList;

public class SpectatorsInformationAdapter extends BaseAdapter {
    /**
     * The cast is valid because createItemViewHolder builds only BaseViewHolder subclasses.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemAt((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Null until setItems first receives a non-null list. While it is null, getItemCount returns
     * 0, so no position is ever bound.
     */
    private ArrayList<SpectatorsInformationData> items;

    public BaseViewHolder<SpectatorsInformationData> createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<SpectatorsInformationData> viewHolder = null;
        // Type 200 builds a SpectatorsInformationItemViewHolder, 201 a
        // SpectatorsInformationCallCenterViewHolder and 202 a
        // SpectatorsInformationFooterViewHolder.
        switch (viewType) {
            case 200:
                viewHolder = new SpectatorsInformationItemViewHolder(parent);
                break;
            case 201:
                viewHolder = new SpectatorsInformationCallCenterViewHolder(parent);
                break;
            case 202:
                viewHolder = new SpectatorsInformationFooterViewHolder(parent);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    public void bindItemAt(BaseViewHolder<SpectatorsInformationData> holder, int position) {
        SpectatorsInformationData data = items.get(position);
        holder.bindViewHolder(data, position);
    }

    @Override
    public int getItemCount() {
        return (null == items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's own getViewType feeds createItemViewHolder; for example, an item reporting
        // 202 gets a SpectatorsInformationFooterViewHolder.
        return (null == items) ? super.getItemViewType(position) : items.get(position).getViewType();
    }

    public void setItems(ArrayList<SpectatorsInformationData> items) {
        // A null list is ignored, and the current items and display stay as they were.
        if (null == items) {
            return;
        }
        if (null == this.items) {
            // The first call copies the given list, so later changes to the caller's list do not
            // reach the adapter. Later calls clear and refill this same copy.
            this.items = new ArrayList<>(items);
        } else {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
}

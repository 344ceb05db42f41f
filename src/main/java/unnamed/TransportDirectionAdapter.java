/*
 * Supplies a RecyclerView with direction rows. setItems fills a list the adapter owns, each item's
 * getViewType selects a holder class in createItemViewHolder, and binding passes the item at that
 * position to the holder. The listener given to the constructor reaches header and normal holders
 * but not footers.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.direction.TransportDirectionData;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.direction.holder.TransportDirectionFooterViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.direction.holder.TransportDirectionHeaderViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.direction.holder.TransportDirectionNormalViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportDirectionListener;

import java.util.ArrayList;

public class TransportDirectionAdapter extends BaseAdapter {
    /**
     * Shared by every header and normal holder this adapter creates.
     */
    private TransportDirectionListener listener;
    /**
     * Stays null until setItems receives a non-null list; the count and view-type methods check
     * for that.
     */
    private ArrayList<TransportDirectionData> items;

	public TransportDirectionAdapter(TransportDirectionListener listener) {
        this.listener = listener;
	}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts to BaseViewHolder, which holds because createItemViewHolder only creates
        // BaseViewHolder subclasses.
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    // view types: 300 header, 301 normal item, 302 footer
    public BaseViewHolder<TransportDirectionData> createItemViewHolder(ViewGroup parent, int viewType) {
        // A viewType outside the three cases leaves this null and it is returned as is.
        BaseViewHolder<TransportDirectionData> holder = null;

        switch(viewType) {
            case TransportConst.DIRECTION_VIEW_TYPE_HEADER:
                holder = new TransportDirectionHeaderViewHolder(parent, listener);
                break;
            case TransportConst.DIRECTION_VIEW_TYPE_NORMAL:
                holder = new TransportDirectionNormalViewHolder(parent, listener);
                break;
            case TransportConst.DIRECTION_VIEW_TYPE_FOOTER:
                // Footers get no listener.
                holder = new TransportDirectionFooterViewHolder(parent);
                break;
        }

        return holder;
    }

    public void bindItemViewHolder(BaseViewHolder<TransportDirectionData> viewHolder, int position) {
        // Runs only for positions below getItemCount, so items is non-null by this point.
        viewHolder.bindViewHolder(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no binding or view-type lookup happens before the first
        // setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item decides its own holder type; with no list the base adapter's default is used.
        return items == null ? super.getItemViewType(position) : items.get(position).getViewType();
    }

    public void setItems(ArrayList<TransportDirectionData> items) {
        // A null argument is ignored, leaving the current rows in place with no refresh.
        if(items != null) {
            if(this.items == null) {
                // Copies into a new ArrayList, so later changes to the caller's list do not change
                // the rows shown.
                this.items = new ArrayList<>(items);
            } else {
                // Reuses the existing list: clear then addAll, so an empty argument clears every
                // row.
                this.items.clear();
                this.items.addAll(items);
            }

            // A full refresh after any non-null call, including one with an empty list.
            notifyDataSetChanged();
        }
    }
}

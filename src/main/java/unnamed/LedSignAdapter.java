/*
 * Renders a list of LedSign items in a RecyclerView, where each item's getViewType picks one of
 * three holder classes. The RecyclerView callbacks forward to createItemViewHolder and bindItem,
 * which share the list and click listener passed to the constructor. Binding sets a row tap that
 * reports the item through onListItemShow, then lets the holder fill its own views.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.database.extradb.object.LedSign;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.LedSignItemClickListener;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.holder.LedSignCopyrightViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.holder.LedSignNewSignViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.holder.LedSignViewHolder;

import java.util.ArrayList;

public class LedSignAdapter extends BaseAdapter {

    /**
     * Kept by reference from the constructor, so getItemCount, bindItem and getItemViewType all
     * read the caller's list; a null list counts as empty in each of them.
     */
    private ArrayList<LedSign> items;
    private LedSignItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public LedSignAdapter(ArrayList<LedSign> items, LedSignItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public BaseViewHolder<LedSign> createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<LedSign> holder = null;

        // 0: saved sign, 1: "new sign" entry, 2: copyright footer
        switch (viewType) {
            case 0:
                // Only type 0 receives the listener; types 1 and 2 are built from the parent
                // alone.
                holder = new LedSignViewHolder(parent, listener);
                break;

            case 1:
                holder = new LedSignNewSignViewHolder(parent);
                break;

            case 2:
                holder = new LedSignCopyrightViewHolder(parent);
                break;
        }

        return holder;
    }

    public void bindItem(BaseViewHolder<LedSign> holder, int position) {
        if (items != null && !items.isEmpty()) {

            final LedSign sign = items.get(position);
            // The sign is captured at bind time, but the listener is checked for null only when
            // the row is tapped. Because setOnClickListener replaces any earlier listener, a
            // recycled holder reports the item it was last bound to.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onListItemShow(sign);
                    }
                }
            });
            holder.bindViewHolder(items.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // position must be below items.size(). For example, with three items, position 2 returns
        // the third item's own type, which createItemViewHolder then maps to a holder.
        return (items != null && !items.isEmpty()) ? items.get(position).getViewType() : super.getItemViewType(position);
    }
}

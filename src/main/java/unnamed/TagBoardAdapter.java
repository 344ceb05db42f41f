/*
 * Shows a tag board as a RecyclerView list in which each TagBoardListData row names its own view
 * type, and that type picks the holder: 200 header, 201 board item, 202 load-more, 203 footer. The
 * constructor's listener goes only to the item and load-more holders. setItems replaces the whole
 * list, while appendItems grows it in place and expects load-more and footer to be its last two
 * rows.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardListData;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.holder.TagBoardFooterViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.holder.TagBoardHeaderViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.holder.TagBoardLoadMoreViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.holder.TagBoardViewHolder;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardListItemListener;

import java.util.ArrayList;

public class TagBoardAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; null means there are no rows.
     */
    private ArrayList<TagBoardListData> items;
    private TagBoardListItemListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public TagBoardAdapter(TagBoardListItemListener listener) {
        super();
        this.listener = listener;
    }

    public BaseViewHolder<TagBoardListData> createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<TagBoardListData> holder = null;

        switch (viewType) {
            case 200:
                holder = new TagBoardHeaderViewHolder(parent);
                break;

            case 201:
                holder = new TagBoardViewHolder(parent, listener);
                break;

            case 202:
                holder = new TagBoardLoadMoreViewHolder(parent, listener);
                break;

            case 203:
                holder = new TagBoardFooterViewHolder(parent);
                break;
        }

        // Any view type other than 200 to 203 returns null.
        return holder;
    }

    public void bindItem(BaseViewHolder<TagBoardListData> holder, int position) {
        holder.bindViewHolder(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null) {
            // With no list the base class decides the type, though getItemCount then reports zero
            // rows.
            return super.getItemViewType(position);
        }

        return items.get(position).getViewType();
    }

    public void setItems(ArrayList<TagBoardListData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void appendItems(ArrayList<TagBoardListData> items) {
        // A null batch, or one of three or fewer items, is ignored, and nothing is added or
        // notified.
        if (items != null && items.size() > 3) {
            if (this.items == null) {
                // The first batch is stored as given, so it must already end with its own
                // load-more and footer rows for later appends to work.
                setItems(items);
            } else {
                // drop the trailing load-more and footer rows, then re-add them after the new items
                this.items.remove(this.items.size() - 1);
                // Needs at least two existing rows; with fewer, remove(-1) throws
                // IndexOutOfBoundsException.
                this.items.remove(this.items.size() - 1);
                // Example: 10 rows plus 5 new items leaves 8 rows after removal and 15 at the end,
                // so rows 8 and 9 are notified as changed and rows 10 to 14 as inserted.
                int sizeForNotify = this.items.size();
                this.items.addAll(items);
                this.items.add(new TagBoardListData(202));
                this.items.add(new TagBoardListData(203));
                // These two positions held the removed load-more and footer rows and now hold the
                // first two new items, so they are changed rather than inserted.
                for (int index = sizeForNotify; index < sizeForNotify + 2; ++index) {
                    notifyItemChanged(index);
                }
                // Net growth equals the batch size: the batch plus two new trailing rows, minus
                // the two rows removed.
                notifyItemRangeInserted(sizeForNotify + 2, items.size());
            }
        }
    }
}

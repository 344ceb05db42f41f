/*
 * Supplies a RecyclerView-style list of drawer rows. Each DrawerData carries its own view type,
 * which getItemViewType reads and onCreateViewHolder uses to pick the matching holder.
 * onBindViewHolder then hands the row and its position to that holder. Normal and footer holders
 * receive the click listener given at construction; title and divider holders do not.
 */
package com.renvitia.mobileguide.mga.ui.common.main.drawer;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.holder.DrawerDividerViewHolder;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.holder.DrawerFooterViewHolder;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.holder.DrawerNormalViewHolder;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.holder.DrawerTitleViewHolder;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.listener.DrawerItemClickListener;

import java.util.ArrayList;

public class DrawerAdapter extends BaseAdapter<BaseViewHolder<DrawerData>> {

    /**
     * These four codes must match the viewType values stored in the DrawerData rows, because the
     * switch below recognises only these.
     */
    public static final int VIEW_TYPE_TITLE = 200;
    public static final int VIEW_TYPE_NORMAL = 201;
    public static final int VIEW_TYPE_FOOTER = 202;
    public static final int VIEW_TYPE_DIVIDER = 203;

    /**
     * Stays null until setList is first given a non-null list; after that the same instance is
     * reused.
     */
    private ArrayList<DrawerData> list;
    private DrawerItemClickListener itemClickListener;

    public DrawerAdapter(DrawerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BaseViewHolder<DrawerData> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<DrawerData> holder = null;

        switch (viewType) {
            case VIEW_TYPE_TITLE:
                holder = new DrawerTitleViewHolder(parent);
                break;

            case VIEW_TYPE_NORMAL:
                holder = new DrawerNormalViewHolder(parent, itemClickListener);
                break;

            case VIEW_TYPE_FOOTER:
                holder = new DrawerFooterViewHolder(parent, itemClickListener);
                break;

            case VIEW_TYPE_DIVIDER:
                holder = new DrawerDividerViewHolder(parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<DrawerData> holder, int position) {
        holder.bindViewHolder(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView asks for no rows to bind before data
        // arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to the base class's type only when no list exists.
        return list == null ? super.getItemViewType(position) : list.get(position).getViewType();
    }

    public void setList(ArrayList<DrawerData> list) {
        // The first non-null call copies the input, and later calls clear and refill the held
        // list. Passing null after that empties it, while a null first call leaves the list null.
        // Example: setList([a, b]) gives 2 rows, and a following setList(null) gives 0.
        if (this.list == null) {
            if (list != null) {
                this.list = new ArrayList<>(list);
            }
        } else {
            this.list.clear();
            if (list != null) {
                this.list.addAll(list);
            }
        }
    }
}

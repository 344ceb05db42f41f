/*
 * RecyclerView adapter for the shuttle bus list, where each TransportShuttleBusData item carries
 * its own view type and so picks its holder. The item with view type 600 acts as the header: it
 * holds the TransportPath and selected date, and the path and time methods locate it with
 * findHeaderItem, change it in place and notify only its position. updateRecentPaths rebuilds
 * everything after it, so setItems must first supply a list containing that item.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.TransportShuttleBusData;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.holder.TransportShuttleBusFooterViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.holder.TransportShuttleBusHeaderViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.holder.TransportShuttleBusRecentPathViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.holder.TransportShuttleBusTitleViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportShuttleBusListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

public class TransportShuttleBusAdapter extends BaseAdapter {
    /**
     * Null until setItems receives a non-null list; the adapter then owns its own copy, so later
     * changes to the caller's list are not seen. getItemCount reports 0 while null.
     */
    private ArrayList<TransportShuttleBusData> items;

    private TransportShuttleBusListener listener;

    public TransportShuttleBusAdapter(TransportShuttleBusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Any view type outside the four cases yields null. Header and recent-path holders get the
     * listener; title and footer holders do not.
     */
    public BaseViewHolder<TransportShuttleBusData> createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<TransportShuttleBusData> viewHolder = null;

        switch (viewType) {
            case TransportConst.SHUTTLE_BUS_VIEW_TYPE_HEADER: // header
                viewHolder = new TransportShuttleBusHeaderViewHolder(parent, listener);
                break;
            case TransportConst.SHUTTLE_BUS_VIEW_TYPE_TITLE: // title label
                viewHolder = new TransportShuttleBusTitleViewHolder(parent);
                break;
            case TransportConst.SHUTTLE_BUS_VIEW_TYPE_RECENT_PATH: // recent path
                viewHolder = new TransportShuttleBusRecentPathViewHolder(parent, listener);
                break;
            case TransportConst.SHUTTLE_BUS_VIEW_TYPE_FOOTER: // footer
                viewHolder = new TransportShuttleBusFooterViewHolder(parent);
                break;
        }

        return viewHolder;
    }

    public void bindItem(BaseViewHolder<TransportShuttleBusData> viewHolder, int position) {
        // Assumes items is set; RecyclerView only asks for positions below getItemCount, which is
        // 0 while items is null.
        TransportShuttleBusData data = items.get(position);

        viewHolder.bindViewHolder(data, position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items == null ? super.getItemViewType(position) : items.get(position).getViewType();
    }

    /**
     * A null argument leaves the current items untouched. The first call copies into a new list;
     * later calls clear and refill that same list, then redraw every row.
     */
    public void setItems(ArrayList<TransportShuttleBusData> items) {
        if (items == null)
            return;

        if (this.items == null)
            this.items = new ArrayList<>(items);
        else {
            this.items.clear();
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }

    /**
     * Builds a new path with the two ends swapped, so from A to B becomes from B to A, and stores
     * it on the header; nothing happens without a header or a path.
     */
    public void reverseTransportPath() {
        IndexedData indexedInfo = findHeaderItem();

        if (indexedInfo == null || indexedInfo.data.getTransportPath() == null)
            return;

        TransportTable fromTarget = indexedInfo.data.getTransportPath().getFromTransport();
        TransportTable toTarget = indexedInfo.data.getTransportPath().getToTransport();

        TransportPath transportPath = new TransportPath(toTarget, fromTarget);

        updatePath(transportPath);
    }

    /**
     * Sets only one end and keeps the other: an existing path is changed in place, otherwise a new
     * empty TransportPath is created first. Without a header nothing happens.
     */
    public void setTransportPoint(boolean isFrom, TransportTable transportData) {
        IndexedData indexedInfo = findHeaderItem();

        if (indexedInfo != null) {
            TransportPath transportPath = getTransportPath();

            if (transportPath == null)
                transportPath = new TransportPath();

            if (isFrom)
                transportPath.setFromTransport(transportData);
            else
                transportPath.setToTransport(transportData);

            indexedInfo.data.setTransportPath(transportPath);

            notifyItemChanged(indexedInfo.index);
        }
    }

    @Nullable
    public TransportPath getTransportPath() {
        IndexedData indexedInfo = findHeaderItem();

        return indexedInfo != null ? indexedInfo.data.getTransportPath() : null;
    }

    /**
     * Removes every item whose view type is not 600, then appends a title (601) and the given
     * paths when the list is non-empty, and always a footer (603). For example [header, title, r1,
     * r2, footer] with [p1] becomes [header, title, p1, footer] with setRecentPathList(true) on
     * the footer; null or empty input gives [header, footer] with the flag left unset.
     */
    public void updateRecentPaths(ArrayList<TransportShuttleBusData> recentPathList) {
        if (items == null)
            return;

        Iterator<TransportShuttleBusData> iterator = items.iterator();

        // keep only the header item
        while (iterator.hasNext()) {
            TransportShuttleBusData item = iterator.next();

            if (item.getViewType() != 600)
                iterator.remove();
        }

        TransportShuttleBusData footerItem = new TransportShuttleBusData(603);

        if (recentPathList != null && !recentPathList.isEmpty()) {
            footerItem.setRecentPathList(true);

            items.add(new TransportShuttleBusData(601));
            items.addAll(recentPathList);
        }

        items.add(footerItem);
        notifyDataSetChanged();
    }

    /**
     * Ignored when no header exists or searchTime is null. The time goes into the existing path or
     * starts a new one, and the formatted date string is stored on the header as well.
     */
    public void setSearchTime2(Calendar searchTime) {
        IndexedData indexedInfo = findHeaderItem();

        if (indexedInfo != null && searchTime != null) {
            if (indexedInfo.data.getTransportPath() == null)
                indexedInfo.data.setTransportPath(new TransportPath(searchTime));
            else
                indexedInfo.data.getTransportPath().setSearchTime(searchTime);

            String selectedDate = TransportHelper.INSTANCE.formatDate(searchTime);

            indexedInfo.data.setSelectedDate(selectedDate);
            notifyItemChanged(indexedInfo.index);
        }
    }

    private void updatePath(final TransportPath transportPath) {
        IndexedData indexedInfo = findHeaderItem();

        if (indexedInfo != null) {
            indexedInfo.data.setTransportPath(transportPath);
            notifyItemChanged(indexedInfo.index);
        }
    }

    @Nullable
    private IndexedData findHeaderItem() {
        // Linear scan returning the first item of view type 600 with its position; that index
        // stays valid only until items next changes.
        if (items == null)
            return null;

        for (int i = 0; i < items.size(); i++) {
            TransportShuttleBusData item = items.get(i);

            if (item.getViewType() == 600)
                return new IndexedData(i, item);
        }

        return null;
    }

    /**
     * Pairs the header's position with the item so callers can update it and notify exactly that
     * row.
     */
    class IndexedData {
        private int index;
        private TransportShuttleBusData data;

        private IndexedData(int index, TransportShuttleBusData data) {
            this.index = index;
            this.data = data;
        }
    }
}

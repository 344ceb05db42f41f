/*
 * RecyclerView adapter for the wizard's event list. getItemViewType reads each WizardEventData's
 * own view type, onCreateViewHolder turns that type into an all-events or a normal row holder, and
 * onBindViewHolder hands the item at that position to the holder. Both holder kinds get the same
 * WizardEventItemListener for selection callbacks.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event.WizardEventAllItemViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event.WizardEventData;
import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event.WizardEventNormalItemViewHolder;

import java.util.ArrayList;

public class WizardEventAdapter extends BaseAdapter{

    /**
     * Stored as given, so the caller and the adapter share one list; null counts as empty in
     * getItemCount.
     */
    private ArrayList<WizardEventData> events;
    private WizardEventItemListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    public WizardEventAdapter(ArrayList<WizardEventData> events, WizardEventItemListener listener) {
        this.events = events;
        this.listener = listener;
    }

    /**
     * Maps the view type to a holder: 400 gives WizardEventAllItemViewHolder, 401 gives
     * WizardEventNormalItemViewHolder, and any other value returns null.
     */
    public BaseViewHolder<WizardEventData> createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<WizardEventData> viewHolder = null;

        switch (viewType) {
            case 400:
                viewHolder = new WizardEventAllItemViewHolder(parent, listener);
                break;
            case 401:
                viewHolder = new WizardEventNormalItemViewHolder(parent, listener);
                break;
        }

        return viewHolder;
    }

    public void bindItemViewHolder(BaseViewHolder<WizardEventData> viewHolder, int position) {
        viewHolder.bindViewHolder(events.get(position), position);
    }

    @Override
    public int getItemCount() {
        return events == null ? 0 : events.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With no list the base class decides; otherwise each item supplies its own type, for
        // example 400 or 401, which createItemViewHolder then matches.
        return events == null ? super.getItemViewType(position) : events.get(position).getViewType();
    }
}

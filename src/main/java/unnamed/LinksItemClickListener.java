/*
 * Click listener that captures a LinksItemViewHolder and one LinksData. Each click forwards the
 * holder, the data and the clicked view to LinksItemViewHolder.handleItemClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.links.LinksData;
import com.renvitia.mobileguide.mga.ui.phone.links.holder.LinksItemViewHolder;

public final class LinksItemClickListener implements View.OnClickListener {
    private final LinksItemViewHolder holder;
    /**
     * Fixed at creation, so a click uses the item given to create, not whatever the holder is
     * bound to later.
     */
    private final LinksData data;

    private LinksItemClickListener(LinksItemViewHolder holder, LinksData data) {
        this.holder = holder;
        this.data = data;
    }

    public static View.OnClickListener create(LinksItemViewHolder holder, LinksData data) {
        return new LinksItemClickListener(holder, data);
    }

    @Override
    public void onClick(View view) {
        LinksItemViewHolder.handleItemClick(holder, data, view);
    }
}

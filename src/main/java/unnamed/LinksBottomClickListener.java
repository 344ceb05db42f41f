/*
 * Click listener that captures a LinksBottomViewHolder and one LinksData. Each click forwards the
 * holder, the data and the clicked view to LinksBottomViewHolder.handleItemClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.links.LinksData;
import com.renvitia.mobileguide.mga.ui.phone.links.holder.LinksBottomViewHolder;

public final class LinksBottomClickListener implements View.OnClickListener {
    private final LinksBottomViewHolder holder;
    /**
     * Fixed at creation, so a click uses the item given to create, not whatever the holder is
     * bound to later.
     */
    private final LinksData data;

    private LinksBottomClickListener(LinksBottomViewHolder holder, LinksData data) {
        this.holder = holder;
        this.data = data;
    }

    public static View.OnClickListener create(LinksBottomViewHolder holder, LinksData data) {
        return new LinksBottomClickListener(holder, data);
    }

    @Override
    public void onClick(View view) {
        LinksBottomViewHolder.handleItemClick(holder, data, view);
    }
}

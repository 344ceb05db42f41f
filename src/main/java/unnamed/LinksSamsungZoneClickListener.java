/*
 * Click listener that captures a view holder and one LinksData. Each click passes both, with the
 * clicked view, to the holder class's static handleItemClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.links.LinksData;
import com.renvitia.mobileguide.mga.ui.phone.links.holder.LinksSamsungZoneViewHolder;

public final class LinksSamsungZoneClickListener implements View.OnClickListener {
    private final LinksSamsungZoneViewHolder holder;
    /**
     * Fixed at creation, so the click acts on the item given to create even if the holder is
     * rebound later.
     */
    private final LinksData data;

    private LinksSamsungZoneClickListener(LinksSamsungZoneViewHolder holder, LinksData data) {
        this.holder = holder;
        this.data = data;
    }

    public static View.OnClickListener create(LinksSamsungZoneViewHolder holder, LinksData data) {
        return new LinksSamsungZoneClickListener(holder, data);
    }

    @Override
    public void onClick(View view) {
        LinksSamsungZoneViewHolder.handleItemClick(holder, data, view);
    }
}

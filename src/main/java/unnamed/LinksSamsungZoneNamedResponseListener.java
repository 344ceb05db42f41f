/*
 * ThumbnailView response callback that captures a view holder and a string. Each onResponse passes
 * both, together with the loaded flag, to the holder class's static showTitleAndIcon.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.links.holder.LinksSamsungZoneViewHolder;

public final class LinksSamsungZoneNamedResponseListener implements ThumbnailView.ResponseListener {
    private final LinksSamsungZoneViewHolder holder;
    /**
     * Set once by create, so the same string is passed on whether the loaded flag is true or
     * false.
     */
    private final String name;

    private LinksSamsungZoneNamedResponseListener(LinksSamsungZoneViewHolder holder, String name) {
        this.holder = holder;
        this.name = name;
    }

    public static ThumbnailView.ResponseListener create(LinksSamsungZoneViewHolder holder, String name) {
        return new LinksSamsungZoneNamedResponseListener(holder, name);
    }

    @Override
    public void onResponse(boolean loaded) {
        LinksSamsungZoneViewHolder.showTitleAndIcon(holder, name, loaded);
    }
}

/*
 * ThumbnailView response callback bound to one view holder. onResponse forwards the holder and the
 * loaded flag to the holder class's static showIconIfBackgroundLoaded, so the choice based on the
 * flag is made there.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.links.holder.LinksSamsungZoneViewHolder;

public final class LinksSamsungZoneResponseListener implements ThumbnailView.ResponseListener {
    private final LinksSamsungZoneViewHolder holder;

    private LinksSamsungZoneResponseListener(LinksSamsungZoneViewHolder holder) {
        this.holder = holder;
    }

    public static ThumbnailView.ResponseListener create(LinksSamsungZoneViewHolder holder) {
        return new LinksSamsungZoneResponseListener(holder);
    }

    @Override
    public void onResponse(boolean loaded) {
        // Both true and false reach the static method; nothing is filtered here.
        LinksSamsungZoneViewHolder.showIconIfBackgroundLoaded(holder, loaded);
    }
}

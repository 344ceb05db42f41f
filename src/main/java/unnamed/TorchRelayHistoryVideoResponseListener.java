/*
 * Passes a ThumbnailView's load result to the static TorchRelayHistoryVideoViewHolder.bindOverlay,
 * along with the holder and data captured by create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.TorchRelayHistoryData;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder.TorchRelayHistoryVideoViewHolder;

/**
 * {@link ThumbnailView.ResponseListener} implementation for {@link TorchRelayHistoryVideoViewHolder}.
 */
public final class TorchRelayHistoryVideoResponseListener implements ThumbnailView.ResponseListener {

    private final TorchRelayHistoryVideoViewHolder holder;
    private final TorchRelayHistoryData data;

    private TorchRelayHistoryVideoResponseListener(TorchRelayHistoryVideoViewHolder holder,
                                                   TorchRelayHistoryData data) {
        this.holder = holder;
        this.data = data;
    }

    public static ThumbnailView.ResponseListener create (TorchRelayHistoryVideoViewHolder holder, TorchRelayHistoryData data) {
        return new TorchRelayHistoryVideoResponseListener(holder, data);
    }

    @Override
    public void onResponse(boolean isLoaded) {
        // isLoaded is forwarded unchanged, so true and false both reach bindOverlay; this class
        // makes no choice between them, and each response, repeats included, calls it again.
        TorchRelayHistoryVideoViewHolder.bindOverlay(holder, data, isLoaded);
    }
}

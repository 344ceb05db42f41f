/*
 * Passes a ThumbnailView load outcome to TicketsFragment.setThumbnailVisible together with the
 * captured fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.tickets.TicketsFragment;

public final class TicketsThumbnailResponseListener implements ThumbnailView.ResponseListener {
  private final TicketsFragment fragment;

  private TicketsThumbnailResponseListener(TicketsFragment fragment) {
    this.fragment = fragment;
  }

  public static ThumbnailView.ResponseListener create(TicketsFragment fragment) {
    return new TicketsThumbnailResponseListener(fragment);
  }

  @Override
  public void onResponse(boolean success) {
    // The success flag goes through unchanged: true on a successful load, false otherwise.
    TicketsFragment.setThumbnailVisible(fragment, success);
  }
}

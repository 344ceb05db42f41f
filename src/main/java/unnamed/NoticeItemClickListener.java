/*
 * Click listener that captures a NoticeItemViewHolder and one NoticeData. Each click passes the
 * holder, the data and the clicked view to NoticeItemViewHolder.launchFcmIntro.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.home.quick.notice.NoticeData;
import com.renvitia.mobileguide.mga.ui.phone.home.quick.notice.holder.NoticeItemViewHolder;

public final class NoticeItemClickListener implements View.OnClickListener {
    private final NoticeItemViewHolder holder;
    /**
     * Fixed at creation, so the click always uses the notice given to create, even if the holder
     * later shows another notice.
     */
    private final NoticeData data;

    private NoticeItemClickListener(NoticeItemViewHolder holder, NoticeData data) {
        this.holder = holder;
        this.data = data;
    }

    public static View.OnClickListener create(NoticeItemViewHolder holder, NoticeData data) {
        return new NoticeItemClickListener(holder, data);
    }

    @Override
    public void onClick(View view) {
        NoticeItemViewHolder.launchFcmIntro(holder, data, view);
    }
}

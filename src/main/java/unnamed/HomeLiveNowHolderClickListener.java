/*
 * Click handler bound only to a HomeLiveNowViewHolder, with no data item; each click passes that
 * holder and the clicked view to HomeLiveNowViewHolder.onRefreshClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeLiveNowViewHolder;

public final class HomeLiveNowHolderClickListener implements View.OnClickListener {
    /**
     * The only state kept, so the clicked view is the sole per-click input.
     */
    private final HomeLiveNowViewHolder holder;

    private HomeLiveNowHolderClickListener(HomeLiveNowViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(HomeLiveNowViewHolder holder) {
        return new HomeLiveNowHolderClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        HomeLiveNowViewHolder.onRefreshClick(this.holder, view);
    }
}

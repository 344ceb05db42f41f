package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowElement;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeLiveNowViewHolder;

/**
 * Captures one LiveNow entry, so openResult receives that entry and the clicked view
 * regardless of what the holder shows later.
 */
public final class HomeLiveNowClickListener implements View.OnClickListener {
    private final HomeLiveNowViewHolder holder;
    private final ResCheerLiveNowElement.LiveNow now;

    private HomeLiveNowClickListener(HomeLiveNowViewHolder holder, ResCheerLiveNowElement.LiveNow now) {
        this.holder = holder;
        this.now = now;
    }

    public static View.OnClickListener create(HomeLiveNowViewHolder holder, ResCheerLiveNowElement.LiveNow now) {
        return new HomeLiveNowClickListener(holder, now);
    }

    @Override
    public void onClick(View view) {
        HomeLiveNowViewHolder.openResult(this.holder, this.now, view);
    }
}

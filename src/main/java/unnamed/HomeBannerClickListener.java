/*
 * Click handler bound at creation to one holder, banner type and banner data; each click passes
 * those three with the clicked view to HomeBannerListViewHolder.onBannerClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeData;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeBannerListViewHolder;

public final class HomeBannerClickListener implements View.OnClickListener {
    private final HomeBannerListViewHolder holder;
    /**
     * Type and data are captured per listener, so a click reports the banner this listener was
     * made for, not whatever the holder is bound to later.
     */
    private final HomeData.BannerType type;
    private final HomeData.BannerData data;

    private HomeBannerClickListener(HomeBannerListViewHolder holder, HomeData.BannerType type, HomeData.BannerData data) {
        this.holder = holder;
        this.type = type;
        this.data = data;
    }

    public static View.OnClickListener create(HomeBannerListViewHolder holder, HomeData.BannerType type, HomeData.BannerData data) {
        return new HomeBannerClickListener(holder, type, data);
    }

    @Override
    public void onClick(View view) {
        HomeBannerListViewHolder.onBannerClick(this.holder, this.type, this.data, view);
    }
}

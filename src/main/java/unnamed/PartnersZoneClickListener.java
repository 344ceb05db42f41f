/*
 * Click listener pairing one PartnersZoneViewHolder with one PartnersData.Sponsor; each click
 * calls the holder class's static onSponsorClick with both and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersData;
import com.renvitia.mobileguide.mga.ui.phone.partners.holder.PartnersZoneViewHolder;

public final class PartnersZoneClickListener implements View.OnClickListener {
    private final PartnersZoneViewHolder holder;

    /**
     * Fixed at creation, so a click passes this sponsor even if the holder has since shown another
     * one.
     */
    private final PartnersData.Sponsor sponsor;

    private PartnersZoneClickListener(PartnersZoneViewHolder holder,
            PartnersData.Sponsor sponsor) {
        this.holder = holder;
        this.sponsor = sponsor;
    }

    public static View.OnClickListener create(PartnersZoneViewHolder holder,
            PartnersData.Sponsor sponsor) {
        return new PartnersZoneClickListener(holder, sponsor);
    }

    @Override
    public void onClick(View view) {
        PartnersZoneViewHolder.onSponsorClick(holder, sponsor, view);
    }
}

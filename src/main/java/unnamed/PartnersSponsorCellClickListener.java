/*
 * Click listener pairing one PartnersSponsorCellViewHolder with one PartnersData.Sponsor; each
 * click calls the holder class's static onSponsorClick with both and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersData;
import com.renvitia.mobileguide.mga.ui.phone.partners.holder.PartnersSponsorCellViewHolder;

public final class PartnersSponsorCellClickListener implements View.OnClickListener {
    private final PartnersSponsorCellViewHolder holder;

    /**
     * Fixed at creation, so a click passes this sponsor even if the holder has since shown another
     * one.
     */
    private final PartnersData.Sponsor sponsor;

    private PartnersSponsorCellClickListener(PartnersSponsorCellViewHolder holder,
            PartnersData.Sponsor sponsor) {
        this.holder = holder;
        this.sponsor = sponsor;
    }

    public static View.OnClickListener create(PartnersSponsorCellViewHolder holder,
            PartnersData.Sponsor sponsor) {
        return new PartnersSponsorCellClickListener(holder, sponsor);
    }

    @Override
    public void onClick(View view) {
        PartnersSponsorCellViewHolder.onSponsorClick(holder, sponsor, view);
    }
}

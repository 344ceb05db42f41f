/*
 * Click listener that captures a SpectatorsInformationItemViewHolder and one
 * SpectatorsInformationData. Each click passes the holder, the data and the clicked view to
 * SpectatorsInformationItemViewHolder.toggleExpanded.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.home.specators.SpectatorsInformationData;
import com.renvitia.mobileguide.mga.ui.phone.home.specators.holder.SpectatorsInformationItemViewHolder;

public final class SpectatorsInformationItemClickListener implements View.OnClickListener {
    private final SpectatorsInformationItemViewHolder holder;
    /**
     * Fixed at creation, so repeated clicks all act on the same data object, and any state that
     * object holds carries from one click to the next.
     */
    private final SpectatorsInformationData data;

    private SpectatorsInformationItemClickListener(SpectatorsInformationItemViewHolder holder, SpectatorsInformationData data) {
        this.holder = holder;
        this.data = data;
    }

    public static View.OnClickListener create(SpectatorsInformationItemViewHolder holder, SpectatorsInformationData data) {
        return new SpectatorsInformationItemClickListener(holder, data);
    }

    @Override
    public void onClick(View view) {
        SpectatorsInformationItemViewHolder.toggleExpanded(holder, data, view);
    }
}

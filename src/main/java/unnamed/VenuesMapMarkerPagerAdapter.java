/*
 * Pager adapter that shows one marker-detail page per VenueData. setVenues fills the list and
 * triggers a refresh. instantiateItem inflates a page, builds a VenuesMapMarkerViewHolder with the
 * shared MarkerSelectListener and binds the venue at that position. Because getItemPosition
 * returns POSITION_NONE, every refresh makes the pager rebuild all pages instead of reusing them.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenueData;
import com.renvitia.mobileguide.mga.ui.phone.venues.map.VenuesMapMarkerViewHolder;

import java.util.ArrayList;

public class VenuesMapMarkerPagerAdapter extends PagerAdapter {
    private MarkerSelectListener listener;
    /**
     * Stays null until the first non-null setVenues; getCount reports 0 meanwhile, so the pager
     * does not ask instantiateItem for a page while the list is null.
     */
    private ArrayList<VenueData> venues;

    public VenuesMapMarkerPagerAdapter(@NonNull MarkerSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());

        // attachToRoot is false so the view can be added explicitly below; the added view itself
        // is the page key returned to the pager.
        View v = inflater.inflate(R.layout.item_venues_map_marker_detail, container, false);
        VenuesMapMarkerViewHolder vh = new VenuesMapMarkerViewHolder(v, listener);
        vh.bind(venues.get(position));

        container.addView(v);

        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only View keys are removed, matching what instantiateItem returns.
        if (container != null && object != null && object instanceof View) {
            container.removeView((View)object);
        }
    }

    @Override
    public int getCount() {
        return venues == null ? 0 : venues.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // For example, after setVenues with the same 3 venues, all 3 pages are destroyed and
        // created again.
        return POSITION_NONE;
    }

    public void setVenues(ArrayList<VenueData> venues) {
        // A null argument is ignored and leaves the current list and pages as they are.
        if (venues != null) {
            // The first call copies the list, and later calls clear and refill that same list, so
            // the caller's list is never kept. Example: setVenues with 5 items, then with 2,
            // leaves getCount at 2.
            if (this.venues == null) this.venues = new ArrayList<>(venues);
            else {
                this.venues.clear();
                this.venues.addAll(venues);
            }
            notifyDataSetChanged();
        }
    }

    public interface MarkerSelectListener {
        void onVenueSelected(VenueData data);
    }
}

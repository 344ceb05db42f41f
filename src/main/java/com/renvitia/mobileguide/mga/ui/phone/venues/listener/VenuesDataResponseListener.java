/*
 * Callback delivering a list of venues together with a Throwable for a failure.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.listener;

import com.renvitia.mobileguide.mga.ui.phone.venues.VenueData;

import java.util.ArrayList;

public interface VenuesDataResponseListener {
    void onResponseList(ArrayList<VenueData> venueDataList, Throwable t);
}

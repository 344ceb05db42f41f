/*
 * Callback through which one venue's detail data is handed to whoever registered it.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues;

import com.renvitia.mobileguide.mga.ui.phone.venues.detail.data.VenuesDetailData;

public interface VenuesDataListener {

    void onVenueDataResponse( final VenuesDetailData venuesDetailData);
}

/*
 * Callback through which a parent fragment hands loaded venue detail data to its children.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data.TorchVenuesDetailData;

public interface TorchVenuesDataListener {
    void onVenueDataResponse(TorchVenuesDetailData data);
}

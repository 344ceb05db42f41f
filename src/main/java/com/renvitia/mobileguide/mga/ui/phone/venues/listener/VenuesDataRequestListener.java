/*
 * Lets a child fragment register callbacks for venue data: one for normal responses and one for
 * retries.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.listener;

import android.support.annotation.NonNull;

public interface VenuesDataRequestListener {
    void setOnResponseLister(@NonNull VenuesDataResponseListener listener);
    void setOnRetryResponseListener(@NonNull VenuesDataResponseListener listener);
}

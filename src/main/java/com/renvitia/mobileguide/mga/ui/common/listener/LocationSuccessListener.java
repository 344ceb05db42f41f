/*
 * Callback that receives a successfully resolved location as an NGeoPoint.
 */
package com.renvitia.mobileguide.mga.ui.common.listener;

import com.nhn.android.maps.maplib.NGeoPoint;

public interface LocationSuccessListener {
    void onLocationSuccess(NGeoPoint point);
}

/*
 * Reverse-geocodes one coordinate on a background thread with the platform Geocoder and hands the
 * address list to a callback on the main thread. The caller passes the point as the first argument
 * and the callback as the optional second.
 */
package com.renvitia.mobileguide.mga.module.map;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 기기의 Geocoder로 좌표의 주소 정보를 조회
 * 조회 결과를 리스너에 응답
 */
public class GeoCoderAsyncTask extends AsyncTask<Object, Void, List<Address>> {

    private final String tag = GeoCoderAsyncTask.class.getSimpleName();

    /**
     * Set in doInBackground and read in onPostExecute; it stays null, and no callback happens,
     * when the second argument is missing or of another type.
     */
    private GeoCoderAsyncTaskListener listener;

    @Override
    protected List<Address> doInBackground(Object... args) {

        List<Address> resultList = null;
        // Without an NGeoPoint first argument nothing is looked up and the result is null.
        if (args != null && args.length > 0 && args[0] instanceof NGeoPoint) {
            try {
                NGeoPoint gp = (NGeoPoint) args[0];
                if (args.length > 1 && args[1] instanceof GeoCoderAsyncTaskListener) {
                    listener = (GeoCoderAsyncTaskListener) args[1];
                }
                Locale userLocale = LanguageHelper.INSTANCE.getAppLanguage().getLocale();
                // Asks for at most one address, in the app's chosen language; an IOException is
                // logged and leaves the result null, which is then passed to the callback.
                resultList = new Geocoder(BaseApplication.getContext(), userLocale).getFromLocation(gp.getLatitude(), gp.getLongitude(), 1);
            } catch (IOException e) {
                LogHelper.e(tag, "Exception: " + e.getMessage());
            }
        }
        return resultList;
    }

    @Override
    protected void onPostExecute(List<Address> result) {
        super.onPostExecute(result);
        if (listener != null) {
            listener.onExecute(result);
        }
    }

    public interface GeoCoderAsyncTaskListener {
        void onExecute(List<Address> addresses);
    }
}

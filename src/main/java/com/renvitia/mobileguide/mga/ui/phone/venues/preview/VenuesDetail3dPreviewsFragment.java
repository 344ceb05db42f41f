/*
 * Shows a 3D preview page in a web view for a URL passed in the arguments. The screen closes at
 * once when no URL is given. Analytics events raised by the page's JavaScript are forwarded to
 * Firebase. addJavascriptInterface affects only pages loaded afterwards, so the bridge is
 * registered in onViewCreated before the progress dialog is shown. That is also before the loadUrl
 * call in reloadPreview.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.preview;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseWebViewFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import unnamed.VenuesDetail3dPageFinishedListener;
import unnamed.VenuesDetail3dPreviewClickListener;
import unnamed.VenuesDetail3dPreviewDialogListener;

public class VenuesDetail3dPreviewsFragment extends BaseWebViewFragment {

    private String url;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            url = getArguments().getString("URL");
        }

        // A null or empty URL closes the screen, since there is nothing to load.
        if (TextUtils.isEmpty(url)) {
            finish();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposes the object to page scripts under the global name AnalyticsWebInterface. Only its
        // methods marked @JavascriptInterface can be called from JavaScript.
        getWebView().addJavascriptInterface(new AnalyticsWebInterface(), "AnalyticsWebInterface");
        showProgress(VenuesDetail3dPreviewDialogListener.create(this));
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .setTitle(R.string.venues_detail_3d_preview_toolbar_title)
                .addLeftButton(ToolbarIcon.BACK, VenuesDetail3dPreviewClickListener.create(this))
                .create();
    }

    /**
     * Listeners, invoked by the listener classes created above
     */

    public static void onBackClick(VenuesDetail3dPreviewsFragment fragment, View view) {
        fragment.finish();
    }

    public static void reloadPreview(VenuesDetail3dPreviewsFragment fragment, DialogInterface dialogInterface) {
        // Loads the URL taken from the arguments, with a page-finished listener bound to this
        // fragment.
        fragment.loadUrl(fragment.url, VenuesDetail3dPageFinishedListener.create(fragment));
    }

    /**
     * AnalyticsWebInterface
     */

    public class AnalyticsWebInterface {

        public static final String TAG = "AnalyticsWebInterface";

        /**
         * Page JavaScript calls this on a WebView background thread, not the UI thread. Pipes in
         * the parameter become commas, and the result is joined to the event name. For example,
         * event "open" with "floor|2" sends "open,floor,2". A null or empty parameter sends just
         * "open".
         */
        @JavascriptInterface
        public void logEvent(String event, String parameter) {
            LogHelper.d(TAG, "logEvent(" + event + ", " + parameter + ")");

            if (parameter != null) {
                parameter = parameter.replace("|", ",");
            }

            StringBuilder sb = new StringBuilder();

            sb.append(event);

            if (!TextUtils.isEmpty(parameter)) {
                sb.append(",");
                sb.append(parameter);
            }

            // The event name and its parameters reach the helper as one comma-joined string,
            // together with the hosting activity.
            FirebaseHelper.INSTANCE.sendLogEvent(getActivity(), sb.toString());
        }

        @JavascriptInterface
        public void setUserProperty(String key, String value) {
            LogHelper.d(TAG, "setUserProperty:" + key);
        }

    }

}

/*
 * Watches page loads in a map WebView and turns them into MapSchemeListener callbacks. Page start
 * and finish are only logged, while load errors report onMapFinishLoading(false). Navigation to
 * mgaapp URLs with host venuesmap, transportmap or transportDetailMap is decoded from its query. A
 * code parameter reports pin focus, and without a code, a loading value that
 * StringHelper.parseBoolean reads as true reports onMapFinishLoading(true). Every other navigation
 * goes to onUnknownUrlResponse. With a null listener no callbacks happen, and URLs are left to the
 * WebView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.StringHelper;
import com.renvitia.mobileguide.mga.utils.map.listener.MapSchemeListener;

public class MapWebViewClient extends WebViewClient {
    private final String tag = MapWebViewClient.class.getSimpleName();
    private MapSchemeListener listener;

    public MapWebViewClient(MapSchemeListener mapSchemeListener) {
        this.listener = mapSchemeListener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        LogHelper.d(this.tag, "onPageStarted:: url: " + url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LogHelper.d(this.tag, "onPageFinished:: url: " + url);
    }

    @Override
    @RequiresApi(api = 23)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // WebViewClient's default here calls the older overload for main-frame requests, so it is
        // not called; only main-frame failures are reported, once.
        LogHelper.e(this.tag, "onReceivedError");
        if (error != null) {
            LogHelper.e(this.tag, "-- error: " + error.getErrorCode() + ", description: " + error.getDescription());
        }
        if (this.listener != null && request != null && request.isForMainFrame()) {
            this.listener.onMapFinishLoading(false);
        }
    }

    /**
     * This older overload reports failure to the listener without the main-frame check that the
     * newer overload applies.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        LogHelper.e(this.tag, "onReceivedError():: errorCode: " + errorCode + ", description: " + description);
        if (this.listener != null) {
            this.listener.onMapFinishLoading(false);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogHelper.d(this.tag, "shouldOverrideUrlLoading(" + url + ")");
        // The result stays false when no listener is attached, which lets the WebView load the URL
        // itself.
        boolean result = false;
        Uri uri = Uri.parse(url);
        if (this.listener != null) {
            // Venue pins carry only a code, so the pin type passed to the listener is null.
            if (isVenuesMapUri(uri)) {
                String code = uri.getQueryParameter("code");
                if (code != null) {
                    this.listener.onMapPinFocusChanged(code, null);
                    result = true;
                } else {
                    // Reached only when code is absent. If parseBoolean does not return true, the
                    // result stays false and the URL is treated as unknown below.
                    boolean isLoading = StringHelper.INSTANCE.parseBoolean(uri.getQueryParameter("loading"));
                    if (isLoading) {
                        this.listener.onMapFinishLoading(true);
                        result = true;
                    }
                }
            } else if (isTransportMapUri(uri)) {
                // Transport pins also pass their type; getQueryParameter returns null when the URL
                // has no type parameter.
                String code = uri.getQueryParameter("code");
                String type = uri.getQueryParameter("type");
                if (code != null) {
                    this.listener.onMapPinFocusChanged(code, type);
                    result = true;
                } else {
                    boolean isLoading = StringHelper.INSTANCE.parseBoolean(uri.getQueryParameter("loading"));
                    if (isLoading) {
                        this.listener.onMapFinishLoading(true);
                        result = true;
                    }
                }
            }
            // Reached for any URL outside the mgaapp scheme, and for matching URLs that have
            // neither a code nor a loading flag read as true.
            if (!result) {
                this.listener.onUnknownUrlResponse(url);
            }
            // Every URL is consumed while a listener is attached, including unknown ones.
            result = true;
        }
        return result;
    }

    private boolean isVenuesMapUri(Uri uri) {
        // Scheme and host must match exactly. TextUtils.equals is null-safe and case-sensitive, so
        // a URL without a host fails this check.
        return uri != null && TextUtils.equals(uri.getScheme(), "mgaapp") && TextUtils.equals(uri.getHost(), "venuesmap");
    }

    private boolean isTransportMapUri(Uri uri) {
        // Both transport host names are accepted, and matching is exact including case, so for
        // example transportdetailmap would not match.
        return uri != null && TextUtils.equals(uri.getScheme(), "mgaapp") && (TextUtils.equals(uri.getHost(), "transportmap") || TextUtils.equals(uri.getHost(), "transportDetailMap"));
    }
}

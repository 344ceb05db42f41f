package unnamed;

import android.webkit.ValueCallback;

import com.renvitia.mobileguide.mga.utils.map.MapWebView;

/**
 * Same shape as MapEvaluateCallback, but it routes the JavaScript evaluation result to
 * onCallResult instead.
 */
public final class MapCallResultCallback implements ValueCallback {
    private final MapWebView webView;

    private MapCallResultCallback(MapWebView mapWebView) {
        this.webView = mapWebView;
    }

    public static ValueCallback create(MapWebView mapWebView) {
        return new MapCallResultCallback(mapWebView);
    }

    @Override
    public void onReceiveValue(Object result) {
        MapWebView.onCallResult(this.webView, (String) result);
    }
}

package unnamed;

import android.webkit.ValueCallback;

import com.renvitia.mobileguide.mga.utils.map.MapWebView;

/**
 * Receives the string result of a WebView JavaScript evaluation and passes it, with the captured
 * view, to onEvaluateResult.
 */
public final class MapEvaluateCallback implements ValueCallback {
    private final MapWebView webView;

    private MapEvaluateCallback(MapWebView mapWebView) {
        this.webView = mapWebView;
    }

    public static ValueCallback create(MapWebView mapWebView) {
        return new MapEvaluateCallback(mapWebView);
    }

    @Override
    public void onReceiveValue(Object result) {
        MapWebView.onEvaluateResult(this.webView, (String) result);
    }
}

/*
 * Receives Handler messages and logs each one's what code at error level. For code 200 only, it
 * tells the listener given at construction that map loading finished with false.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.map.listener.MapSchemeListener;

public class MapSchemeHandler extends Handler {
    private final String tag = MapSchemeHandler.class.getSimpleName();
    private MapSchemeListener listener;

    public MapSchemeHandler(MapSchemeListener mapSchemeListener) {
        this.listener = mapSchemeListener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        LogHelper.e(this.tag, "handleMessage():: msg:" + msg.what);
        switch (msg.what) {
            // A null listener is tolerated: code 200 then has no effect beyond the log, and any
            // other code is ignored after logging.
            case 200:
                if (this.listener != null) {
                    this.listener.onMapFinishLoading(false);
                    return;
                }
                return;
            default:
                return;
        }
    }
}

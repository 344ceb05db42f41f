/*
 * ButterKnife setter applied to each view in a list: casts the view to RelativeLayout and the
 * value to Boolean, then calls TransportMapOptionDialog.setEnabledForLayout with the view's index.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.ui.phone.transport.map.TransportMapOptionDialog;

public final class TransportMapOptionEnabledSetter implements ButterKnife.Setter {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    private static final TransportMapOptionEnabledSetter INSTANCE = new TransportMapOptionEnabledSetter();

    private TransportMapOptionEnabledSetter() {
    }

    public static ButterKnife.Setter getInstance() {
        return INSTANCE;
    }

    @Override
    public void set(View view, Object value, int index) {
        TransportMapOptionDialog.setEnabledForLayout(((RelativeLayout) view), ((Boolean) value), index);
    }
}

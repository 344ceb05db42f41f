/*
 * Routes keyboard editor actions from a header text field to the
 * TransportDirectionHeaderViewHolder it was created for, via the holder's static onEditorAction.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.ui.phone.transport.list.direction.holder.TransportDirectionHeaderViewHolder;

/**
 * {@link TextView.OnEditorActionListener} that passes editor actions to {@link TransportDirectionHeaderViewHolder}
 */

public final class TransportDirectionHeaderEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * The holder that handles each action, fixed at creation.
     */
    private final TransportDirectionHeaderViewHolder holder;

    private TransportDirectionHeaderEditorActionListener(final TransportDirectionHeaderViewHolder holder) {
        super();
        this.holder = holder;
    }

    public static TextView.OnEditorActionListener create(final TransportDirectionHeaderViewHolder holder) {
        return new TransportDirectionHeaderEditorActionListener(holder);
    }

    /**
     * The boolean from the holder is returned unchanged; in Android, true tells the text view the
     * action was consumed, and false lets the default handling continue.
     */
    @Override public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        return TransportDirectionHeaderViewHolder.onEditorAction(this.holder, textView, actionId, keyEvent);
    }
}

/*
 * Defers a map load in TransportDetailFragment until a dialog is shown. The fragment and two int
 * values are fixed at creation, and onShow forwards them with the dialog to the static
 * loadDetailMap.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportDetailFragment;

/**
 * {@link DialogInterface.OnShowListener} that passes the two values and the shown dialog to {@link TransportDetailFragment}
 */

public final class TransportDetailShowListener implements DialogInterface.OnShowListener {

    private final TransportDetailFragment fragment;
    /**
     * Passed on as the second argument of loadDetailMap.
     */
    private final int                     firstValue;
    /**
     * Passed on as the third argument, after firstValue, so the order given to create is kept.
     */
    private final int                     secondValue;

    private TransportDetailShowListener(final TransportDetailFragment fragment, final int firstValue, final int secondValue) {
        super();
        this.fragment    = fragment;
        this.firstValue  = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * The two ints keep their order from here to loadDetailMap; swapping them at the call site
     * swaps them in the load call.
     */
    public static DialogInterface.OnShowListener create(final TransportDetailFragment fragment, final int firstValue, final int secondValue) {
        return new TransportDetailShowListener(fragment, firstValue, secondValue);
    }

    /**
     * Runs on every show, each time with the same three stored values.
     */
    @Override public void onShow(final DialogInterface dialog) {
        TransportDetailFragment.loadDetailMap(this.fragment, this.firstValue, this.secondValue, dialog);
    }
}

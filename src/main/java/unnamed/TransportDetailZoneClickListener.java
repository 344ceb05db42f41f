/*
 * Connects a click on a zone row to its TransportDetailZoneViewHolder. Two strings captured at
 * creation travel with each click, along with the view, to the holder's static onZoneClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportDetailZoneViewHolder;

/**
 * {@link View.OnClickListener} that passes clicks and two texts to {@link TransportDetailZoneViewHolder}
 */

public final class TransportDetailZoneClickListener implements View.OnClickListener {

    private final TransportDetailZoneViewHolder holder;
    /**
     * Becomes the second argument of onZoneClick.
     */
    private final String                        firstText;
    /**
     * Becomes the third argument, after firstText; the order passed to create is kept.
     */
    private final String                        secondText;

    private TransportDetailZoneClickListener(final TransportDetailZoneViewHolder holder, final String first, final String second) {
        super();

        this.holder     = holder;
        this.firstText  = first;
        this.secondText = second;
    }

    /**
     * The strings are stored as given, so a null stays null through to onZoneClick.
     */
    public static View.OnClickListener create(final TransportDetailZoneViewHolder holder, final String first, final String second) {
        return new TransportDetailZoneClickListener(holder, first, second);
    }

    @Override public void onClick(final View view) {
        // Every click sends the same stored strings, even if the row's text has changed since.
        TransportDetailZoneViewHolder.onZoneClick(this.holder, this.firstText, this.secondText, view);
    }
}

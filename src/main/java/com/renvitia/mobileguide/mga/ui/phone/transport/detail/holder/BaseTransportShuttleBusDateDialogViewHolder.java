/*
 * Abstract holder that inflates a layout into a detached view and keeps the parent's context for
 * subclasses. Callers place the view from getItemView themselves and then call bindViewHolder with
 * a date to fill it.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

public abstract class BaseTransportShuttleBusDateDialogViewHolder {

    /**
     * Taken from the parent in the constructor so subclasses can read resources and strings
     * without needing a separate context.
     */
    protected Context mContext;
    private View    itemView;

    /**
     * Inflates the layout with attachToRoot false, as the caller adds the view.
     */
    public BaseTransportShuttleBusDateDialogViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        this.mContext = parent.getContext();
        this.itemView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * Subclasses fill the inflated view from the given date, and the annotation marks that they
     * can expect a non-null Calendar.
     */
    public abstract void bindViewHolder(@NonNull Calendar calendar);
}

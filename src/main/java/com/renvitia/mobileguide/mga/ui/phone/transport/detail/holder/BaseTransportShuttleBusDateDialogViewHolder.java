package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import java.util.Calendar;

public abstract class BaseTransportShuttleBusDateDialogViewHolder {

    protected Context mContext;
    private View    itemView;

    public View getItemView() {
        return itemView;
    }

    /**
     * Subclasses fill their views for the given date, and the calendar passed in must not be null.
     */
    public abstract void bindViewHolder(@NonNull Calendar calendar);
}

package com.renvitia.mobileguide.mga.ui.common.base;

import android.support.v7.widget.RecyclerView;

/**
 * Restricts holders to BaseViewHolder; adds no behaviour.
 */
public abstract class BaseAdapter<T extends BaseViewHolder> extends RecyclerView.Adapter<T> {


}

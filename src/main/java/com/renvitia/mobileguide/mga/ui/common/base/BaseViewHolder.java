/*
 * Base RecyclerView holder that inflates the given layout for the parent and binds ButterKnife
 * fields on the resulting itemView. Subclasses fill the view in bindViewHolder. Color lookups go
 * through the application context rather than mContext.
 */
package com.renvitia.mobileguide.mga.ui.common.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.BaseApplication;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context mContext;

    public abstract void bindViewHolder(T t, int position);

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(getInflatedView(parent, layoutId));
        this.mContext = parent.getContext();

        ButterKnife.bind(this, itemView);
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(BaseApplication.getContext(), resId);
    }

    public ColorStateList getColorStateList(int resId) {
        return ContextCompat.getColorStateList(BaseApplication.getContext(), resId);
    }

    private static View getInflatedView(ViewGroup parent, @LayoutRes int layoutId) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent
        // supplies only the layout parameters.
        return LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
    }
}

/*
 * Inflates a list item layout against a parent without attaching it and keeps the optional click
 * listener. It binds the annotated view fields of the concrete subclass to that layout. Subclasses
 * then fill those views for each item through bindViewHolder.
 */
package com.renvitia.mobileguide.mga.ui.phone.links.holder;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.ui.phone.links.LinksData;
import com.renvitia.mobileguide.mga.ui.phone.links.LinksItemListener;

/**
 * Base Links Item ViewHolder
 */

public abstract class BaseLinksViewHolder {

    /**
     * May be null; each subclass checks it before forwarding a click.
     */
    protected LinksItemListener mListener;

    private View itemView;

    BaseLinksViewHolder(@NonNull ViewGroup parent,
               @Nullable LinksItemListener listener,
               @LayoutRes int layout){
        // Inflation must come before the bind call below, because binding looks up views inside
        // this inflated item.
        itemView = inflateItemView(parent, layout);
        mListener = listener;

        ButterKnife.bind(this, itemView);
    }

    public View getItemView(){
        return itemView;
    }

    abstract public void bindViewHolder(LinksData linksData);

    private static View inflateItemView(@NonNull ViewGroup parent, @LayoutRes int layout){
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(layout,parent,false);
    }

}

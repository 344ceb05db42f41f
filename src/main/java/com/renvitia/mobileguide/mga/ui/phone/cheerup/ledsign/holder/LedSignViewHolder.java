/*
 * Binds one saved LED sign to a list row and attaches click listeners to the row, the edit button
 * and the remove button. The static handle methods forward show, edit and remove requests to the
 * LedSignItemClickListener given by the owning list. Each handler takes the holder explicitly and
 * does nothing when no listener was given.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.extradb.object.LedSign;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.LedSignItemClickListener;

import unnamed.LedSignViewHolderIndexClickListener;
import unnamed.LedSignViewHolderPositionClickListener;
import unnamed.LedSignViewHolderSignClickListener;

public class LedSignViewHolder extends BaseViewHolder<LedSign> {
    @BindView(R.id.item_led_sign_message_text)
    TextView mMessageText;
    @BindView(R.id.item_led_sign_edit)
    View mEditButton;
    @BindView(R.id.item_led_sign_remove)
    View mRemoveButton;

    /**
     * May be null; every handler checks it before forwarding.
     */
    private LedSignItemClickListener itemClickListener;

    public LedSignViewHolder(ViewGroup parent, LedSignItemClickListener itemClickListener) {
        super(parent, R.layout.item_led_sign);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void bindViewHolder(LedSign data, int position) {
        // Each view is checked for null before use, so a layout that lacks one of them still binds
        // the others.
        if (mMessageText != null) {
            // A null or empty message is shown as an empty string.
            String message = TextUtils.isEmpty(data.getMessage()) ? "" : data.getMessage();
            mMessageText.setText(message);
            itemView.setOnClickListener(LedSignViewHolderSignClickListener.create(this, data));
        }
        if (mEditButton != null) {
            // Edit and remove capture the adapter position passed at bind time rather than the
            // sign, so the listener receives that index.
            mEditButton.setOnClickListener(LedSignViewHolderPositionClickListener.create(this, position));
        }
        if (mRemoveButton != null) {
            mRemoveButton.setOnClickListener(LedSignViewHolderIndexClickListener.create(this, position));
        }
    }

    public static void handleShowClick(LedSignViewHolder holder, LedSign data, View view) {
        if (holder.itemClickListener != null) {
            holder.itemClickListener.onListItemShow(data);
        }
    }

    public static void handleEditClick(LedSignViewHolder holder, int position, View view) {
        if (holder.itemClickListener != null) {
            holder.itemClickListener.onListItemEdit(position);
        }
    }

    public static void handleRemoveClick(LedSignViewHolder holder, int position, View view) {
        if (holder.itemClickListener != null) {
            holder.itemClickListener.onListItemRemove(position);
        }
    }
}

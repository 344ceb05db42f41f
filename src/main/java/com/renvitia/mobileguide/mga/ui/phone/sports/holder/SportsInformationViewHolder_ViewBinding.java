/*
 * Connects SportsInformationViewHolder's three view fields to the views of an inflated row and
 * clears them again. The constructor must run before bindViewHolder reads those fields. unbind may
 * run once; a second call throws because target is already null.
 */
package com.renvitia.mobileguide.mga.ui.phone.sports.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;

public class SportsInformationViewHolder_ViewBinding implements Unbinder {
    private SportsInformationViewHolder target;

    @UiThread
    public SportsInformationViewHolder_ViewBinding(SportsInformationViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredView throws if the layout lacks this id, so a renamed id fails at bind
        // time instead of leaving a null field.
        target.mItemView = Utils.findRequiredView(source, R.id.item_sports_information_root_view, "field 'mItemView'");
        target.mDisciplineIcon = Utils.findRequiredViewAsType(source, R.id.item_sports_information_discipline_icon, "field 'mDisciplineIcon'", DisciplineIconView.class);
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.item_sports_information_name_text, "field 'mNameText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SportsInformationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemView = null;
        target.mDisciplineIcon = null;
        target.mNameText = null;
    }
}

/*
 * Fills the RecyclerView of SportsInformationFragment from the inflated layout by id and releases
 * it on unbind. The base binding is chained in both the constructor and unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.sports;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class SportsInformationFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SportsInformationFragment target;

    @UiThread
    public SportsInformationFragment_ViewBinding(SportsInformationFragment target, View source) {
        super(target, source);

        this.target = target;

        // Fails with a message naming mRecyclerView if the layout has no view with this id, so
        // setupRecyclerView can use the field without a check.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_sports_information_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SportsInformationFragment target = this.target;
        // A second unbind throws, because the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        super.unbind();
    }
}

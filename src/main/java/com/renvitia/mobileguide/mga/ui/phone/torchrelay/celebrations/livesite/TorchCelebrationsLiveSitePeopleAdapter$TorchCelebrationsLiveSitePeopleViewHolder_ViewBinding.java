/*
 * Binds the title text view of a names-grid row holder on construction and clears it in unbind; a
 * second unbind throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchCelebrationsLiveSitePeopleAdapter$TorchCelebrationsLiveSitePeopleViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null by the first unbind.
     */
    private TorchCelebrationsLiveSitePeopleAdapter.TorchCelebrationsLiveSitePeopleViewHolder target;

    @UiThread
    public TorchCelebrationsLiveSitePeopleAdapter$TorchCelebrationsLiveSitePeopleViewHolder_ViewBinding(TorchCelebrationsLiveSitePeopleAdapter.TorchCelebrationsLiveSitePeopleViewHolder target,
                                                                                                        View source) {
        this.target = target;

        // Fails at once if the row layout has no TextView with this id.
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_live_site_people_title, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TorchCelebrationsLiveSitePeopleAdapter.TorchCelebrationsLiveSitePeopleViewHolder target = this.target;
        // The first unbind sets target to null, so any repeated call takes this branch.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mTitleTextView = null;
        }
    }
}

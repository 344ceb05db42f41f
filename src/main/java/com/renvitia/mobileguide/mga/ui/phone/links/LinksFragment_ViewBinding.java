/*
 * Butter Knife binding for LinksFragment: the constructor finds the links container in the
 * inflated view and stores it in the fragment after the base class binds its own views, and unbind
 * clears that field before handing over to the base class. One binding serves one bind and one
 * unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.links;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class LinksFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Null after unbind, which marks the binding as spent.
     */
    private LinksFragment target;

    /**
     * Binds the container the link rows are added to; throws if the layout has no view with that id.
     */
    @UiThread
    public LinksFragment_ViewBinding(LinksFragment target, View source) {
        super(target, source);
        this.target = target;
        target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.links_container_layout, "field 'mContainerLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LinksFragment target = this.target;

        // A second unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this the fragment's container is null, which showLinks treats as no view.
        target.mContainerLayout = null;

        // The base class unbinds last, after this class's own field is cleared.
        super.unbind();
    }
}

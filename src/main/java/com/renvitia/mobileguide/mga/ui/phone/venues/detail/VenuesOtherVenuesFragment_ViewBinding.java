/*
 * Binds the views of a VenuesOtherVenuesFragment's layout into its fields and sends taps on the
 * two cluster layouts to onClickPyeongChangCluster and onClickGangneungCluster. Every lookup
 * happens in the constructor, which throws on the first missing id. unbind clears each field and
 * detaches both listeners, and a second unbind throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class VenuesOtherVenuesFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null while bound. unbind sets it to null first, which makes any later unbind fail.
     */
    private VenuesOtherVenuesFragment target;

    /**
     * This class keeps its own references to the two clickable layouts so their listeners can
     * still be removed after the fragment's fields are cleared.
     */
    private View pyeongChangClusterView;

    private View gangneungClusterView;

    @UiThread
    public VenuesOtherVenuesFragment_ViewBinding(final VenuesOtherVenuesFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The same view object becomes both the button field and the listener's host, so clearing
        // the field in unbind leaves this reference intact.
        view = Utils.findRequiredView(source, R.id.venues_detail_other_venues_pyeongchang_cluster_layout, "field 'mClusterPyeongChangButton' and method 'onClickPyeongChangCluster'");
        target.mClusterPyeongChangButton = view;
        pyeongChangClusterView = view;
        // Clicks are debounced, so a quick double tap runs the handler once. The handler's own
        // selected-state check then ignores taps on the tab that is already chosen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPyeongChangCluster();
            }
        });
        target.mClusterPyeongChangText = Utils.findRequiredViewAsType(source, R.id.venues_detail_other_venues_pyeongchang_cluster_text, "field 'mClusterPyeongChangText'", TextView.class);
        target.mClusterPyeongChangIndicator = Utils.findRequiredView(source, R.id.venues_detail_other_venues_pyeongchang_cluster_indicator, "field 'mClusterPyeongChangIndicator'");
        view = Utils.findRequiredView(source, R.id.venues_detail_other_venues_gangneung_cluster_layout, "field 'mClusterGangneungButton' and method 'onClickGangneungCluster'");
        target.mClusterGangneungButton = view;
        gangneungClusterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGangneungCluster();
            }
        });
        target.mClusterGangneungText = Utils.findRequiredViewAsType(source, R.id.venues_detail_other_venues_gangneung_cluster_text, "field 'mClusterGangneungText'", TextView.class);
        target.mClusterGangneungIndicator = Utils.findRequiredView(source, R.id.venues_detail_other_venues_gangneung_cluster_indicator, "field 'mClusterGangneungIndicator'");
        target.mVenuesRecycler = Utils.findRequiredViewAsType(source, R.id.venues_detail_other_venues_recycler, "field 'mVenuesRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VenuesOtherVenuesFragment target = this.target;
        // target is read and cleared before any field is touched, so calling unbind twice throws
        // instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClusterPyeongChangButton = null;
        target.mClusterPyeongChangText = null;
        target.mClusterPyeongChangIndicator = null;
        target.mClusterGangneungButton = null;
        target.mClusterGangneungText = null;
        target.mClusterGangneungIndicator = null;
        target.mVenuesRecycler = null;

        // Removing the listeners drops the anonymous classes' hold on target, which they capture
        // as a final parameter.
        pyeongChangClusterView.setOnClickListener(null);
        pyeongChangClusterView = null;
        gangneungClusterView.setOnClickListener(null);
        gangneungClusterView = null;

        super.unbind();
    }
}

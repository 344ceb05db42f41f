/*
 * Binds one schedule page's views to a TorchHomeSchedulePagerViewHolder. The constructor looks up
 * nine views under the page root and stores them on the holder. It also wires the live-site button
 * to the holder's moveLiveSite through a debounced listener. unbind nulls those nine fields and
 * detaches that one listener. It may run only once, because a second call throws
 * IllegalStateException.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchHomeSchedulePagerAdapter$TorchHomeSchedulePagerViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; null after unbind, which is how a repeated call is detected.
     */
    private TorchHomeSchedulePagerAdapter.TorchHomeSchedulePagerViewHolder target;

    /**
     * Keeps the button so unbind can detach its listener even though the holder's own field has
     * already been nulled.
     */
    private View liveSiteButtonView;

    @UiThread
    public TorchHomeSchedulePagerAdapter$TorchHomeSchedulePagerViewHolder_ViewBinding(
            final TorchHomeSchedulePagerAdapter.TorchHomeSchedulePagerViewHolder target,
            View source) {
        this.target = target;

        View view;
        target.mCityImage = Utils.findRequiredViewAsType(source,
                R.id.torch_home_schedule_city_info_image, "field 'mCityImage'",
                ThumbnailView.class);
        target.mCityInfoLayout = Utils.findRequiredView(source,
                R.id.torch_home_schedule_city_info_text_layout,
                "field 'mCityInfoLayout'");
        target.mCityNameText = Utils.findRequiredViewAsType(source,
                R.id.torch_home_schedule_city_info_title_text, "field 'mCityNameText'",
                TextView.class);
        target.mDateText = Utils.findRequiredViewAsType(source,
                R.id.torch_home_schedule_city_info_date_text, "field 'mDateText'", TextView.class);
        // The button is found as a plain View so the listener can be attached to it.
        view = Utils.findRequiredView(source,
                R.id.torch_home_schedule_city_info_live_site_button,
                "field 'mLiveSiteButton' and method 'moveLiveSite'");
        // castView checks that the same view is a TextView before storing it on the holder, and
        // throws if it is not.
        target.mLiveSiteButton = Utils.castView(view,
                R.id.torch_home_schedule_city_info_live_site_button, "field 'mLiveSiteButton'",
                TextView.class);
        liveSiteButtonView = view;
        // The listener captures target, so the button holds the holder until unbind clears the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.moveLiveSite();
            }
        });
        target.mGreekDayView = Utils.findRequiredView(source,
                R.id.torch_home_schedule_city_info_greek_day_view, "field 'mGreekDayView'");
        target.mEmptyText = Utils.findRequiredViewAsType(source,
                R.id.torch_home_schedule_city_info_image_empty_text, "field 'mEmptyText'",
                TextView.class);
        target.mEmptyView = Utils.findRequiredView(source,
                R.id.torch_home_schedule_city_info_image_empty_view, "field 'mEmptyView'");
        target.mSourceText = Utils.findRequiredViewAsType(source,
                R.id.torch_home_schedule_city_source_text, "field 'mSourceText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TorchHomeSchedulePagerAdapter.TorchHomeSchedulePagerViewHolder target = this.target;
        // Fails fast when the bindings were already cleared by an earlier unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mCityImage = null;
            target.mCityInfoLayout = null;
            target.mCityNameText = null;
            target.mDateText = null;
            target.mLiveSiteButton = null;
            target.mGreekDayView = null;
            target.mEmptyText = null;
            target.mEmptyView = null;
            target.mSourceText = null;

            // Detaching the listener releases the captured holder from the button view.
            liveSiteButtonView.setOnClickListener(null);
            liveSiteButtonView = null;

        }
    }
}

/*
 * Binds the fragment's annotated fields to views in the inflated layout and sends the previous and
 * next arrow clicks to onPrevClick and onNextClick. The constructor must run with the inflated
 * source view before the fragment touches any of these fields. Each view is looked up by ID and
 * cast to the field's type. The two clickable views are kept so unbind can detach their listeners.
 * unbind clears every field and then the base class bindings, and it may run only once per
 * binding.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;

public class TorchRelayCelebrationsDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchRelayCelebrationsDetailFragment target;

  /**
   * Holds the previous arrow so unbind can remove its listener.
   */
  private View view2131755642;

  /**
   * Holds the next arrow for the same reason.
   */
  private View view2131755644;

  @UiThread
  public TorchRelayCelebrationsDetailFragment_ViewBinding(final TorchRelayCelebrationsDetailFragment target,
      View source) {
    // The base class binds its own fields first, from the same source view.
    super(target, source);

    this.target = target;

    View view;
    // Fails with this description string when the ID is missing from source, instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.torch_celebrations_today_route_detail_prev, "field 'mPrevBTN' and method 'onPrevClick'");
    target.mPrevBTN = Utils.castView(view, R.id.torch_celebrations_today_route_detail_prev, "field 'mPrevBTN'", ImageView.class);
    view2131755642 = view;
    // A debouncing listener, so rapid repeat taps are filtered out before they reach onPrevClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevClick();
      }
    });
    // Looks up and casts in one step; a view of the wrong type fails here with the field's name in
    // the message.
    target.mDayTV = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_detail_day, "field 'mDayTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.torch_celebrations_today_route_detail_next, "field 'mNextBTN' and method 'onNextClick'");
    target.mNextBTN = Utils.castView(view, R.id.torch_celebrations_today_route_detail_next, "field 'mNextBTN'", ImageView.class);
    view2131755644 = view;
    // Same wiring as the previous arrow, calling onNextClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_detail_empty, "field 'mEmptyLayout'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_detail_scrollview, "field 'mScrollView'", ScrollView.class);
    target.mImagePager = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_detail_image_pager, "field 'mImagePager'", ZoomViewPager.class);
    target.mCityLayout = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_detail_city_layout, "field 'mCityLayout'", FrameLayout.class);
    target.mCityTitle = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_detail_city_title, "field 'mCityTitle'", TextView.class);
    target.mShareBTN = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_detail_city_share, "field 'mShareBTN'", ImageView.class);
    target.mCityDate = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_detail_city_date, "field 'mCityDate'", TextView.class);
    target.mCityDescription = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_detail_city_description, "field 'mCityDescription'", TextView.class);
    target.mTorchbearersLayout = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_detail_torchbearers_layout, "field 'mTorchbearersLayout'", FrameLayout.class);
    target.mTorchbearersName = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_detail_torchbearers_name, "field 'mTorchbearersName'", TextView.class);
    target.mCelebrationLayout = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_detail_celebration_layout, "field 'mCelebrationLayout'", FrameLayout.class);
    target.mCelebrationDescription = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_today_route_detail_celebration_description, "field 'mCelebrationDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    TorchRelayCelebrationsDetailFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a later failure in this method counts as unbound.
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the old view tree.
    target.mPrevBTN = null;
    target.mDayTV = null;
    target.mNextBTN = null;
    target.mEmptyLayout = null;
    target.mScrollView = null;
    target.mImagePager = null;
    target.mCityLayout = null;
    target.mCityTitle = null;
    target.mShareBTN = null;
    target.mCityDate = null;
    target.mCityDescription = null;
    target.mTorchbearersLayout = null;
    target.mTorchbearersName = null;
    target.mCelebrationLayout = null;
    target.mCelebrationDescription = null;

    // The anonymous listeners capture target, so they must be detached or the views would keep the
    // fragment reachable.
    view2131755642.setOnClickListener(null);
    view2131755642 = null;
    view2131755644.setOnClickListener(null);
    view2131755644 = null;

    // The base class bindings are released last, after this class's own fields.
    super.unbind();
  }
}

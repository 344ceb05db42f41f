/*
 * Binds HomeFixedPreFragment's views and click handlers: the highlight pager, the day banner
 * views, the highlight layout, two arrow buttons and a click on omega_image. The constructor
 * assigns the fragment's fields and installs debouncing listeners. unbind may run only once; it
 * clears the fields, then the listeners, then calls the base unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;

public class HomeFixedPreFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound. unbind nulls it, and that null is how a repeated unbind is detected.
   */
  private HomeFixedPreFragment target;

  /**
   * Own references to the views with click listeners, so unbind can detach them; omegaImage has no
   * fragment field at all.
   */
  private View highlightLeftArrowBtn;
  private View highlightRightArrowBtn;
  private View omegaImage;

  @UiThread
  public HomeFixedPreFragment_ViewBinding(final HomeFixedPreFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each id must exist in the inflated fragment_home_fixed layout and have the stated type,
    // otherwise binding throws.
    target.mHighLiteNewsViewPager =
        Utils.findRequiredViewAsType(source, R.id.news_highlight_viewpager,
            "field 'mHighLiteNewsViewPager'", ZoomViewPager.class);
    target.mDayLayout =
        Utils.findRequiredViewAsType(source, R.id.day_layout, "field 'mDayLayout'",
            RelativeLayout.class);
    target.mDayComp =
        Utils.findRequiredViewAsType(source, R.id.dday_competition, "field 'mDayComp'",
            TextView.class);
    target.mDayText =
        Utils.findRequiredViewAsType(source, R.id.dday_text, "field 'mDayText'", TextView.class);
    target.mDayCountText =
        Utils.findRequiredViewAsType(source, R.id.dday_count_text, "field 'mDayCountText'",
            TextView.class);
    view =
        Utils.findRequiredView(source, R.id.item_home_highlight_arrow_left_button, "field 'mHighlightLeftArrowButton' and method 'onClickHighlightLeftArrow'");
    target.mHighlightLeftArrowButton =
        view;
    highlightLeftArrowBtn = view;
    // The debouncing listener ignores repeated clicks until the current one has been handled, so
    // the pager moves one page per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHighlightLeftArrow();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.item_home_highlight_arrow_right_button, "field 'mHighlightRightArrowButton' and method 'onClickHighlightRightArrow'");
    target.mHighlightRightArrowButton =
        view;
    highlightRightArrowBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHighlightRightArrow();
      }
    });
    target.mDayPattern =
        Utils.findRequiredViewAsType(source, R.id.dday_pattern, "field 'mDayPattern'", ImageView.class);
    target.mHomeHighlightLayout =
        Utils.findRequiredViewAsType(source, R.id.home_highlight_layout, "field 'mHomeHighlightLayout'", RelativeLayout.class);
    // omega_image only gets a click handler, so it is reachable only through omegaImage.
    view =
        Utils.findRequiredView(source, R.id.omega_image, "method 'onClickOmega'");
    omegaImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOmega();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFixedPreFragment target = this.target;
    // Throws on a second unbind because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHighLiteNewsViewPager = null;
    target.mDayLayout = null;
    target.mDayComp = null;
    target.mDayText = null;
    target.mDayCountText = null;
    target.mHighlightLeftArrowButton = null;
    target.mHighlightRightArrowButton = null;
    target.mDayPattern = null;
    target.mHomeHighlightLayout = null;

    // Listeners are removed so the views no longer hold callbacks into the fragment. Each kept
    // reference is then cleared.
    highlightLeftArrowBtn.setOnClickListener(null);
    highlightLeftArrowBtn = null;
    highlightRightArrowBtn.setOnClickListener(null);
    highlightRightArrowBtn = null;
    omegaImage.setOnClickListener(null);
    omegaImage = null;

    // The base unbind runs after this class's own members are released.
    super.unbind();
  }
}

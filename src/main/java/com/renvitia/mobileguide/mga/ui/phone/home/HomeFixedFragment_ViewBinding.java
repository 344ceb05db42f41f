/*
 * Binds the views of a HomeFixedFragment layout to the fragment's fields and connects its click
 * handlers, then clears all of them on unbind. The constructor looks up each view in the source by
 * id and assigns it to the fragment. For each clickable view it also keeps its own reference and
 * installs a debouncing listener that calls the matching fragment method. unbind may run only once
 * after construction. It nulls the fragment's fields, detaches every listener through the kept
 * references, and then calls the base unbind.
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
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;

public class HomeFixedFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private HomeFixedFragment target;

  /**
   * Own references to each view that receives a click listener. With these, unbind can detach
   * listeners even from views that have no fragment field, such as cheerLayout and omegaImage.
   */
  private View topLeftArrowBtn;
  private View topRightArrowBtn;
  private View highlightLeftArrowBtn;
  private View highlightRightArrowBtn;
  private View floatingButton;
  private View cheerLayout;
  private View omegaImage;

  @UiThread
  public HomeFixedFragment_ViewBinding(final HomeFixedFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // requested class. The quoted string names the member in that error message.
    target.mTopViewPager =
        Utils.findRequiredViewAsType(source, R.id.home_top_viewpager, "field 'mTopViewPager'",
            ZoomViewPager.class);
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
    // findRequiredView returns an untyped View. It is stored both in the fragment field and in
    // this binding's field so the listener can be removed in unbind.
    view =
        Utils.findRequiredView(source, R.id.top_left_arrow_btn, "field 'mTopLeftArrowBtn' and method 'onClickTopLeftArrowBtn'");
    target.mTopLeftArrowBtn =
        view;
    topLeftArrowBtn = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap calls onClickTopLeftArrowBtn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTopLeftArrowBtn();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.top_right_arrow_btn, "field 'mTopRightArrowBtn' and method 'onClickTopRightArrowBtn'");
    target.mTopRightArrowBtn =
        view;
    topRightArrowBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTopRightArrowBtn();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.item_home_highlight_arrow_left_button, "field 'mHighlightLeftArrowButton' and method 'onClickHighlightLeftArrow'");
    target.mHighlightLeftArrowButton =
        view;
    highlightLeftArrowBtn = view;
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
    target.mPictoImageIn =
        Utils.findRequiredViewAsType(source, R.id.picto_img_in, "field 'mPictoImageIn'", DisciplineIconView.class);
    target.mPictoImageOut =
        Utils.findRequiredViewAsType(source, R.id.picto_img_out, "field 'mPictoImageOut'", DisciplineIconView.class);
    target.mCheerText =
        Utils.findRequiredViewAsType(source, R.id.item_home_title_text, "field 'mCheerText'", TextView.class);
    // The floating button layout is both a fragment field and the click target for
    // switchFloatingButton, so it appears in both parts of unbind.
    view =
        Utils.findRequiredView(source, R.id.home_fixed_floating_button_layout, "field 'mFloatingButton' and method 'switchFloatingButton'");
    target.mFloatingButton =
        view;
    floatingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchFloatingButton();
      }
    });
    target.mFloatingText =
        Utils.findRequiredViewAsType(source, R.id.home_fixed_floating_button_text, "field 'mFloatingText'", TextView.class);
    target.mHomeHighlightLayout =
        Utils.findRequiredViewAsType(source, R.id.home_highlight_layout, "field 'mHomeHighlightLayout'", RelativeLayout.class);
    target.mCompetitionEndView =
        Utils.findRequiredView(source, R.id.home_fixed_competition_end_view, "field 'mCompetitionEndView'");
    // cheer_layout has a click handler but no fragment field, so it can be reached only through
    // cheerLayout.
    view =
        Utils.findRequiredView(source, R.id.cheer_layout, "method 'onClickCheerMessage'");
    cheerLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheerMessage();
      }
    });
    // omega_image is bound the same way as cheer_layout: it gets a listener and a local reference,
    // but no field on the fragment.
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
    HomeFixedFragment target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later unbind fails fast even if the rest of
    // this method throws.
    this.target = null;

    // Drops the fragment's references to views in the layout, so the fragment no longer points
    // into the released hierarchy.
    target.mTopViewPager = null;
    target.mHighLiteNewsViewPager = null;
    target.mDayLayout = null;
    target.mDayComp = null;
    target.mDayText = null;
    target.mDayCountText = null;
    target.mTopLeftArrowBtn = null;
    target.mTopRightArrowBtn = null;
    target.mHighlightLeftArrowButton = null;
    target.mHighlightRightArrowButton = null;
    target.mDayPattern = null;
    target.mPictoImageIn = null;
    target.mPictoImageOut = null;
    target.mCheerText = null;
    target.mFloatingButton = null;
    target.mFloatingText = null;
    target.mHomeHighlightLayout = null;
    target.mCompetitionEndView = null;

    // Each listener is removed so the views stop holding callbacks that reference the fragment.
    // The kept reference is then cleared.
    topLeftArrowBtn.setOnClickListener(null);
    topLeftArrowBtn = null;
    topRightArrowBtn.setOnClickListener(null);
    topRightArrowBtn = null;
    highlightLeftArrowBtn.setOnClickListener(null);
    highlightLeftArrowBtn = null;
    highlightRightArrowBtn.setOnClickListener(null);
    highlightRightArrowBtn = null;
    floatingButton.setOnClickListener(null);
    floatingButton = null;
    cheerLayout.setOnClickListener(null);
    cheerLayout = null;
    omegaImage.setOnClickListener(null);
    omegaImage = null;

    // The base unbind runs last, after this class's own members are released.
    super.unbind();
  }
}

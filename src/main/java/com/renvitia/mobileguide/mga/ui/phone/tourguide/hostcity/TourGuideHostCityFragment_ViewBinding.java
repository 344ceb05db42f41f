/*
 * Connects TourGuideHostCityFragment to its inflated layout: the constructor looks up each view by
 * id, casts it, stores it in the fragment's fields and wires the search button to
 * onSearchButtonClick. unbind reverses this, clearing those fields and the click listener so the
 * fragment holds none of these views afterwards, which is why the fragment null-checks some of
 * them.
 */
package com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TourGuideHostCityFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private TourGuideHostCityFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View searchButtonView;

  @UiThread
  public TourGuideHostCityFragment_ViewBinding(final TourGuideHostCityFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws when the id is missing from the layout or the
    // view has another type, so a layout change fails here at bind time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tour_guide_host_city_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.tour_guide_host_city_scrollview, "field 'mScrollView'", NestedScrollView.class);
    target.mCategorySpinner = Utils.findRequiredViewAsType(source, R.id.tour_guide_host_city_spinner, "field 'mCategorySpinner'", Spinner.class);
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.tour_guide_host_city_search_edittext, "field 'mSearchEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tour_guide_host_city_search_button, "field 'mSearchButton' and method 'onSearchButtonClick'");
    target.mSearchButton = Utils.castView(view, R.id.tour_guide_host_city_search_button, "field 'mSearchButton'", ImageView.class);
    searchButtonView = view;
    // DebouncingOnClickListener drops repeated clicks arriving in quick succession, so a double
    // tap doesn't start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchButtonClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tour_guide_host_city_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewCopyright = Utils.findRequiredViewAsType(source, R.id.tour_guide_host_city_recyclerview_copyright, "field 'mRecyclerViewCopyright'", LinearLayout.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.tour_guide_host_city_emptyview, "field 'mListEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TourGuideHostCityFragment target = this.target;
    // A second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mScrollView = null;
    target.mCategorySpinner = null;
    target.mSearchEditText = null;
    target.mSearchButton = null;
    target.mRecyclerView = null;
    target.mRecyclerViewCopyright = null;
    target.mListEmptyView = null;

    // Detaches the listener so the button no longer calls into the fragment.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}

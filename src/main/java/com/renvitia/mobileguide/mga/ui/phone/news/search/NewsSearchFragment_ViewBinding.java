/*
 * Binds NewsSearchFragment's annotated fields to views in the fragment's view and wires click
 * listeners that call its @OnClick methods, then undoes both in unbind. The constructor fills the
 * target's fields and keeps each clicked view in a field of its own. unbind clears the target's
 * fields, removes those listeners, and then lets the base binding finish.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.search;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class NewsSearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private NewsSearchFragment target;

  /**
   * Each clicked view is kept only so unbind can remove its listener.
   */
  private View tabSearchView;

  private View tabTopicsView;

  private View sportsSearchButtonView;

  private View countrySearchButtonView;

  private View searchIconView;

  @UiThread
  public NewsSearchFragment_ViewBinding(final NewsSearchFragment target, View source) {
    // The base binding is set up before this class binds the subclass fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type.
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.search_tag_layout, "field 'mTagLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_tag_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'mEditText'", EditText.class);
    View view;
    // A view that is both a field and a click target is looked up once, then cast; the description
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tab_search_layout, "field 'mTabSearchLayout' and method 'tabSearchOnClick'");
    target.mTabSearchLayout = Utils.castView(view, R.id.tab_search_layout, "field 'mTabSearchLayout'", LinearLayout.class);
    tabSearchView = view;
    // The debouncing listener drops clicks that arrive within the same frame, so a fast double tap
    // calls tabSearchOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabSearchOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_topics_layout, "field 'mTabTopicsLayout' and method 'tabTopicsOnClick'");
    target.mTabTopicsLayout = Utils.castView(view, R.id.tab_topics_layout, "field 'mTabTopicsLayout'", LinearLayout.class);
    tabTopicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabTopicsOnClick();
      }
    });
    target.mSearchMainLayout = Utils.findRequiredViewAsType(source, R.id.search_main_layout, "field 'mSearchMainLayout'", RelativeLayout.class);
    target.mTopicsMainLayout = Utils.findRequiredViewAsType(source, R.id.topics_main_layout, "field 'mTopicsMainLayout'", LinearLayout.class);
    target.mTabMainLayout = Utils.findRequiredViewAsType(source, R.id.tab_main_layout, "field 'mTabMainLayout'", LinearLayout.class);
    target.mSportsSpinner = Utils.findRequiredViewAsType(source, R.id.search_topics_sports, "field 'mSportsSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.sports_search_button, "field 'mSportsTopickSearchButton' and method 'topicsSportsSearchOnClick'");
    target.mSportsTopickSearchButton = Utils.castView(view, R.id.sports_search_button, "field 'mSportsTopickSearchButton'", Button.class);
    sportsSearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topicsSportsSearchOnClick();
      }
    });
    target.mCountriesSpinner = Utils.findRequiredViewAsType(source, R.id.search_topics_countries, "field 'mCountriesSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.country_search_button, "field 'mCountryTopickSearchButton' and method 'topicsCountrySearchOnClick'");
    target.mCountryTopickSearchButton = Utils.castView(view, R.id.country_search_button, "field 'mCountryTopickSearchButton'", Button.class);
    countrySearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topicsCountrySearchOnClick();
      }
    });
    // The search icon has no field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.search_icon_layout, "method 'requestLicense'");
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestLicense();
      }
    });
  }

  @Override
  public void unbind() {
    NewsSearchFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding stops holding the fragment.
    this.target = null;

    // Nulling the fields lets the fragment drop its view references while the fragment itself
    // lives on.
    target.mTagLayout = null;
    target.mRecyclerView = null;
    target.mEditText = null;
    target.mTabSearchLayout = null;
    target.mTabTopicsLayout = null;
    target.mSearchMainLayout = null;
    target.mTopicsMainLayout = null;
    target.mTabMainLayout = null;
    target.mSportsSpinner = null;
    target.mSportsTopickSearchButton = null;
    target.mCountriesSpinner = null;
    target.mCountryTopickSearchButton = null;

    // Removing each listener drops the anonymous listener's reference to the target.
    tabSearchView.setOnClickListener(null);
    tabSearchView = null;
    tabTopicsView.setOnClickListener(null);
    tabTopicsView = null;
    sportsSearchButtonView.setOnClickListener(null);
    sportsSearchButtonView = null;
    countrySearchButtonView.setOnClickListener(null);
    countrySearchButtonView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;

    // The base class unbinds last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}

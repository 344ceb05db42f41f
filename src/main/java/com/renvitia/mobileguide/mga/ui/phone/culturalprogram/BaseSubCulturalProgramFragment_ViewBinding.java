/*
 * Binds nine view fields of BaseSubCulturalProgramFragment by resource id, and wires the "today"
 * label and the search button to setFocusToday and searchText. The constructor must run on the UI
 * thread after the layout exists. unbind reverses every step and may be called only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.culturalprogram;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class BaseSubCulturalProgramFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private BaseSubCulturalProgramFragment target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View viewTodayText;
    private View viewSearchButton;

    @UiThread
    public BaseSubCulturalProgramFragment_ViewBinding(final BaseSubCulturalProgramFragment target, View source) {
        // The superclass binds its own fields first, then this class binds the fragment's fields.
        super(target, source);

        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the id is missing from the
        // layout, so the layout must contain all nine views.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.cultural_program_base_sub_root_view, "field 'mRootView'", NestedScrollView.class);
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.cultural_program_base_sub_spinner, "field 'mSpinner'", Spinner.class);
        target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.cultural_program_base_sub_search_edit_text, "field 'mSearchEditText'", EditText.class);
        target.mDateLayout = Utils.findRequiredView(source, R.id.cultural_program_date_layout, "field 'mDateLayout'");
        target.mFocusedMonthText = Utils.findRequiredViewAsType(source, R.id.cultural_program_base_sub_month_text, "field 'mFocusedMonthText'", TextView.class);
        target.mDateTabLayout = Utils.findRequiredViewAsType(source, R.id.cultural_program_base_sub_date_tab, "field 'mDateTabLayout'", TabLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.cultural_program_base_sub_recycler, "field 'mRecycler'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.cultural_program_base_sub_empty_view, "field 'mEmptyView'", LinearLayout.class);
        target.mCopyrightView = Utils.findRequiredViewAsType(source, R.id.cultural_program_base_sub_copyright_view, "field 'mCopyrightView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cultural_program_base_sub_today_text, "method 'setFocusToday'");
        viewTodayText = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not select the tab
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setFocusToday();
            }
        });
        view = Utils.findRequiredView(source, R.id.cultural_program_base_sub_search_button, "method 'searchText'");
        viewSearchButton = view;
        // A single tap on the search button runs one search from page 1, the same as the keyboard
        // search key.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchText();
            }
        });
    }

    @Override
    public void unbind() {
        BaseSubCulturalProgramFragment target = this.target;
        // A second unbind throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields become null here, which is why its helpers check the views for
        // null before using them.
        target.mRootView = null;
        target.mSpinner = null;
        target.mSearchEditText = null;
        target.mDateLayout = null;
        target.mFocusedMonthText = null;
        target.mDateTabLayout = null;
        target.mRecycler = null;
        target.mEmptyView = null;
        target.mCopyrightView = null;

        // Removing the listeners drops their references to the fragment.
        viewTodayText.setOnClickListener(null);
        viewTodayText = null;
        viewSearchButton.setOnClickListener(null);
        viewSearchButton = null;

        super.unbind();
    }
}

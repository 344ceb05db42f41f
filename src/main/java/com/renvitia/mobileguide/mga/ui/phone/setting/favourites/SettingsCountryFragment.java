/*
 * Shows the user's favourite countries as a vertical list with a count line above it, and opens a
 * selection screen to edit them. When the view is created, the list is loaded from FavoriteHelper
 * and wrapped in the adapter, and the count text is set. Tapping edit starts SubActivity for a
 * result. When that result comes back, the same list object is refilled, the adapter is notified
 * and the count is recomputed. The list field and the adapter share one list instance, which is
 * what lets the refresh work without building a new adapter.
 */
package com.renvitia.mobileguide.mga.ui.phone.setting.favourites;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import java.util.ArrayList;

public class SettingsCountryFragment extends BaseFragment {

  @BindView(R.id.settings_country_count_text)
  TextView mCountText;

  @BindView(R.id.settings_country_recycler)
  RecyclerView mCountryRecycler;

  /**
   * Tags the edit request so that onActivityResult can tell its own result apart; a result with
   * any other request code is ignored.
   */
  private final int requestCode = 200;

  private ArrayList<NOCTable> countries;
  private SettingsCountryAdapter countryAdapter;

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setEnableInflateView(false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // setupRecycler must run first, because updateCountText returns early while the list is still
    // null.
    setupRecycler();
    updateCountText();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_settings_country;
  }

  @Override
  protected CustomToolbar getToolbar() {
    return new CustomToolbar.Builder(getContext())
        .setToolbarColor(ToolbarColor.DETAIL)
        .setTitle(R.string.settings_country_toolbar_title)
        .addLeftButton(ToolbarIcon.BACK, v -> finish())
        .create();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result code is not checked, so the list reloads whatever the editor returns. The null
    // checks skip a result that arrives before setupRecycler has run.
    if (requestCode == this.requestCode
        && countries != null
        && countryAdapter != null) {
      // Clearing and refilling keeps the list instance the adapter holds. Assigning a new list to
      // the field instead would leave the adapter showing the old entries.
      countries.clear();
      countries.addAll(FavoriteHelper.INSTANCE.getFavoriteCountryList());
      countryAdapter.notifyDataSetChanged();
      updateCountText();
    }
  }

  @OnClick(R.id.settings_country_edit_button)
  void editFavourite() {
    // getActivity returns null while the fragment is detached, and the intent needs a context to
    // be built.
    if (getActivity() != null) {
      Intent intent = new Intent(getActivity(), SubActivity.class);
      intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.WIZARD_COUNTRY);
      intent.putExtra("IS_FROM_SETTINGS", true);
      // Started from the fragment rather than from the activity, so the result is delivered to
      // this fragment's onActivityResult with the same request code.
      startActivityForResult(intent, requestCode);
    }
  }

  private void setupRecycler() {
    countries = FavoriteHelper.INSTANCE.getFavoriteCountryList();

    countryAdapter = new SettingsCountryAdapter(countries);
    mCountryRecycler.setAdapter(countryAdapter);

    final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mCountryRecycler.setLayoutManager(layoutManager);
    // With splitting off, a second finger that lands on another row is sent to the row touched
    // first, so two rows cannot be pressed at the same time.
    mCountryRecycler.setMotionEventSplittingEnabled(false);
  }

  private void updateCountText() {
    if (countries == null || mCountText == null) {
      return;
    }

    final int count = countries.size();
    final String text;
    // A count of exactly one takes the singular string, and any other count, including 0, takes
    // the plural string.
    if (count == 1) {
      text = getString(R.string.settings_country_count_singular, count);
    } else {
      text = getString(R.string.settings_country_count_plural, count);
    }
    mCountText.setText(text);
  }
}

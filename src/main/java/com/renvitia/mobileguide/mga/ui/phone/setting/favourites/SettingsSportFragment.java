/*
 * Shows the user's favourite sports as a four-column grid with a count line above it, and opens a
 * selection screen to edit them. On view creation, the list is loaded from FavoriteHelper, handed
 * to the adapter, and the count text is set. The edit button starts SubActivity for a result. When
 * that result arrives, the same list instance is cleared and refilled, the adapter is notified and
 * the count is redone. Because the fragment and the adapter share the one list, the refresh never
 * needs a new adapter.
 */
package com.renvitia.mobileguide.mga.ui.phone.setting.favourites;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import java.util.ArrayList;

public class SettingsSportFragment extends BaseFragment {

  @BindView(R.id.settings_sport_count_text)
  TextView mCountText;

  @BindView(R.id.settings_sport_recycler)
  RecyclerView mRecycler;

  /**
   * Results are matched against this value. Each fragment receives only the results of requests it
   * started itself, so sharing 200 with the country screen does not mix the two up.
   */
  private final int requestCode = 200;

  private ArrayList<DisciplineTable> disciplines;
  private SettingsSportAdapter adapter;

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setEnableInflateView(false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Must precede updateCountText, which returns early while the list is still null.
    setupRecycler();
    updateCountText();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_settings_sport;
  }

  @Override
  protected CustomToolbar getToolbar() {
    return new CustomToolbar.Builder(getContext())
        .setToolbarColor(ToolbarColor.DETAIL)
        .setTitle(R.string.settings_sport_toolbar_title)
        .addLeftButton(ToolbarIcon.BACK, v -> finish())
        .create();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result code is not checked, so any return from the editor triggers a reload. The null
    // checks skip a result that arrives before the grid was set up.
    if (requestCode == this.requestCode
        && disciplines != null
        && adapter != null) {
      // Refilling in place keeps the adapter pointed at current data. Replacing the field with a
      // new list would leave the adapter on the old entries.
      disciplines.clear();
      disciplines.addAll(FavoriteHelper.INSTANCE.getFavoriteSportList());
      adapter.notifyDataSetChanged();
      updateCountText();
    }
  }

  @OnClick(R.id.settings_sport_edit_button)
  void editFavourite() {
    // The intent needs a context, which is absent while the fragment is detached.
    if (getActivity() != null) {
      Intent intent = new Intent(getActivity(), SubActivity.class);
      intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.WIZARD_SPORT);
      intent.putExtra("IS_FROM_SETTINGS", true);
      // Launching from the fragment routes the result back to this fragment's onActivityResult.
      startActivityForResult(intent, requestCode);
    }
  }

  private void setupRecycler() {
    disciplines = FavoriteHelper.INSTANCE.getFavoriteSportList();

    adapter = new SettingsSportAdapter(disciplines);
    mRecycler.setAdapter(adapter);

    // Four cells per row; for example, 9 disciplines fill rows of 4, 4 and 1.
    final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
    layoutManager.setOrientation(GridLayoutManager.VERTICAL);
    mRecycler.setLayoutManager(layoutManager);
    // With splitting off, a second finger on another cell goes to the cell touched first, so two
    // cells cannot be pressed together.
    mRecycler.setMotionEventSplittingEnabled(false);
  }

  private void updateCountText() {
    if (disciplines == null || mCountText == null) {
      return;
    }

    // For example, 1 discipline uses the singular string, while 0 or 5 use the plural string with
    // that number.
    final int count = disciplines.size();
    final String text;
    // A count of exactly one takes the singular string, and any other count takes the plural
    // string.
    if (count == 1) {
      text = getString(R.string.settings_sport_count_singular, count);
    } else {
      text = getString(R.string.settings_sport_count_plural, count);
    }
    mCountText.setText(text);
  }
}

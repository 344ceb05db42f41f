/*
 * Shows the sport selection step of the wizard as a four-column grid of disciplines, also reused
 * from settings with a back toolbar instead of the header. When the view is created, the list is
 * loaded from the discipline table and marked with the current favorites. A tap opens an event
 * dialog that targets this fragment with request code 200. The dialog's result comes back through
 * onActivityResult and goes to updateFavorite. That method saves the change through FavoriteHelper
 * and updates the row only when the save succeeds.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.sport;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardHeaderView;
import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event.WizardEventDialog;
import com.renvitia.mobileguide.mga.utils.DeviceUtils;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteConst;

import java.util.ArrayList;

import unnamed.DisciplineItem;
import unnamed.DisciplineItemClickListener;
import unnamed.WizardSportClickListener;

public class WizardSportFragment extends BaseFragment implements DisciplineItemClickListener {
  private final String tag = WizardSportFragment.class.getSimpleName();

  @BindView(R.id.wizard_sport_header)
  WizardHeaderView mWizardHeader;
  @BindView(R.id.wizard_sport_recycler)
  RecyclerView mSportRecycler;

  /**
   * Read once in onCreate; it decides whether the header is shown and whether a toolbar is built.
   */
  private boolean fromSettings;

  private WizardSportAdapter adapter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Without the argument, or without arguments at all, the fragment behaves as the wizard
      // step.
      fromSettings = getArguments().getBoolean("IS_FROM_SETTINGS", false);
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    updateHeaderVisibility();
    setupSportList();
  }

  /**
   * The same adapter is reused, so selections survive the change while the layout manager and
   * padding are rebuilt for the new width.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    updateHeaderVisibility();
    setupSportList();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_wizard_sport;
  }

  @Override
  protected CustomToolbar getToolbar() {
    // Returning null leaves the wizard step without a toolbar; only the settings entry gets the
    // back button.
    return fromSettings ?
        new CustomToolbar.Builder(getContext())
            .setToolbarColor(ToolbarColor.DETAIL)
            .setTitle(R.string.settings_sport_detail_toolbar_title)
            .addLeftButton(ToolbarIcon.BACK, WizardSportClickListener.create(this))
            .create() :
        null;
  }

  /**
   * Static so the generated toolbar listener can call it with this fragment.
   */
  public static void onBackClick(WizardSportFragment fragment, View view) {
    fragment.finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Request code 200 matches the one set in onItemClick. A result without a position gives -1,
    // which getItemAt turns into null, so nothing changes.
    if (data != null && requestCode == 200 && resultCode == WizardSportConst.RESULT_CODE_EVENTS) {
      updateFavorite(data.getIntExtra("POSITION", -1), data.getBooleanExtra("FAVOURITE", false));
    }
  }

  private void updateHeaderVisibility() {
    if (mWizardHeader != null) {
      mWizardHeader.setVisibility(fromSettings ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public void onItemClick(DisciplineItem item, int position) {
    // A null item or discipline is ignored, so no dialog opens for it.
    if (item != null) {
      DisciplineTable discipline = item.getDiscipline();
      if (discipline != null) {
        boolean isSelected = item.isSelected();
        String disciplineDesc = DisciplineHelper.INSTANCE.getDisciplineDesc(discipline);

        //Open event pop-up and check param results
        WizardEventDialog dialogFragment = new WizardEventDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        // The current state is passed in so the dialog starts from it; the new state comes back
        // under the same key.
        bundle.putBoolean("FAVOURITE", isSelected);
        bundle.putString("DISCIPLINE_CODE", discipline.disciplineCode);
        bundle.putString("DISCIPLINE_NAME", disciplineDesc);
        dialogFragment.setArguments(bundle);
        // Setting this fragment as target with code 200 is what routes the dialog's result back to
        // onActivityResult.
        dialogFragment.setTargetFragment(this, 200);
        dialogFragment.show(getActivity().getSupportFragmentManager(), null);
      }
    }
  }

  private void setupSportList() {
    // The adapter is built only once, so the database query and favorite lookups are not repeated
    // on configuration changes.
    if (adapter == null) {
      adapter = new WizardSportAdapter(loadSportItems(), this);
    }

    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
    gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
    mSportRecycler.setLayoutManager(gridLayoutManager);
    // Disabling split touches stops two grid items from being tapped at the same moment, which
    // could open two dialogs.
    mSportRecycler.setMotionEventSplittingEnabled(false);
    mSportRecycler.setAdapter(adapter);

    applyListPadding();
  }

  private ArrayList<DisciplineItem> loadSportItems() {
    ArrayList<DisciplineItem> items = new ArrayList<>();

    ArrayList<DisciplineTable> disciplines = QueryManager.INSTANCE.getDisciplineList();
    // When there are no disciplines, the empty view is shown and an empty list is still returned,
    // so the adapter shows no rows.
    if (disciplines.isEmpty()) {
      showEmptyView();
    } else {
      for (DisciplineTable discipline : disciplines) {
        boolean isFavorite = FavoriteHelper.INSTANCE.isFavoriteSport(discipline.disciplineCode);
        DisciplineItem item = new DisciplineItem(discipline, isFavorite);
        items.add(item);
      }
    }

    return items;
  }

  private void applyListPadding() {
    int padding = 0;
    int paddingHorizontal = 0;

    // On tablets the grid is centred at a fixed width: with a 1600 px screen and a 1030 px list
    // width, each side gets (1600 - 1030) / 2 = 285 px.
    if (BuildConst.IS_TABLET) {
      int listWidth = getResources().getDimensionPixelSize(R.dimen._1030px);
      padding = getResources().getDimensionPixelSize(R.dimen._93px);
      paddingHorizontal = (DeviceUtils.getWidthPx() - listWidth) / 2;
    } else {
      padding = getResources().getDimensionPixelSize(R.dimen._60px);
      paddingHorizontal = getResources().getDimensionPixelSize(R.dimen._40px);
    }

    // The same vertical padding is used at top and bottom, and the same horizontal padding on both
    // sides.
    mSportRecycler.setPadding(paddingHorizontal, padding, paddingHorizontal, padding);
  }

  private void updateFavorite(int position, boolean isFav) {
    if (adapter != null) {
      DisciplineItem item = adapter.getItemAt(position);
      if (item != null) {
        String disciplineCode = item.getDiscipline().disciplineCode;

        int code = -1;
        if (isFav) {
          code = FavoriteHelper.INSTANCE.addFavoriteSport(disciplineCode);
        } else {
          code = FavoriteHelper.INSTANCE.removeFavoriteSport(disciplineCode);
        }

        // The item's selection and the grid change only when FavoriteHelper reports success, so
        // the screen does not show a change that was not saved.
        if (code == FavoriteConst.RESPONSE_SUCCESS) {
          item.setSelected(isFav);
          if (isFav) {
            // An analytics event is sent only when a sport is added, not when one is removed.
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_FAVOURITE_SPORTS, disciplineCode);
          }
          if (adapter != null) {
            // The whole grid is redrawn, not only the changed position.
            adapter.notifyDataSetChanged();
          }
        }
      }
    }
  }
}

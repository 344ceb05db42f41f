/*
 * Main drawer screen for the torch-relay mode, on top of BaseMainActivity. It supplies a fixed
 * drawer list, the TR_HOME default entry and its own layout. After the base onCreate it tunes the
 * torch title and the go-button label. The drawer list has five sections, each a title row
 * followed by its normal rows, and a footer row last. The go-button label depends on the torch
 * competition code stored in PreferenceHelper.
 */
package com.renvitia.mobileguide.mga.ui.common.main;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerAdapter;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.ActivityHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.util.ArrayList;

public class TorchMainActivity extends BaseMainActivity {

  @BindView(R.id.main_drawer_go_olympic_btn) TextView mGoBtn;
  @BindView(R.id.torch_main_drawer_torch_text) TextView mTorchText;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initTorchViews();
  }

  @Override
  protected ActivityHelper.ActivityType getActivityType() {
    return ActivityHelper.ActivityType.TORCH_MAIN;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_torch_main;
  }

  @Override
  protected DrawerData.Drawer getDefaultDrawer() {
    return DrawerFactory.TR_HOME;
  }

  @Override
  protected ArrayList<DrawerData> getDrawerList() {
    ArrayList<DrawerData> drawerList = new ArrayList<>();

    // Yields 20 rows: five titles, fourteen normal entries and one footer, and the footer row also
    // carries TR_PARTNERS.
    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_TITLE, DrawerFactory.TR_TORCH_RELAY));
    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TR_HISTORY));
    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TR_ABOUT));
    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TR_ROUTE));
    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TR_CELEBRATION_ROUTE));

    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_TITLE, DrawerFactory.TR_CELEBRATIONS));
    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TR_ROUTE_PREVIEW));
    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TR_TODAY_RELAY));
    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TR_LIVE_SITE));

    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_TITLE, DrawerFactory.TR_GALLERY));
    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TR_NEWSROOM));
    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TR_PHOTO));
    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TR_VIDEO));

    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_TITLE, DrawerFactory.TR_NEWS));
    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TR_NOTICES));
    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TR_EVENT));
    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TR_FAQ));

    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_TITLE, DrawerFactory.TR_PARTNERS_TITLE));
    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_NORMAL, DrawerFactory.TR_PARTNERS));

    drawerList.add(new DrawerData(DrawerAdapter.VIEW_TYPE_FOOTER, DrawerFactory.TR_PARTNERS));

    return drawerList;
  }

  /**
   * Overridden only to attach the click binding for the change-app-type layout, while the
   * behaviour stays the base class's switchAppType.
   */
  @Override
  @OnClick(R.id.torch_main_drawer_change_app_type_layout)
  public void switchAppType() {
    super.switchAppType();
  }

  // Sets the torch title spacing and the competition label of the go button
  private void initTorchViews() {
    // setLetterSpacing exists only from API 21 (Lollipop), so older devices keep the default
    // spacing. The value 0.03f is in ems of the text size.
    if (mTorchText != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      mTorchText.setLetterSpacing(0.03f);
    }

    if (mGoBtn != null) {
      // A constant-first equals returns false for a null code, so an unset preference falls
      // through to the Paralympic label, as does any other code.
      if ("OTG2018".equals(PreferenceHelper.INSTANCE.getTorchCompCode())) {
        mGoBtn.setText(getString(R.string.torch_drawer_mga_olympic));
      } else {
        mGoBtn.setText(getString(R.string.torch_drawer_mga_paralympic));
      }
    }
  }
}

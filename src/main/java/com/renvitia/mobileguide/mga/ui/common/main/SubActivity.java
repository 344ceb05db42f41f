/*
 * Hosts one fragment inside the sub_content_frame container. The fragment is chosen by the
 * FragmentFactory.FragmentType passed as the "FRAGMENT_TYPE" extra of the launching intent, and
 * the intent's whole extras bundle is handed to setFragment with it.
 */
package com.renvitia.mobileguide.mga.ui.common.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseActivity;
import com.renvitia.mobileguide.mga.utils.ActivityHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

public class SubActivity extends BaseActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_sub);

    // Binding must follow setContentView because the views are looked up in the content just set.
    ButterKnife.bind(this);

    Intent intent = getIntent();
    if (intent != null) {
      setFragment(
          (FragmentFactory.FragmentType) intent.getSerializableExtra("FRAGMENT_TYPE"),
          intent.getExtras());
    }
  }

  @Override
  protected int getFragmentFrameId() {
    return R.id.sub_content_frame;
  }

  @Override
  protected ActivityHelper.ActivityType getActivityType() {
    return ActivityHelper.ActivityType.SUB;
  }
}

/*
 * Base fragment that hosts a React Native root view and mounts a subclass-named component into it
 * once the activity exists. On Android M and later it first checks overlay drawing permission,
 * sending the user to the system settings screen and rechecking in onActivityResult, with a dialog
 * if it is still denied. Before mounting it builds a launch bundle with the competition code,
 * ResultHelper's change-flag map and a values map taken from the fragment arguments, then checks
 * that map holds the keys the component requires. A successful mount resets every ResultHelper
 * flag to false; a failed check shows a toast and pops the fragment stack or finishes.
 */
package com.renvitia.mobileguide.mga.ui.common.result.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseActivity;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.main.BaseMainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.OnBackPressedListener;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.ui.common.result.ResultHelper;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.at;
import unnamed.au;

public abstract class BaseReactFragment extends BaseFragment implements OnBackPressedListener {

  private final String logTag = BaseReactFragment.class.getSimpleName();

  /**
   * Request code that ties the settings-screen result back to this fragment in onActivityResult.
   */
  private final int overlayRequestCode = 200;

  @BindView(R.id.base_react_root) ReactRootView mReactRootView;
  @BindView(R.id.base_react_empty_view) View mEmptyView;

  private ReactInstanceManager reactInstanceManager;

  /**
   * Toolbar title
   */
  protected String mToolbarTitle;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Shared instance manager from the application's React Native host, fetched here so it is
    // ready before startReactComponent runs.
    reactInstanceManager = BaseApplication.getReactNativeHost().getReactInstanceManager();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setEnableInflateView(false);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setEnableDrawerSwipe(true);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Launch waits until the activity is created, because requestOverlayPermission dereferences
    // getActivity().
    startReactComponent();
  }

  @Override public void onDestroyView() {
    // Unmounts the React app before the view hierarchy goes away; the null check covers a view
    // that never bound.
    if (mReactRootView != null) {
      mReactRootView.unmountReactApplication();
    }
    super.onDestroyView();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other request codes are ignored, and the permission is checked again directly rather than
    // trusting resultCode.
    if (requestCode == overlayRequestCode) {
      if (needsOverlayPermission()) {
        showPermissionDeniedDialog();
      } else {
        startReactComponent();
      }
    }
  }

  /**
   * Consumes back only when the host is a BaseActivity with stacked fragments, popping one;
   * otherwise returns false so the caller handles it.
   */
  @Override public boolean onBackPressed() {
    if (getActivity() != null && getActivity() instanceof BaseActivity) {
      BaseActivity activity = (BaseActivity) getActivity();
      if (activity.hasFragmentStack()) {
        activity.popBackStackFragment(false);
        return true;
      }
    }
    return false;
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_base_react;
  }

  /**
   * Stores and shows the title upper-cased; null or empty titles are passed on unchanged.
   */
  @Override public void setToolbarTitle(String toolbarTitle) {
    mToolbarTitle = toolbarTitle;
    if (!TextUtils.isEmpty(mToolbarTitle)) {
      mToolbarTitle = mToolbarTitle.toUpperCase();
    }
    super.setToolbarTitle(mToolbarTitle);
  }

  protected void setEnableDrawerSwipe(boolean enableDrawerSwipe) {
    if (getActivity() != null && getActivity() instanceof BaseMainActivity) {
      ((BaseMainActivity) getActivity()).setEnableDrawerSwipe(enableDrawerSwipe);
    }
  }

  protected boolean hasFragmentStack() {
    return getActivity() != null && getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).hasFragmentStack();
  }

  /**
   * Pops the stack if there is one, else opens the drawer in a BaseMainActivity or finishes any
   * other BaseActivity; other hosts do nothing.
   */
  protected void onClickToolbarLeftIcon() {
    if (getActivity() != null && getActivity() instanceof BaseActivity) {
      BaseActivity activity = (BaseActivity) getActivity();
      if (activity.hasFragmentStack()) {
        activity.popBackStackFragment(false);
      } else {
        if (activity instanceof BaseMainActivity) {
          showDrawer();
        } else {
          finish();
        }
      }
    }
  }

  /**
   * Returns null when there are no arguments or no "FCM" bundle in them.
   */
  protected String getPushComponentName() {
    String componentName = null;
    if (getArguments() != null) {
      Bundle pushBundle = getArguments().getBundle("FCM");
      componentName = ResultHelper.INSTANCE.getPushComponentName(pushBundle);
    }
    return componentName;
  }

  private void startReactComponent() {
    if (needsOverlayPermission()) {
      requestOverlayPermission();
    } else {
      String finalComponentName = getMainComponentName();
      // The rename happens before the parameter check, so the check sees MedalsStandingsComponent,
      // which has no required keys.
      if (TextUtils.equals("MedalsComponent", finalComponentName)) {
        finalComponentName = "MedalsStandingsComponent";
      }
      Bundle bundle = buildLaunchBundle();
      if (hasRequiredParams(finalComponentName, bundle)) {
        mReactRootView.startReactApplication(reactInstanceManager, finalComponentName, bundle);
        // Flags are cleared only after a mount, so they stay set if the launch fails.
        ResultHelper.INSTANCE.setAllConfigSet(false);
      } else {
        Toast.makeText(getContext(), R.string.result_invalid_component, Toast.LENGTH_SHORT).show();
        // When back is not consumed because there is no fragment stack, the whole host is
        // finished.
        if (!onBackPressed()) {
          finish();
        }
      }
    }
  }

  private boolean needsOverlayPermission() {
    // Below API 23 no runtime grant is needed, so this is always false there.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getContext());
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  private void requestOverlayPermission() {
    Uri uri = Uri.parse("package:"+ getActivity().getPackageName());
    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
    startActivityForResult(intent, overlayRequestCode);
  }

  /**
   * Empty names fail. Names with no list in getRequiredParams pass with any values; others need
   * values to be a HashMap holding every listed key. For example, ResultComponent with keys
   * discipline, eventUnit and template lacks status and fails. Only key presence is checked, not
   * the values.
   */
  private boolean hasRequiredParams(String finalComponentName, Bundle bundle) {
    if (!TextUtils.isEmpty(finalComponentName)) {
      String[] requiredParams = getRequiredParams(finalComponentName);
      if (requiredParams == null || requiredParams.length <= 0) {
        return true;
      }
      Serializable values = bundle.getSerializable("values");
      if (values != null && values instanceof HashMap) {
        for (String paramKey : requiredParams) {
          if (!((HashMap) values).containsKey(paramKey)) {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }

  protected abstract String getMainComponentName();

  /**
   * Returns null for any name not listed, which hasRequiredParams treats as needing nothing.
   */
  @Nullable private String[] getRequiredParams(String mainComponentName) {
    String[] requiredParams = null;
    if (!TextUtils.isEmpty(mainComponentName)) {
      switch (mainComponentName) {
        case "ScheduleComponent":
          requiredParams = new String[]{"dateSelected", "disciplineSelected"};
          break;
        case "ResultComponent":
          requiredParams = new String[]{"discipline", "eventUnit", "template", "status"};
          break;
        case "SportsDetailComponent":
          requiredParams = new String[]{"discipline"};
          break;
        case "NewDetailComponent":
          requiredParams = new String[]{"newId"};
          break;
        case "AthleteDetailComponent":
          requiredParams = new String[]{"athlete"};
          break;
        case "TeamDetailComponent":
          requiredParams = new String[]{"team"};
          break;
        case "MedalsBySportAndCountryComponent":
          requiredParams = new String[]{"country", "flag"};
          break;
        case "MedalsByDisciplineComponent":
          requiredParams = new String[]{"discipline"};
          break;
        case "CountryDetailComponent":
          requiredParams = new String[]{"country"};
          break;
      }
    }

    return requiredParams;
  }

  /**
   * The "HashMap" entry is captured now, so it holds the flags as they were before the reset that
   * follows a successful mount.
   */
  private Bundle buildLaunchBundle() {
    String rmaCompetitionCode = CompetitionHelper.INSTANCE.getRmaCompetitionCode();
    Serializable values = extractValues(getArguments());
    Bundle bundle = new Bundle();
    bundle.putString("Project", rmaCompetitionCode);
    bundle.putSerializable("HashMap", ResultHelper.INSTANCE.getConfigSetMap());
    bundle.putSerializable("values", values);
    LogHelper.i(logTag, bundle.toString());

    return bundle;
  }

  /**
   * Sources are tried in order: mapValues, then LIVE_NOW, then the FCM bundle; the first non-null
   * one wins, and null arguments give null.
   */
  @Nullable private Serializable extractValues(Bundle arguments) {
    if (arguments != null) {
      Serializable values = getMapValues(arguments);
      if (values != null) {
        return values;
      }

      values = getLiveNowValues(arguments);
      if (values != null) {
        return values;
      }

      values = getFcmValues(arguments);
      return values;
    }
    return null;
  }

  @Nullable private Serializable getMapValues(@NonNull Bundle arguments) {
    return arguments.getSerializable("mapValues");
  }

  @Nullable private Serializable getLiveNowValues(@NonNull Bundle arguments) {
    return arguments.getSerializable("LIVE_NOW");
  }

  /**
   * Copies each FCM entry as a string, with null for any entry that is not a string. An rsc key is
   * also copied under eventUnit, so a push carrying rsc can satisfy ResultComponent's eventUnit
   * requirement.
   */
  @Nullable private Serializable getFcmValues(@NonNull Bundle arguments) {
    Bundle fcmBundle = arguments.getBundle("FCM");
    HashMap<String, String> values = null;
    if (fcmBundle != null) {
      values = new HashMap<>();
      for (String key : fcmBundle.keySet()) {
        String fcmValue = fcmBundle.getString(key, null);
        values.put(key, fcmValue);
        if (TextUtils.equals(key, "rsc")) {
          values.put("eventUnit", fcmValue);
        }
      }
    }
    return values;
  }

  /**
   * Shown only when permission is still missing after returning from the settings screen.
   */
  private void showPermissionDeniedDialog() {
    new AlertDialog.Builder(getActivity())
        .setMessage(R.string.permission_denied_dialog_message)
        .setNegativeButton(R.string.common_cancel, at.a(this))
        .setPositiveButton(R.string.common_confirm, au.a(this))
        .show();
  }

  /**
   * Dialog handler that moves the drawer focus to the HOME item.
   */
  public static void goHomeOnDialog(BaseReactFragment fragment, DialogInterface dialog, int which) {
    fragment.setDrawerFocusedItem(DrawerFactory.HOME);
  }

  /**
   * Dialog handler that reruns the whole start sequence, so a still-missing permission opens the
   * settings screen again.
   */
  public static void retryStartOnDialog(BaseReactFragment fragment, DialogInterface dialog, int which) {
    fragment.startReactComponent();
  }
}

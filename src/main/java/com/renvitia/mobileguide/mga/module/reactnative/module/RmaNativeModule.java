/*
 * Exposes native calls to React Native script under the name ResultConst.MODULE_NAME_RMA, letting
 * script code set the current fragment's toolbar title and open a new screen. Both calls act only
 * when the current Activity is a BaseActivity; otherwise they are dropped without notice.
 * addScreen and changeScreen both build a Bundle from the component name and the script map turned
 * into a HashMap of strings. They then open a SUB_DYNAMIC_RESULT fragment, either stacked on top
 * or replacing the current one after a pop.
 */
package com.renvitia.mobileguide.mga.module.reactnative.module;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.renvitia.mobileguide.mga.ui.common.base.BaseActivity;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.result.constants.ResultConst;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.util.HashMap;

public class RmaNativeModule extends ReactContextBaseJavaModule {

    private final String TAG = RmaNativeModule.class.getSimpleName();

    public RmaNativeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return ResultConst.MODULE_NAME_RMA;
    }

    @ReactMethod
    public void setTitle(String title) {
        LogHelper.d(TAG, "setTitle():: title: " + title);

        BaseActivity activity = getActivity();
        BaseFragment fragment = getCurrentFragment();

        if (activity != null && fragment != null) {
            // React methods do not run on the main thread, so the title change is posted to the UI
            // thread; the fragment and title are captured before the hop.
            activity.runOnUiThread(() -> setTitleOnFragment(fragment, title));
        }
    }

    public static void setTitleOnFragment(BaseFragment fragment, String title) {
        fragment.setToolbarTitle(title);
    }

    @ReactMethod
    public void addScreen(String nameComponent, ReadableMap mapValues) {
        LogHelper.d(TAG, "addScreen():: componentName: " + nameComponent + ", value: " + mapValues);

        // false keeps the current screen and pushes the new one onto the back stack.
        setFragment(false, nameComponent, mapValues);
    }

    @ReactMethod
    public void changeScreen(String nameComponent, ReadableMap mapValues) {
        LogHelper.d(TAG, "changeScreen():: componentName: " + nameComponent + ", value: " + mapValues);

        // true pops the current fragment first, so the new screen replaces it instead of adding a
        // level.
        setFragment(true, nameComponent, mapValues);
    }

    @Nullable
    private BaseActivity getActivity() {
        return (getCurrentActivity() != null && getCurrentActivity() instanceof BaseActivity) ? (BaseActivity) getCurrentActivity() : null;
    }

    @Nullable
    private BaseFragment getCurrentFragment() {
        Activity activity = getCurrentActivity();
        return (activity != null && activity instanceof BaseActivity) ? ((BaseActivity) activity).getCurrentFragment() : null;
    }

    private void setFragment(boolean isOneDept, String nameComponent, ReadableMap mapValues) {

        BaseActivity activity = getActivity();

        if (activity != null) {
            Bundle bundle = new Bundle();
            // These three keys form the Bundle given to the SUB_DYNAMIC_RESULT fragment, so they
            // must match the names that fragment reads.
            bundle.putString("nameComponent", nameComponent);
            bundle.putSerializable("mapValues", toHashMap(mapValues));
            bundle.putBoolean("IS_ONE_DEPT", isOneDept);

            if (isOneDept) {
                activity.popBackStackFragment(true);
                activity.setFragment(FragmentFactory.FragmentType.SUB_DYNAMIC_RESULT, bundle);
            } else {
                activity.setStackFragment(FragmentFactory.FragmentType.SUB_DYNAMIC_RESULT, bundle);
            }
        }
    }

    private HashMap<String, String> toHashMap(ReadableMap readableMap) {
        HashMap<String, String> map = new HashMap<>();

        // A null map yields an empty HashMap, so the Bundle always holds a map.
        if (readableMap != null) {
            ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
            while (iterator.hasNextKey()) {
                String key = iterator.nextKey();

                // Every value is read with getString, so the script caller must pass string
                // values, e.g. {id: "7"} rather than {id: 7}.
                map.put(key, readableMap.getString(key));
            }
        }

        return map;
    }
}

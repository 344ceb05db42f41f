package com.renvitia.mobileguide.mga.module.reactnative;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.renvitia.mobileguide.mga.module.reactnative.module.RmaNativeModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the app's own native modules with React Native, so the result screens' JavaScript can
 * call back into the app (RmaNativeModule: title, add/change screen).
 */
public class ModuleBridgePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new RmaNativeModule(reactContext));
        return modules;
    }
}

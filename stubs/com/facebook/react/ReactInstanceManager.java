package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for React Native's ReactInstanceManager: keeps the host's packages and one
 * {@link ReactApplicationContext}, follows the hosting activity through onHostResume/onHostPause/
 * onHostDestroy, and hands the packages' native modules to whoever asks, so their
 * {@code @ReactMethod}s can be called as the JS side would. No JS runtime runs behind it.
 */
public class ReactInstanceManager {

    private final List<ReactPackage> packages;
    private final ReactApplicationContext reactContext;
    private List<NativeModule> nativeModules;

    ReactInstanceManager(Application application, List<ReactPackage> packages) {
        this.packages = new ArrayList<>(packages);
        this.reactContext = new ReactApplicationContext(application);
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        reactContext.onHostResume(activity, defaultBackButtonImpl);
    }

    public void onHostPause(Activity activity) {
        reactContext.onHostPause(activity);
    }

    public void onHostDestroy(Activity activity) {
        reactContext.onHostDestroy(activity);
    }

    public ReactApplicationContext getCurrentReactContext() {
        return reactContext;
    }

    /**
     * The native modules of all packages, in package order, created once on the first call.
     */
    public synchronized List<NativeModule> getNativeModules() {
        if (nativeModules == null) {
            List<NativeModule> modules = new ArrayList<>();
            for (ReactPackage reactPackage : packages) {
                modules.addAll(reactPackage.createNativeModules(reactContext));
            }
            nativeModules = Collections.unmodifiableList(modules);
        }
        return nativeModules;
    }

    /**
     * The native module registered under the given name (its getName()), or null.
     */
    public NativeModule getNativeModule(String name) {
        for (NativeModule module : getNativeModules()) {
            if (module.getName().equals(name)) {
                return module;
            }
        }
        return null;
    }
}

package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/**
 * Stand-in for React Native's ReactPackage: a bundle of native modules that a host hands to the
 * JavaScript side. The stand-in engine has no JS runtime and no native views, so a package only
 * creates its native modules.
 */
public interface ReactPackage {

    /**
     * Creates the native modules of this package for the given context.
     */
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);
}

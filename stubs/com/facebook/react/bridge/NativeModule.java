package com.facebook.react.bridge;

/**
 * Stand-in for React Native's NativeModule: a Java object offered to the JavaScript side under
 * its name.
 */
public interface NativeModule {

    String getName();
}

package com.facebook.react;

import android.app.Application;

import java.util.List;

/**
 * Stand-in for React Native's ReactNativeHost: the application-wide holder of the one
 * {@link ReactInstanceManager}, built on first request from the packages the app lists in
 * {@link #getPackages()}. There is no JS runtime and no development server behind it.
 */
public abstract class ReactNativeHost {

    private final Application application;
    private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    /**
     * The shared instance manager, created on the first call with the host's packages.
     */
    public ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = new ReactInstanceManager(application, getPackages());
        }
        return reactInstanceManager;
    }

    /**
     * Whether the bundle would come from a development server instead of the app.
     */
    public abstract boolean getUseDeveloperSupport();

    /**
     * The packages whose native modules the instance manager offers.
     */
    protected abstract List<ReactPackage> getPackages();
}

package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for React Native's ReactRootView: the view a React component is started in. There is
 * no JS runtime to render the component, so the view keeps the component name and the launch
 * props it was started with and shows them as text.
 */
public class ReactRootView extends FrameLayout {

    private final TextView contentView;
    private ReactInstanceManager reactInstanceManager;
    private String jsModuleName;
    private Bundle appProperties;

    public ReactRootView(Context context) {
        this(context, null);
    }

    public ReactRootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReactRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentView = new TextView(context);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Starts the named component with the given initial props; a later call replaces both.
     */
    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        this.reactInstanceManager = reactInstanceManager;
        this.jsModuleName = moduleName;
        this.appProperties = initialProperties == null ? null : new Bundle(initialProperties);
        contentView.setText(describe());
    }

    /**
     * Stops the component: the view forgets the manager, the component and its props.
     */
    public void unmountReactApplication() {
        reactInstanceManager = null;
        jsModuleName = null;
        appProperties = null;
        contentView.setText(null);
    }

    public ReactInstanceManager getReactInstanceManager() {
        return reactInstanceManager;
    }

    public String getJSModuleName() {
        return jsModuleName;
    }

    public Bundle getAppProperties() {
        return appProperties;
    }

    /**
     * The component name, then one "key: value" line per prop in key order.
     */
    private String describe() {
        StringBuilder text = new StringBuilder(String.valueOf(jsModuleName));
        if (appProperties != null) {
            List<String> keys = new ArrayList<>(appProperties.keySet());
            Collections.sort(keys);
            for (String key : keys) {
                text.append('\n').append(key).append(": ").append(appProperties.get(key));
            }
        }
        return text.toString();
    }
}

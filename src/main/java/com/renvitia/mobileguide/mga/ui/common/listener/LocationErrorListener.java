/*
 * Callback for two distinct location failures: the request timing out, or location settings being
 * off.
 */
package com.renvitia.mobileguide.mga.ui.common.listener;

public interface LocationErrorListener {
    void onLocationTimeout();

    void onLocationSettingsDisabled();
}

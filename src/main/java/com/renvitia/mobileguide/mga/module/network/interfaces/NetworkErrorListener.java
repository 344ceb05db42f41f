/*
 * Declares two callbacks for a network error: opening system settings and retrying the request.
 */
package com.renvitia.mobileguide.mga.module.network.interfaces;

public interface NetworkErrorListener {

    void showSystemSettings();

    void retryRequest();
}

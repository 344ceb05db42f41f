/*
 * Receives either a typed result through onResult or a failure through onException.
 */
package com.renvitia.mobileguide.mga.module.async;

public interface AsyncCallback<T> {
    void onResult(T response);
    void onException(Exception exception);
}

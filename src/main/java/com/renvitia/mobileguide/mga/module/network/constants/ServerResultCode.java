/*
 * Keeps the HTTP success status as a String rather than an int.
 */
package com.renvitia.mobileguide.mga.module.network.constants;

public abstract class ServerResultCode {

    /**
     * Http status 200 code
     */
    public static final String SUCCESS = "200";
}

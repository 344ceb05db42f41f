/*
 * Status codes returned by FavoriteHelper's add and remove methods: 200 means success, and each
 * other value names one failure.
 */
package com.renvitia.mobileguide.mga.utils.favorite;

public abstract class FavoriteConst {

    public static final int RESPONSE_SUCCESS = 200;
    public static final int RESPONSE_INVALID_PARAMETER = 201;
    public static final int RESPONSE_ADD_FAIL_FULL = 202;
    public static final int RESPONSE_ADD_FAIL_ALREADY_EXIT = 204;

    public static final int RESPONSE_REMOVE_FAIL_NO_FAVORITE = 205;
}

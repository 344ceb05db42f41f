package com.renvitia.mobileguide.mga.utils.sns.listener;

/**
 * Listener registered with a runtime-permission request (see PermissionUtils.PERMISSION_REQUEST_MAP,
 * keyed by request code).
 */
public interface RequestPermissionListener {
}

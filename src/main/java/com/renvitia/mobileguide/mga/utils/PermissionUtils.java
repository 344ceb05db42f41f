/*
 * Wraps Android runtime permission checks and requests for activities and fragments, plus two
 * dialogs for handling denied permissions. Checks and requests run only on API 23 (M) and above.
 * On older devices the denied lists come back empty, rationale checks return false and requests do
 * nothing. Lists returned by the check methods can be passed straight to the ArrayList request
 * overloads. One fragment overload records a listener in a shared static map keyed by request
 * code.
 */
package com.renvitia.mobileguide.mga.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.utils.sns.listener.RequestPermissionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.PermissionDialogClickListener;

/**
 * TargetApi only silences lint about API 23 calls and gates nothing at runtime, which is why each
 * method still checks SDK_INT itself.
 */
@TargetApi(Build.VERSION_CODES.M)
public class PermissionUtils {

    private static String logTag = PermissionUtils.class.getCanonicalName();

    /**
     * Request codes handed to the request methods; Android echoes them back in the permission
     * result callback.
     */
    public static final int REQUEST_CODE_ALL = 100;
    public static final int REQUEST_CODE_STORAGE = 200;
    public static final int REQUEST_CODE_PHONE = 300;

    /**
     * Shared across the process and filled only by the fragment overload that takes a listener.
     * This class never removes entries, so a later request with the same code replaces the earlier
     * listener.
     */
    public static final Map<Integer, RequestPermissionListener> PERMISSION_REQUEST_MAP = new HashMap<>();

    public static ArrayList<String> getCurrentApplicationPermissions(Context context) {
        ArrayList<String> perms = new ArrayList<>();
        PackageInfo info = null;
        // A missing package is only logged and leaves info null, so the result is an empty list
        // instead of an exception.
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException nnfe) {
            LogHelper.e(logTag, "exception : " + nnfe.getLocalizedMessage());
        }

        if (info != null && info.requestedPermissions != null) {
            Collections.addAll(perms, info.requestedPermissions);
        }

        return perms;
    }

    public static ArrayList<String> getDeniedPermissions(Context context) {
        ArrayList<String> unCheckedPermissions = new ArrayList<>();
        // Checks the app's own list from the permission_list array resource, not the manifest.
        // Below API 23 the loop is skipped and nothing is reported denied, since permissions are
        // granted at install time there.
        final String[] permissionList = context.getResources().getStringArray(R.array.permission_list);

        if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
            for (String permission : permissionList) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    unCheckedPermissions.add(permission);
                }
            }
        }

        return unCheckedPermissions;
    }

    public static boolean checkPermission(Context context, String permission) {
        // A null or empty name counts as not granted without asking the system.
        return !TextUtils.isEmpty(permission) && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static ArrayList<String> checkPermissions(Context context, String[] permissions) {
        ArrayList<String> missingPermissions = null;

        // Null or empty input returns null, not an empty list, while valid input below API 23
        // returns an empty list. Example: two permissions, one granted, on API 26 gives a list
        // holding only the other one.
        if (permissions != null && permissions.length > 0) {
            missingPermissions = new ArrayList<>();

            if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        missingPermissions.add(permission);
                    }
                }
            }
        }

        return missingPermissions;
    }

    public static ArrayList<String> checkPermissions(Context context, ArrayList<String> permissions) {
        ArrayList<String> missingPermissions = null;
        // Same null-for-empty rule; the list is copied into an array and checked by the array
        // overload.
        if (permissions != null && !permissions.isEmpty()) {
            missingPermissions = checkPermissions(context, permissions.toArray(new String[permissions.size()]));
        }

        return missingPermissions;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(Activity activity, ArrayList<String> permissions, int requestCode) {
        if (activity != null && permissions != null && !permissions.isEmpty()) {
            requestPermissions(activity, permissions.toArray(new String[permissions.size()]), requestCode);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Does nothing when the activity is null, the array is empty or the device is below API
        // 23, so no result callback arrives in those cases.
        if (activity != null && permissions != null && permissions.length > 0) {
            if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        boolean showRationale = false;

        // Returns false whenever any precondition fails, so below API 23 a caller never gets a
        // signal to show an explanation.
        if (activity != null && !TextUtils.isEmpty(permission) && Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }

        return showRationale;
    }

    /**
     * Takes the request code before the list, unlike the activity overload. It forwards to the
     * overload without a listener, so no map entry is made.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(Fragment fragment, int requestCode, ArrayList<String> permissions) {
        if (fragment != null && permissions != null && !permissions.isEmpty()) {
            requestPermissions(fragment, permissions.toArray(new String[permissions.size()]), requestCode);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(Fragment fragment, int requestCode, String[] permissions, RequestPermissionListener listener) {
        if (fragment != null && permissions != null && permissions.length > 0) {
            if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
                // The listener is stored before the request is sent, keyed by request code; a null
                // listener is stored as well, since HashMap accepts null values.
                PERMISSION_REQUEST_MAP.put(requestCode, listener);
                fragment.requestPermissions(permissions, requestCode);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        if (fragment != null && permissions != null && permissions.length > 0) {
            if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
                fragment.requestPermissions(permissions, requestCode);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean shouldShowRequestPermissionRationale(Fragment fragment, String permission) {
        boolean showRationale = false;

        if (fragment != null && !TextUtils.isEmpty(permission) && Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
            // Uses the fragment's own method rather than ActivityCompat, pairing with requests
            // sent through fragment.requestPermissions.
            showRationale = fragment.shouldShowRequestPermissionRationale(permission);
        }

        return showRationale;
    }

    public static void showRequestPermissionRationale(final Activity activity) {
        // The dialog cannot be cancelled, so the user must pick a button: settings opens this
        // app's details screen, and cancel finishes the activity.
        new AlertDialog.Builder(activity).setMessage(R.string.permission_denied_dialog_message).setCancelable(false).setPositiveButton(R.string.common_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // move application permission setting activity
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The URI names the package returned by BaseApplication.getContext(), which the
                // details-settings action needs to show the right app.
                intent.setData(Uri.parse("package:" + BaseApplication.getContext().getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
            }
        }).setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Close the activity
                dialog.dismiss();
                // Finishing leaves the activity without the permissions; this dialog offers no
                // retry.
                activity.finish();
            }
        }).show();
    }

    public static void showRequestPermissionRationale(final Activity activity, final ArrayList<String> permissions, final int requestCode) {
        // Only a confirm button is offered and the dialog cannot be cancelled; the follow-up
        // action is the click handler built from the activity, permissions and request code.
        new AlertDialog.Builder(activity).setMessage(R.string.permission_rationale_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.common_confirm, PermissionDialogClickListener.create(activity, permissions, requestCode))
                .show();
    }

    /**
     * Has the shape of DialogInterface.OnClickListener.onClick with the request data in front. The
     * dialog and which arguments are ignored, and the raw list goes to the activity ArrayList
     * overload through an unchecked conversion.
     */
    public static void requestPermissionsAfterRationale(Activity activity, ArrayList permissions, int requestCode, DialogInterface dialogInterface, int which) {
        PermissionUtils.requestPermissions(activity, permissions, requestCode);
    }
}

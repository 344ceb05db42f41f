/*
 * Serves as a dialog button listener. On any click, it passes the activity, permission list and
 * request code bound at creation, plus the dialog and the pressed button, to
 * PermissionUtils.requestPermissionsAfterRationale.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.utils.PermissionUtils;

import java.util.ArrayList;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final ArrayList permissions;
    private final int requestCode;

    private PermissionDialogClickListener(Activity activity, ArrayList permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    public static DialogInterface.OnClickListener create(Activity activity, ArrayList permissions, int requestCode) {
        return new PermissionDialogClickListener(activity, permissions, requestCode);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The which value is passed on unchanged, so requestPermissionsAfterRationale decides what
        // each button means, and one listener can serve several buttons.
        PermissionUtils.requestPermissionsAfterRationale(this.activity, this.permissions, this.requestCode, dialogInterface, which);
    }
}

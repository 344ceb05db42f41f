package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.common.result.base.BaseReactFragment;

/**
 * Confirm button of the permission-denied dialog: the press, with the dialog and index, goes to
 * BaseReactFragment.retryStartOnDialog.
 */
public final class au implements DialogInterface.OnClickListener {
    private final BaseReactFragment fragment;

    private au(BaseReactFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener a(BaseReactFragment fragment) {
        return new au(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseReactFragment.retryStartOnDialog(fragment, dialog, which);
    }
}

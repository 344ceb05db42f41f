package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.common.result.base.BaseReactFragment;

/**
 * Cancel button of the permission-denied dialog: the press, with the dialog and index, goes to
 * BaseReactFragment.goHomeOnDialog.
 */
public final class at implements DialogInterface.OnClickListener {
    private final BaseReactFragment fragment;

    private at(BaseReactFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener a(BaseReactFragment fragment) {
        return new at(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseReactFragment.goHomeOnDialog(fragment, dialog, which);
    }
}

/*
 * Dialog button listener that captures an IntroActivity and a string when create runs. Each click
 * passes both, plus the dialog and the button id, to IntroActivity.onForceUpdateConfirmed.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.intro.IntroActivity;

public final class IntroStringDialogClickListener implements DialogInterface.OnClickListener {
    private final IntroActivity activity;
    /**
     * Captured once by create and handed unchanged to every click; a null here is passed through
     * as is.
     */
    private final String name;

    private IntroStringDialogClickListener(IntroActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    public static DialogInterface.OnClickListener create(IntroActivity activity, String name) {
        return new IntroStringDialogClickListener(activity, name);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IntroActivity.onForceUpdateConfirmed(activity, name, dialog, which);
    }
}

/*
 * Dialog button listener that captures an IntroActivity and a string when create runs. Each click
 * passes both, plus the dialog and the button id, to IntroActivity.onRecommendUpdateConfirmed.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.intro.IntroActivity;

public final class IntroStringDialogAltClickListener implements DialogInterface.OnClickListener {
    private final IntroActivity activity;
    /**
     * Fixed when create runs, so later reassigning the caller's variable does not change what
     * clicks pass on.
     */
    private final String name;

    private IntroStringDialogAltClickListener(IntroActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    public static DialogInterface.OnClickListener create(IntroActivity activity, String name) {
        return new IntroStringDialogAltClickListener(activity, name);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IntroActivity.onRecommendUpdateConfirmed(activity, name, dialog, which);
    }
}

/*
 * Dialog button listener bound to one IntroActivity. Every click passes the activity, the dialog
 * and the pressed button id to IntroActivity.onRecommendUpdateSkipped, so that static method
 * decides what each button does.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.intro.IntroActivity;

public final class IntroDialogClickListener implements DialogInterface.OnClickListener {
    private final IntroActivity activity;

    private IntroDialogClickListener(IntroActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(IntroActivity activity) {
        return new IntroDialogClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IntroActivity.onRecommendUpdateSkipped(activity, dialog, which);
    }
}

package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.VideoPlayer;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardVideoActivity;

/**
 * Full-screen button of the player inside TagBoardVideoActivity, which is itself the full-screen
 * view: tapping it leaves full screen by finishing the activity, which hands the playback
 * position and playing state back to the caller.
 */
public final class FullScreenSwitchListenerFactory implements VideoPlayer.FullScreenSwitchListener {
    private final TagBoardVideoActivity activity;

    private FullScreenSwitchListenerFactory(TagBoardVideoActivity activity) {
        this.activity = activity;
    }

    public static VideoPlayer.FullScreenSwitchListener create(TagBoardVideoActivity activity) {
        return new FullScreenSwitchListenerFactory(activity);
    }

    @Override
    public void showFullScreen() {
        // Called before the player pauses itself, so finish still reports the playing state.
        activity.finish();
    }
}

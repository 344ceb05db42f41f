/*
 * Exercises the cheer-on tag board on the drawer page at index 1. Switching boards in the header
 * spinner swaps the posts shown, and paging appends rows to the list. Tapping a post opens a
 * detail dialog, whose outbound link and video player are checked. The video part includes a round
 * trip through the full-screen video activity, whose result is handed back to the main activity by
 * hand.
 */
package com.renvitia.mobileguide.cheer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

public class TagBoardTest extends AppTestSupport {

    @Test
    public void switchingBoardsShowsTheOtherBoardsPostsAndBack() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = Screens.openDrawer(DrawerFactory.CHEER_ON, 1);
        // the rows the list is told of, as the list keeps them
        RecyclerView.Adapter<?> rows = ((RecyclerView) main.findViewById(R.id.cheer_on_tag_board_recycler)).getAdapter();
        // A one-element array lets the anonymous observer change the tally, which a plain local
        // int could not. onChanged resets it to the adapter's full count and each insertion adds
        // its range, so it tracks what the list was told rather than the adapter's size.
        int[] told = {0};
        rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = rows.getItemCount();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                told[0] += count;
            }
        });
        // Because onChanged resets the tally to the full count, any notification missed before the
        // observer was registered is made up by the next full change.
        Screens.waitShown(main, "fan_p_12");
        // under the picker's title row: #PyeongChang2018 (board P), then #PyeongChangAthletes (board A)
        Spinner boards = (Spinner) main.findViewById(R.id.item_cheer_on_tag_board_header_spinner);
        // Each switch waits for the new board's post and then checks that the old board's post is
        // gone, so a list that only appended would fail.
        boards.setSelection(2);
        Screens.waitShown(main, "fan_a_5");
        assertFalse(Screens.shows(main, "fan_p_12"));
        boards.setSelection(1);
        Screens.waitShown(main, "fan_p_12");
        assertFalse(Screens.shows(main, "fan_a_5"));
        // the second page of six posts comes under the first
        waitUntil(() -> rows.getItemCount() == 15);
        // The tally must equal the adapter's count, so every row added by paging was announced to
        // the list; a silent data change would leave the tally short.
        assertEquals(15, told[0]);
    }

    @Test
    public void postOpensDetailWhoseVideoPlaysFullScreenAndComesBack() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = Screens.openDrawer(DrawerFactory.CHEER_ON, 1);
        View post = Screens.waitShown(main, "fan_p_10").get(0);
        // Walks up from the text view found by its text until it reaches the row view with the
        // item id, which is the view the click is sent to.
        while (post.getId() != R.id.item_cheer_on_tag_board_item_item_view) {
            post = (View) post.getParent();
        }
        post.performClick();
        // Runs the queued main-looper work so the dialog fragment is added before it is looked up
        // by its tag, which is the post's text.
        ShadowLooper.idleMainLooper();
        View detail = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("Thank you volunteers! #Olympics"))
                .getDialog().getWindow().getDecorView();
        TextView outLink = (TextView) detail.findViewById(R.id.tag_board_detail_out_link_button);
        assertEquals("Instagram", outLink.getText().toString());
        outLink.performClick();
        // The link button starts a view intent whose data is the post's own page, read back from
        // the shadow's queue.
        assertEquals("https://www.instagram.com/p/P10", Shadows.shadowOf(main).getNextStartedActivity().getDataString());

        // once the post's picture has come, the video player sits on it; full screen hands over the video
        View player = detail.findViewById(R.id.tag_board_detail_video_player);
        waitUntil(() -> player.getVisibility() == View.VISIBLE);
        player.findViewById(R.id.custom_video_player_controller_full_screen_button).performClick();
        // Full screen is started for a result, and the intent carries the video's full URL under
        // VIDEO_ID.
        ShadowActivity.IntentForResult full = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SERVER.baseUrl() + "/contents/video/tagboard_P_9.mp4", full.intent.getStringExtra("VIDEO_ID"));
        // Robolectric does not build activities from start calls on its own, so the video activity
        // is built by hand from the captured intent.
        TagBoardVideoActivity video = Robolectric.buildActivity(TagBoardVideoActivity.class, full.intent).setup().get();
        ShadowVideoView fullView = Shadows.shadowOf((VideoView) video.findViewById(R.id.custom_video_player_video));
        assertEquals(full.intent.getStringExtra("VIDEO_ID"), fullView.getVideoPath());
        assertEquals(ShadowVideoView.START, fullView.getCurrentVideoState());

        // leaving full screen goes on playing in the detail
        video.findViewById(R.id.custom_video_player_controller_full_screen_button).performClick();
        // Results are not passed between activities automatically here. The video activity's
        // result code and data are therefore given to the main activity's shadow as the answer to
        // the same intent.
        Shadows.shadowOf(main).receiveResult(full.intent, Shadows.shadowOf(video).getResultCode(), Shadows.shadowOf(video).getResultIntent());
        VideoView inDetail = (VideoView) player.findViewById(R.id.custom_video_player_video);
        // After the result comes back, the detail's own video must be in the started state.
        assertEquals(ShadowVideoView.START, Shadows.shadowOf(inDetail).getCurrentVideoState());
    }
}

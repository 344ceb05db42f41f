/*
 * Checks the home screen of a visitor set up through a system property. The tests cover the live
 * banner that starts the video player, the weather card and its venue picker, the tag board
 * preview, and the banners that open their menus. A third test covers the spectators information
 * screen and a home link that opens either an app's store page or the app itself. Each test syncs
 * the master data and builds a fresh MainActivity. Screens opened in place are identified by
 * shownTag, and screens started as activities are read from the shadow's queue.
 */
package com.renvitia.mobileguide.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.CustomDialog;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubePlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home of a visitor in Korea (user type 1 in the test-helper settings), in the full menu. */
public class HomeInKoreaTest extends AppTestSupport {

    static {
        // Set in a static initializer, so the property is in place before any setup or test method
        // of this class runs.
        System.setProperty("user.type", "1");
    }

    @Test
    public void koreanVisitorsLiveBannerPlaysTheServersStream() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView banners = (RecyclerView) activity.findViewById(R.id.item_home_banner_recyclerview);
        // All six banners must be bound before one is tapped by its position.
        waitUntil(() -> banners.getChildCount() == 6);
        // the live banner ignores taps until the streaming id has come with the home contents
        waitUntil(() -> banners.getChildAt(4).findViewById(R.id.item_banner_layout).performClick()
                && Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        // performClick is true only when a listener ran, and the wait repeats the tap until an
        // activity is also queued, so an early tap that does nothing is simply retried.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ScMzIvxBSi4", next.getStringExtra("VIDEO_ID"));
    }

    @Test
    public void koreanVisitorsHomeShowsWeatherAndTagBoardAndItsBannersOpenTheirScreens() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // no location here, so the weather is the default venue's (POS); the plus button picks another
        TextView temperature = (TextView) activity.findViewById(R.id.item_home_weather_temperature);
        // Waits for the default venue's weather before the picker is opened.
        waitUntil(() -> "-8".equals(temperature.getText().toString()));
        activity.findViewById(R.id.item_home_weather_plus_button).performClick();
        ShadowLooper.idleMainLooper();
        CustomDialog venues = (CustomDialog) activity.getSupportFragmentManager().findFragmentByTag("CustomDialog");
        ListView list = (ListView) venues.getView().findViewById(R.id.include_custom_dialog_default_listview);
        // performItemClick with position and id 5 picks the sixth venue, and the temperature then
        // changes to that venue's value.
        list.performItemClick(null, 5, 5); // Yongpyong Alpine Centre
        ShadowLooper.idleMainLooper();
        assertEquals("-12", temperature.getText().toString());
        // Picking a venue also removes the dialog.
        assertFalse(venues.isAdded());

        ViewPager posts = (ViewPager) activity.findViewById(R.id.item_home_tag_board_layout_view_pager);
        waitUntil(() -> posts.getChildCount() > 0);
        // The first page's post opens its detail dialog, which is tagged with the post's text.
        posts.getChildAt(0).findViewById(R.id.item_home_tag_board_item_view).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager()
                .findFragmentByTag("Closing ceremony tickets ready #Olympics")); // the newest post first

        // Collects the tag of the screen each banner opens, so a single assertion checks all four
        // in order.
        List<String> opened = new ArrayList<>();
        // Banners 0 and 4 are covered by the other tests, which show they start activities; these
        // four open menus in place.
        for (int banner : new int[] {1, 2, 3, 5}) {
            // The recycler is looked up again and its six children awaited on every pass, because
            // each banner replaces the home and back brings it back.
            waitUntil(() -> activity.findViewById(R.id.item_home_banner_recyclerview) != null
                    && ((RecyclerView) activity.findViewById(R.id.item_home_banner_recyclerview)).getChildCount() == 6);
            ((RecyclerView) activity.findViewById(R.id.item_home_banner_recyclerview)).getChildAt(banner)
                    .findViewById(R.id.item_banner_layout).performClick();
            waitUntil(() -> true);
            // The shown fragment's tag is read after the wait, and back then returns to home for
            // the next banner.
            opened.add(shownTag(activity));
            activity.onBackPressed();
            waitUntil(() -> true);
        }
        assertEquals(Arrays.asList("MAIN_VENUES", "MAIN_CULTURAL_PROGRAM", "MAIN_TRANSPORT", "MAIN_TICKETS"), opened);

        waitUntil(() -> activity.findViewById(R.id.item_home_tag_board_more_button) != null);
        activity.findViewById(R.id.item_home_tag_board_more_button).performClick();
        waitUntil(() -> true);
        // The tag board's more button opens the cheer-on menu in place.
        assertEquals("MAIN_CHEER_ON", shownTag(activity));
    }

    @Test
    public void spectatorsInformationShowsTheServersGuideAndHomeLinksGoPyeongChang() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = activity.getWindow().getDecorView();
        waitUntil(() -> findText(home, "Call centre") != null && findText(home, "GoPyeongChang") != null);
        // the GoPyeongChang app: its store page while it isn't installed, the app by its scheme once it is
        activity.findViewById(R.id.gopyeongchang_item_layout).performClick();
        // With nothing resolving the launcher intent, the tap opens a market: store page.
        assertEquals("market://details?id=com.gwd.ict", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.gwd.ict";
        launcher.activityInfo.name = "com.gwd.ict.Main";
        // Registering a launcher activity for the package makes the package manager resolve it, so
        // the same button then opens the app by its scheme.
        Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.gwd.ict"), launcher);
        ShadowLooper.idleMainLooper(); // the button takes taps again
        activity.findViewById(R.id.gopyeongchang_item_layout).performClick();
        assertEquals("gopyeongchang://", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());

        RecyclerView banners = (RecyclerView) activity.findViewById(R.id.item_home_banner_recyclerview);
        waitUntil(() -> banners.getChildCount() == 6);
        banners.getChildAt(0).findViewById(R.id.item_banner_layout).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // The first banner starts spectators information as a SubActivity rather than switching
        // the home's fragment.
        assertEquals(FragmentFactory.FragmentType.SUB_SPECTATORS_INFORMATION, next.getSerializableExtra("FRAGMENT_TYPE"));

        SubActivity info = Robolectric.buildActivity(SubActivity.class, next).setup().get();
        RecyclerView rows = (RecyclerView) info.findViewById(R.id.spectators_information_recycler);
        waitUntil(() -> rows.getAdapter().getItemCount() == 6); // four guide rows, the call centre, the footer
        View security = findText(rows, "Security check");
        // The description sits in the row two levels above the title's text view, and it starts
        // out gone.
        TextView description = (TextView) ((View) security.getParent().getParent())
                .findViewById(R.id.item_spectators_information_description_text);
        assertEquals(View.GONE, description.getVisibility());
        ((View) security.getParent()).performClick();
        // Tapping the title's parent expands the row and shows its description.
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals("Arrive 1 hour early; no liquids over 100 ml.", description.getText().toString());
        assertNotNull(findText(rows, "24 hours, 7 languages"));

        ((ViewGroup) info.findViewById(R.id.base_toolbar_left_layout)).getChildAt(0).performClick();
        // The toolbar's first left button finishes the activity.
        assertTrue(info.isFinishing());
    }
}

/*
 * Robolectric tests that drive the torch relay's news screens end to end. Each test goes through
 * openTorch, which loads the main activity, syncs its master data, switches the app type and
 * rebuilds the torch main activity from the intent that switch started, then taps a drawer item.
 * Helpers then wait for a list to fill, find a row or gallery tab, and follow each tap by building
 * the next SubActivity from the intent the tapped screen recorded. The static
 * BuildConst.IS_TORCH_RELAY flag is the state shared between tests, and it is reset after each
 * one.
 */
package com.renvitia.mobileguide.news;

import static com.renvitia.mobileguide.news.NewsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.ui.phone.intro.IntroActivity;
import com.renvitia.mobileguide.mga.ui.phone.intro.StartActivityForMgaUrl;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubePlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Torch relay newsroom, photos, videos, notices, events and FAQ, reached as the user switches the app to the
 * torch relay, and a shared torch link opened in the torch app.
 */
public class TorchNewsTest extends AppTestSupport {

    @After
    public void backToGames() {
        // The flag is static, so it outlives the test's activities; resetting it here means the
        // next test starts from the games app whatever the switch left set.
        BuildConst.IS_TORCH_RELAY = false;
    }

    /** Switches the app to the torch relay as the drawer footer does and opens the drawer item. */
    static TorchMainActivity openTorch(DrawerData.Drawer item) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The master data is synced before the switch, while the games main screen is still the
        // one up.
        syncMasterDb(main);
        main.switchAppType();
        // peekNextStartedActivity only looks at the queued intent and leaves it in place, so
        // getNextStartedActivity below still takes it.
        waitUntil(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(TorchMainActivity.class.getName(), next.getComponent().getClassName());
        // The torch screen is built from the captured intent, so it receives whatever extras the
        // switch put on it.
        TorchMainActivity torch = (TorchMainActivity) Robolectric.buildActivity(TorchMainActivity.class, next).setup().get();
        // The drawer click is called directly rather than tapped through the drawer views, and it
        // selects the screen each test checks.
        torch.onDrawerItemClick(item);
        return torch;
    }

    /** Waits for the list of the given id to show items. */
    static RecyclerView list(TorchMainActivity torch, int id) throws Exception {
        // A one-element array lets the lambda store the view it finds, since a lambda may only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // The view is looked up again on every check because the fragment that holds it may not be
        // attached yet, and an adapter may be set before its items arrive.
        waitUntil(() -> (list[0] = (RecyclerView) torch.findViewById(id)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        return list[0];
    }

    /** The row of the list showing the text. */
    static View row(RecyclerView list, String text) {
        View row = findText(list, text);
        // The walk climbs parents until it reaches the row root with id main_view, so the text
        // must sit inside such a row; otherwise it runs past the top of the view tree and fails.
        while (row.getId() != R.id.main_view) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void torchNoticesListAndKeywordSearch() throws Exception {
        TorchMainActivity torch = openTorch(DrawerFactory.TR_NOTICES);
        RecyclerView list = list(torch, R.id.torch_news_notice_recyclerview);
        // The torch relay's six English notices, not the games' ones.
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("Weather advisory for mountain venues"));
        assertTrue(texts(list).contains("01 Dec 2017"));
        // Each notice shows its category's badge.
        for (String[] badge : new String[][] {{"Lost and found service", "Notice"}, {"Weather advisory for mountain venues", "Emergency"},
                {"Ticket resale platform opens", "PR"}, {"Press release: record ticket sales", "Press release"}}) {
            // The badge text is the assertion message, so a failure names the badge that is
            // missing.
            assertTrue(badge[1], findText(row(list, badge[0]), badge[1]).isShown());
        }

        // Tapping the search field does not filter in place; it starts a SubActivity search
        // screen, captured and built on the next line.
        torch.findViewById(R.id.include_torch_news_search_input_layout).performClick();
        SubActivity search = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(torch).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.search_edittext)).setText("Shuttle");
        // The search result comes back to the torch screen, so the wait on the next line checks
        // the torch list, not the search screen, for the single matching notice.
        search.findViewById(R.id.search_icon_layout).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && texts(list).contains("Shuttle timetable updated"));
    }

    @Test
    public void torchNoticeOpensItsDetail() throws Exception {
        TorchMainActivity torch = openTorch(DrawerFactory.TR_NOTICES);
        row(list(torch, R.id.torch_news_notice_recyclerview), "Lost and found service").performClick();
        SubActivity detail = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(torch).getNextStartedActivity()).setup().get();
        RecyclerView files = (RecyclerView) detail.findViewById(R.id.include_torch_news_detail_file_recyclerview);
        // One attached file in the detail's file list shows the notice's detail data has loaded
        // before its title and body are checked.
        waitUntil(() -> files.getAdapter() != null && files.getAdapter().getItemCount() == 1);
        assertTrue(texts(detail.findViewById(R.id.include_torch_news_detail_title_textview)).contains("Lost and found service"));
        assertTrue(findText(detail.findViewById(R.id.include_torch_news_detail_title_notice_layout), "Notice").isShown());
        WebView body = (WebView) detail.findViewById(R.id.include_torch_news_detail_contents_webview);
        // The body is HTML handed to loadDataWithBaseURL, and the shadow records that last call,
        // so its data can be searched for a phrase.
        assertTrue(Shadows.shadowOf(body).getLastLoadDataWithBaseURL().data.contains("kept at the Olympic Plaza information centre"));
    }

    @Test
    public void torchEventsListOpensAnEvent() throws Exception {
        TorchMainActivity torch = openTorch(DrawerFactory.TR_EVENT);
        RecyclerView events = list(torch, R.id.torch_news_notice_event_recyclerview);
        assertEquals(3, events.getAdapter().getItemCount());
        assertTrue(texts(events).contains("Stamp tour of the venues"));
        // findViewHolderForAdapterPosition needs the list laid out, which setup and the wait in
        // list() have already brought about.
        events.findViewHolderForAdapterPosition(0).itemView.performClick();
        SubActivity detail = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(torch).getNextStartedActivity()).setup().get();
        // The event title is searched across the whole window because this test does not tie it to
        // one view id.
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("Stamp tour of the venues"));
        WebView body = (WebView) detail.findViewById(R.id.include_torch_news_detail_contents_webview);
        assertTrue(Shadows.shadowOf(body).getLastLoadDataWithBaseURL().data.contains("receive a souvenir pin"));
    }

    @Test
    public void torchFaqListsQuestionsInOrderAndATapShowsTheAnswer() throws Exception {
        TorchMainActivity torch = openTorch(DrawerFactory.TR_FAQ);
        RecyclerView faq = list(torch, R.id.torch_notice_faq_recycler);
        assertEquals(Arrays.asList("When does the relay start?", "How long is the route?",
                "Can I watch the relay?", "How do I find today's route?"),
                Arrays.asList(question(faq, 0), question(faq, 1), question(faq, 2), question(faq, 3)));
        // The holder for position 1 stays the same view while it is expanded, so this answer
        // reference is still valid after the click below.
        View answer = faq.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_torch_notice_faq_answer_text);
        assertFalse(answer.isShown());
        // The click goes to the question layout, not the question text; it reveals the answer that
        // the line above found hidden.
        faq.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_torch_notice_faq_question_layout).performClick();
        assertTrue(answer.isShown());
        assertEquals("2,018 km over 101 days.", texts(answer).get(0));
    }

    @Test
    public void torchNewsroomListsTheTorchNewsAndAnArticleShowsItsBodyAndTags() throws Exception {
        TorchMainActivity torch = openTorch(DrawerFactory.TR_NEWSROOM);
        RecyclerView list = list(torch, R.id.torch_news_newsroom_recyclerview);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("The flame lights up Gangneung", texts(list).get(0));
        row(list, "The flame lights up Busan").performClick();
        SubActivity detail = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(torch).getNextStartedActivity()).setup().get();
        waitUntil(() -> texts(detail.findViewById(R.id.include_torch_news_detail_title_textview)).contains("The flame lights up Busan"));
        WebView body = (WebView) detail.findViewById(R.id.include_torch_news_detail_contents_webview);
        assertTrue(Shadows.shadowOf(body).getLastLoadDataWithBaseURL().data.contains("streets of Busan"));
        View tag = findText(detail.findViewById(R.id.include_torch_news_detail_tag_data_layout), "Host Cities");
        assertTrue(tag.isShown());

        // The tag opens the newsroom's list of that tag.
        tag.performClick();
        // Tapping a tag finishes the article screen and reloads the torch newsroom list with that
        // tag as its filter, so the list drops from 7 items to the 3 tagged ones.
        assertTrue(detail.isFinishing());
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(list).containsAll(Arrays.asList("The flame lights up Seoul", "The flame lights up Gwangju", "The flame lights up Busan")));
        // The search field on the torch screen shows the tag the list is now filtered by.
        assertEquals("Host Cities", texts(torch.findViewById(R.id.include_torch_news_search_input_textview)).get(0));
    }

    /** The list of the torch photo ("I") or video ("V") tab, once it shows items. */
    static RecyclerView gallery(TorchMainActivity torch, String menuType) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            // The gallery tabs are child fragments of the fragment tagged MAIN_NEWS_MAIN; until
            // that fragment exists, an empty list keeps the loop from running.
            Fragment news = torch.getSupportFragmentManager().findFragmentByTag("MAIN_NEWS_MAIN");
            for (Fragment tab : news == null ? new ArrayList<Fragment>() : news.getChildFragmentManager().getFragments()) {
                // Null entries, tabs with no view yet and tabs without arguments are skipped; the
                // GALLERY_MENU_TYPE argument tells the photo tab ("I") from the video tab ("V"),
                // and if several tabs match, the last one wins.
                if (tab != null && tab.getView() != null && tab.getArguments() != null && menuType.equals(tab.getArguments().getString("GALLERY_MENU_TYPE"))) {
                    list[0] = (RecyclerView) tab.getView().findViewById(R.id.torch_news_photo_video_recyclerview);
                }
            }
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /** Taps the item of the gallery and opens the detail pager on it, once its page shows the item. */
    static SubActivity openGalleryItem(TorchMainActivity torch, RecyclerView gallery, int position, String title) throws Exception {
        // Tapping an item starts a SubActivity detail pager on the torch screen, and that start is
        // captured on the next line.
        gallery.findViewHolderForAdapterPosition(position).itemView.performClick();
        SubActivity detail = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(torch).getNextStartedActivity()).setup().get();
        // The title check is the signal that the pager's page for the tapped item has been built.
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains(title));
        return detail;
    }

    /** The view of the id on the detail pager's current page. */
    static View onCurrentPage(SubActivity detail, int id) {
        ViewPager pager = (ViewPager) detail.findViewById(R.id.torch_news_photo_video_detail_viewpager);
        // The adapter hands back the page fragment it has made for the position.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView().findViewById(id);
    }

    @Test
    public void torchPhotosListTheServersPhotosAndAPhotoOpensThePagerAndTheViewer() throws Exception {
        TorchMainActivity torch = openTorch(DrawerFactory.TR_PHOTO);
        // "I" selects the photo tab, as the helper's comment gives.
        RecyclerView photos = gallery(torch, "I");
        assertEquals(4, photos.getAdapter().getItemCount());
        assertEquals("Gwangju relay scene", photos.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.news_imageview).getContentDescription());
        // Tapping position 2 opens a pager over all 4 photos, with the current page set to the
        // tapped one, 2, as the next asserts check.
        SubActivity detail = openGalleryItem(torch, photos, 2, "Busan relay scene");
        ViewPager pager = (ViewPager) detail.findViewById(R.id.torch_news_photo_video_detail_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Busan relay scene", texts(onCurrentPage(detail, R.id.include_torch_news_detail_title_textview)).get(0));

        // Tapping the page's image starts the full-size viewer, and its intent carries the image
        // URL as GALLERY_PHOTO_VIDEO_URL.
        onCurrentPage(detail, R.id.include_torch_news_detail_contents_media_imageview).performClick();
        Intent viewerIntent = Shadows.shadowOf(detail).getNextStartedActivity();
        assertTrue(viewerIntent.getStringExtra("GALLERY_PHOTO_VIDEO_URL").endsWith("/contents/img/torchphoto_1_full.jpg"));
        SubActivity viewer = Robolectric.buildActivity(SubActivity.class, viewerIntent).setup().get();
        ImageView zoom = (ImageView) viewer.findViewById(R.id.zoom_imageview);
        // The viewer has loaded the image once its zoom view holds a decoded BitmapDrawable, and
        // only then is the download button pressed.
        waitUntil(() -> zoom.getDrawable() instanceof BitmapDrawable);
        viewer.findViewById(R.id.download_btn).performClick();
        // The download lands in the public Downloads folder under the URL's last path segment, and
        // a non-empty file there shows it was written.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "torchphoto_1_full.jpg");
        waitUntil(() -> file.length() > 0);
    }

    @Test
    public void torchVideosListTheServersVideosAndAVideoPlaysInTheYoutubePlayer() throws Exception {
        TorchMainActivity torch = openTorch(DrawerFactory.TR_VIDEO);
        // "V" selects the video tab.
        RecyclerView videos = gallery(torch, "V");
        assertEquals(3, videos.getAdapter().getItemCount());
        SubActivity detail = openGalleryItem(torch, videos, 1, "Gwangju relay video");
        // On a video page, the same media view starts the YouTube player, not the photo viewer.
        onCurrentPage(detail, R.id.include_torch_news_detail_contents_media_imageview).performClick();
        Intent play = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the video's id as the VIDEO_ID extra.
        assertEquals("ScMzIvxBSi4", play.getStringExtra("VIDEO_ID"));
    }

    @Test
    public void aSharedTorchPhotoLinkOpensThePhotoInTheTorchApp() throws Exception {
        TorchMainActivity torch = openTorch(DrawerFactory.TR_PHOTO);
        SubActivity detail = openGalleryItem(torch, gallery(torch, "I"), 1, "Jeju relay scene");
        // The share from the detail toolbar produces a send intent whose text is checked next.
        Intent send = shareFromToolbar(detail);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        String link = "mga2018torch://view?&COMPETITION_CODE=OWG2018&page=photo&SEQ=0012217";
        // The shared text ends with the share website URL followed by the torch deep link,
        // URI-encoded, so the link survives as a single query value.
        assertTrue(text, text.endsWith(ServerApiConst.API_SHARE_WEBSITE_URL + Uri.encode(link)));

        // The link opened from another app starts the intro; the torch app's main screen, which the intro
        // opens with the link's extras, opens the photo.
        StartActivityForMgaUrl receiver = Robolectric.buildActivity(StartActivityForMgaUrl.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // The link receiver only forwards to the intro; the test then skips the intro and builds
        // the torch main screen straight from the extras the receiver put on that intent.
        Intent intro = Shadows.shadowOf(receiver).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        TorchMainActivity shared = Robolectric.buildActivity(TorchMainActivity.class,
                new Intent().putExtras(intro.getExtras())).setup().get();
        // From those extras the torch screen starts the photo detail by itself, with no tap
        // needed.
        SubActivity photo = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(shared).getNextStartedActivity()).setup().get();
        waitUntil(() -> texts(photo.getWindow().getDecorView()).contains("Jeju relay scene"));
        // Opened from a link, the pager holds only the shared photo: one page, where the gallery
        // gave four.
        assertEquals(1, ((ViewPager) photo.findViewById(R.id.torch_news_photo_video_detail_viewpager)).getAdapter().getCount());
    }

    /**
     * Returns the first text shown in the question view of the row at the position; that row must
     * already be laid out.
     */
    static String question(RecyclerView faq, int position) {
        return texts(faq.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.item_torch_notice_faq_question_text)).get(0);
    }
}

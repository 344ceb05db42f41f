/*
 * Drives the news hub through MainActivity. openNews syncs the master DB and selects the news
 * drawer entry, and each test waits for views filled from the server before tapping. Robolectric
 * only records started screens, so tests take the recorded Intent from a shadow and build a
 * SubActivity or YoutubePlayerActivity from it, level by level. texts flattens a view tree into
 * its TextView strings in depth-first order, and most assertions compare those lists. Tabs are
 * switched by calling setPagerPosition or onTabSelected on the MAIN_NEWS_MAIN fragment with a
 * NewsEvent position.
 */
package com.renvitia.mobileguide.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerData;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.ui.phone.intro.IntroActivity;
import com.renvitia.mobileguide.mga.ui.phone.intro.StartActivityForMgaUrl;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsMainFragment;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubePlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** News: the list, searches, the article, notices and sharing, opened as the app opens them. */
public class NewsTest extends AppTestSupport {

    /** All texts shown under a view. */
    static List<String> texts(View v) {
        // Depth-first with children in index order, so the list follows the tree's layout order. A
        // TextView's text is taken and its children are not searched. Other non-group views add
        // nothing, and a null view yields an empty list.
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The network error view of the screen holding the view. */
    static View errorViewOf(View v) {
        // Starts at v's parent, not at v, and searches each ancestor's whole subtree. It stops at
        // the first ancestor that holds the error frame. If none does, the walk fails with an
        // exception once it passes the root.
        View error = null;
        while (error == null) {
            v = (View) v.getParent();
            error = v.findViewById(R.id.base_network_fail_container_frame);
        }
        return error;
    }

    @Test
    public void serverErrorShowsTheErrorViewAndTappingTheTabAgainReloads() throws Exception {
        // The game news list fails from its first load, so the tab starts empty, with the error
        // view shown.
        SERVER.fault("/json/news/gameNews/", "http:503");
        MainActivity main;
        try {
            main = openNews();
            waitUntil(() -> newsList(main) != null && errorViewOf(newsList(main)).isShown());
            // The failed load leaves no items in the adapter.
            assertEquals(0, newsList(main).getAdapter().getItemCount());
        } finally {
            // The fault is cleared before the tab is selected again, so the reload that
            // onTabSelected triggers gets the server's real answer.
            SERVER.fault("/json/news/gameNews/", null);
        }
        ((NewsMainFragment) main.getSupportFragmentManager().findFragmentByTag("MAIN_NEWS_MAIN"))
                .onTabSelected(NewsEvent.TAB_NEWS_POS);
        // Seven is the size of the server's first page, the same count
        // newsListShowsTheServersFirstPage asserts.
        waitUntil(() -> newsList(main).getAdapter().getItemCount() == 7);
        assertFalse(errorViewOf(newsList(main)).isShown());
    }

    static MainActivity openNews() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sync runs after setup, using the main screen as its context and before the drawer
        // entry is chosen.
        syncMasterDb(main);
        main.onDrawerItemClick(DrawerFactory.NEWS);
        return main;
    }

    @Test
    public void newsListShowsTheServersFirstPage() throws Exception {
        MainActivity main = openNews();
        // The list and its adapter appear only after the news fragment is created, so both are
        // checked for null before the count.
        waitUntil(() -> {
            RecyclerView list = newsList(main);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = (RecyclerView) main.findViewById(R.id.news_recyclerview);
        // The server's seven English articles of the Olympic games, newest first.
        assertEquals(7, list.getAdapter().getItemCount());
        // The first text under the list is the first row's title, the newest article.
        assertEquals("Day review: Biathlon delivers drama", texts(list).get(0));
    }

    static RecyclerView newsList(MainActivity main) {
        // Returns null until the news fragment has inflated its view, which the callers' wait
        // conditions handle.
        return (RecyclerView) main.findViewById(R.id.news_recyclerview);
    }

    /** Opens the search screen from the news list's search bar, as the app starts it. */
    static SubActivity openSearch(MainActivity main) throws Exception {
        // The search bar is tapped only once the list holds items.
        waitUntil(() -> newsList(main) != null && newsList(main).getAdapter().getItemCount() > 0);
        main.findViewById(R.id.include_torch_news_search_input_layout).performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SubActivity.class, started).setup().get();
    }

    @Test
    public void searchByKeywordAndByTopicShowsOnlyMatchingItems() throws Exception {
        MainActivity main = openNews();
        SubActivity search = openSearch(main);
        ((EditText) search.findViewById(R.id.search_edittext)).setText("Curling");
        // The search is started from the icon, and the search screen finishes itself at once; the
        // main list is then reloaded filtered by the keyword.
        search.findViewById(R.id.search_icon_layout).performClick();
        assertTrue(search.isFinishing());
        waitUntil(() -> texts(newsList(main)).contains("Volunteers keep the Curling venue running")
                && newsList(main).getAdapter().getItemCount() == 1);

        // A fresh search screen is opened for the topic search, since the first one has finished.
        search = openSearch(main);
        search.findViewById(R.id.tab_topics_layout).performClick();
        Spinner sports = (Spinner) search.findViewById(R.id.search_topics_sports);
        // Selects the spinner entry whose code is FSK. If no entry matches, the selection stays at
        // its default.
        for (int i = 0; i < sports.getCount(); i++) {
            if ("FSK".equals(((SpinnerData) sports.getItemAtPosition(i)).getCode())) {
                sports.setSelection(i);
            }
        }
        // Lets the spinner's selection reach the screen before the search button reads it.
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.sports_search_button).performClick();
        // Each filtered list holds just the one matching article.
        waitUntil(() -> texts(newsList(main)).contains("Record crowd for Figure Skating session")
                && newsList(main).getAdapter().getItemCount() == 1);
    }

    @Test
    public void articleShowsBodyAndTagsAndATagOpensItsList() throws Exception {
        MainActivity main = openNews();
        SubActivity detail = openFirstArticle(main);
        WebView body = (WebView) detail.findViewById(R.id.include_torch_news_detail_contents_webview);
        assertTrue(Shadows.shadowOf(body).getLastLoadDataWithBaseURL().data.contains("a new Olympic record"));
        ViewGroup tags = (ViewGroup) detail.findViewById(R.id.include_torch_news_detail_tag_data_layout);
        // The tag area holds exactly one text, so its texts list has one element.
        assertEquals(Collections.singletonList("Medal Moments"), texts(tags));

        TextView tag = (TextView) findText(tags, "Medal Moments");
        // The tag tap closes the detail and filters the main list by that tag. The list then has
        // an article carrying the tag and lacks one that does not.
        tag.performClick();
        assertTrue(detail.isFinishing());
        waitUntil(() -> texts(newsList(main)).contains("Ice-cold finish hands KOR gold in Speed Skating")
                && !texts(newsList(main)).contains("Record crowd for Figure Skating session"));
    }

    /** Opens the news hub's notices tab and waits for its list. */
    static RecyclerView openNotices(MainActivity main) throws Exception {
        waitUntil(() -> newsList(main) != null);
        ((BaseFragment) main.getSupportFragmentManager().findFragmentByTag("MAIN_NEWS_MAIN"))
                .setPagerPosition(NewsEvent.TAB_NOTICES_POS);
        // A lambda may capture only effectively final locals, so this one-element array carries
        // the found list out of the wait condition. The list is looked up again on each poll,
        // because the notices page exists only after the pager creates it.
        RecyclerView[] notices = new RecyclerView[1];
        waitUntil(() -> (notices[0] = (RecyclerView) main.findViewById(R.id.news_notices_recyclerview)) != null
                && notices[0].getAdapter() != null && notices[0].getAdapter().getItemCount() > 0);
        return notices[0];
    }

    @Test
    public void noticesShowTheServersFirstPageAndScrollingToTheEndLoadsTheNext() throws Exception {
        MainActivity main = openNews();
        RecyclerView notices = openNotices(main);
        // Two top notices and the server's first page of fifteen, the oldest notice not among them.
        assertEquals(17, notices.getAdapter().getItemCount());
        assertTrue(texts(notices).contains("Late night shuttles after evening sessions"));
        assertFalse(texts(notices).contains("Lost and found service"));

        // The notices list sits inside a NestedScrollView, and reaching that view's bottom is what
        // asks for the next page.
        NestedScrollView scroll = (NestedScrollView) main.findViewById(R.id.news_notices_scrollview);
        ShadowLooper.idleMainLooper();
        // The greatest scroll offset is the content height minus the viewport height; for example,
        // 3000 minus 1000 gives 2000.
        int end = scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight();
        // A next page that fails to load is asked for again on the next scroll to the end.
        SERVER.fault("/json/news/notices/noticesList_OWG2018_ENG_2", "http:503");
        try {
            scroll.scrollTo(0, end);
            // The progress dialog closing marks the end of the failed request.
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            SERVER.fault("/json/news/notices/noticesList_OWG2018_ENG_2", null);
        }
        // The failed page adds nothing.
        assertEquals(17, notices.getAdapter().getItemCount());
        // View.scrollTo does nothing when the offset is unchanged. The list is therefore moved one
        // pixel back first, so the second scroll arrives at the bottom anew and asks again.
        scroll.scrollTo(0, end - 1);
        scroll.scrollTo(0, end);
        // The server's second page adds one notice to the seventeen, giving eighteen.
        waitUntil(() -> notices.getAdapter().getItemCount() == 18);
        assertTrue(texts(notices).contains("Lost and found service"));
    }

    @Test
    public void aTorchEventThatFailsToLoadShowsTheErrorViewWithoutTheProgressDialog() throws Exception {
        SERVER.fault("/json/torch/news/eventNews/d/", "http:503");
        try {
            // The event detail is built straight from an Intent carrying FRAGMENT_TYPE, SEQ and
            // share_prefix, with no main screen involved.
            SubActivity detail = Robolectric.buildActivity(SubActivity.class, new Intent()
                    .putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_EVENT_DETAIL)
                    .putExtra("SEQ", "0012917").putExtra("share_prefix", "mga2018torch")).setup().get();
            waitUntil(() -> detail.findViewById(R.id.base_network_fail_container_frame).isShown());
            // When the load fails, the progress dialog must not stay open over the error view.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            SERVER.fault("/json/torch/news/eventNews/d/", null);
        }
    }

    @Test
    public void noticeAttachmentDownloads() throws Exception {
        MainActivity main = openNews();
        RecyclerView notices = openNotices(main);
        View row = findText(notices, "Venue security check: arrive early");
        // Climbs from the matching text to its row container, whose id is main_view, because the
        // tap is handled there.
        while (row.getId() != R.id.main_view) {
            row = (View) row.getParent();
        }
        row.performClick();
        SubActivity detail = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView files = (RecyclerView) detail.findViewById(R.id.include_torch_news_detail_file_recyclerview);
        // The notice has exactly one attachment.
        waitUntil(() -> files.getAdapter() != null && files.getAdapter().getItemCount() == 1);
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The attachment is saved under the public Downloads folder with the name the app gives
        // the notice's first file.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "notice_0.txt");
        waitUntil(() -> file.length() > 0);
        // A nonzero length could belong to a partly written file, so the test waits for the file's
        // last line before checking how it starts.
        waitUntil(() -> new String(Files.readAllBytes(file.toPath()), "UTF-8").endsWith("every venue.\r\n"));
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").startsWith("Venue security check: arrive early"));
    }

    @Test
    public void photoOpensItsDetailAndTheViewer() throws Exception {
        MainActivity main = openNews();
        waitUntil(() -> newsList(main) != null);
        ((BaseFragment) main.getSupportFragmentManager().findFragmentByTag("MAIN_NEWS_MAIN"))
                .setPagerPosition(NewsEvent.TAB_IMAGE_POS);
        ViewPager[] latest = new ViewPager[1];
        // The pager's adapter can report pages before the pager has added their views, so the wait
        // also needs at least one child to tap.
        waitUntil(() -> (latest[0] = (ViewPager) main.findViewById(R.id.news_photo_videos_latest_viewpager)) != null
                && latest[0].getAdapter() != null && latest[0].getAdapter().getCount() > 0 && latest[0].getChildCount() > 0);
        latest[0].getChildAt(0).performClick();
        SubActivity detail = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // The title view exists before its text is filled, so the wait also needs a non-empty
        // first text.
        waitUntil(() -> detail.findViewById(R.id.include_torch_news_detail_title_textview) != null
                && !texts(detail.findViewById(R.id.include_torch_news_detail_title_textview)).get(0).isEmpty());
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("Alpine Skiing: moment 5", "Best of the Day")));

        detail.findViewById(R.id.include_torch_news_detail_contents_media_imageview).performClick();
        // The media image opens the viewer in another SubActivity and passes the full photo's URL
        // as an extra.
        Intent viewerIntent = Shadows.shadowOf(detail).getNextStartedActivity();
        SubActivity viewer = Robolectric.buildActivity(SubActivity.class, viewerIntent).setup().get();
        ImageView zoom = (ImageView) viewer.findViewById(R.id.zoom_imageview);
        assertTrue(viewerIntent.getStringExtra("GALLERY_PHOTO_VIDEO_URL").endsWith("/contents/img/photo_ALP_4_full.jpg"));
        // The viewer's zoom view shows the full photo from the server.
        waitUntil(() -> zoom.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void videoDayListOpensAVideoThatPlaysInTheYoutubePlayer() throws Exception {
        MainActivity main = openNews();
        waitUntil(() -> newsList(main) != null);
        ((BaseFragment) main.getSupportFragmentManager().findFragmentByTag("MAIN_NEWS_MAIN"))
                .setPagerPosition(NewsEvent.TAB_VIDEO_POS);
        RecyclerView[] days = new RecyclerView[1];
        // videoView picks the video tab's list, because a plain findViewById could return the
        // photo tab's view with the same id.
        waitUntil(() -> (days[0] = videoView(main, R.id.news_photo_videos_byday_recyclerview)) != null
                && days[0].getAdapter() != null && days[0].getAdapter().getItemCount() > 0);
        // The server's video days, latest first; 11 Feb has two videos.
        assertEquals(Arrays.asList("20180213", "Items: 1", "20180212", "Items: 1", "20180211", "Items: 2"), texts(days[0]));
        // Adapter position 2 is the third day row, the one with two videos.
        days[0].findViewHolderForAdapterPosition(2).itemView.performClick();
        SubActivity day = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView videos = (RecyclerView) day.findViewById(R.id.news_photo_videos_tag_recyclerview);
        waitUntil(() -> videos.getAdapter().getItemCount() == 2);
        // The video's title is set as the thumbnail's content description, which is how the row is
        // identified here.
        assertEquals("Figure Skating highlights 4", videos.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.news_imageview).getContentDescription());

        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        SubActivity detail = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(day).getNextStartedActivity()).setup().get();
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("Figure Skating highlights 4"));
        detail.findViewById(R.id.include_torch_news_detail_contents_media_imageview).performClick();
        Intent play = Shadows.shadowOf(detail).getNextStartedActivity();
        // The media tap on a video passes only its id to the player.
        assertEquals("dQw4w9WgXcQ", play.getStringExtra("VIDEO_ID"));
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup().get();
        // The player's content root holds the embed WebView as its first child.
        WebView embed = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        // The embed URL asks for autoplay with playsinline=0.
        assertEquals("https://www.youtube.com/embed/dQw4w9WgXcQ?autoplay=1&playsinline=0",
                Shadows.shadowOf(embed).getLastLoadedUrl());
    }

    /** A view of the video tab (the photo tab has views of the same ids). */
    static RecyclerView videoView(MainActivity main, int id) {
        // Returns the first child fragment of the news hub whose GALLERY_MENU_TYPE argument is V.
        // Null entries and tabs whose view is not yet created are skipped. It returns null until
        // such a tab exists, which the caller's wait condition treats as not ready.
        for (Fragment tab : main.getSupportFragmentManager().findFragmentByTag("MAIN_NEWS_MAIN")
                .getChildFragmentManager().getFragments()) {
            if (tab != null && tab.getView() != null && tab.getArguments() != null
                    && "V".equals(tab.getArguments().getString("GALLERY_MENU_TYPE"))) {
                return (RecyclerView) tab.getView().findViewById(id);
            }
        }
        return null;
    }

    @Test
    public void eventNewsListOpensAnEvent() throws Exception {
        MainActivity main = openNews();
        waitUntil(() -> newsList(main) != null);
        ((BaseFragment) main.getSupportFragmentManager().findFragmentByTag("MAIN_NEWS_MAIN"))
                .setPagerPosition(NewsEvent.TAB_EVENT_POS);
        RecyclerView[] events = new RecyclerView[1];
        waitUntil(() -> (events[0] = (RecyclerView) main.findViewById(R.id.news_event_recyclerview)) != null
                && events[0].getAdapter() != null && events[0].getAdapter().getItemCount() > 0);
        // Each event row gives its title and then its date range, newest event first.
        assertEquals(Arrays.asList("Stamp tour of the venues", "07 Feb 2018 ~ 20 Feb 2018",
                "Mascot photo time at the Olympic Plaza", "04 Feb 2018 ~ 19 Feb 2018",
                "Win a pair of tickets to the closing ceremony", "01 Feb 2018 ~ 18 Feb 2018"), texts(events[0]));
        events[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        SubActivity detail = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // The detail shows the same title and date range as the tapped row.
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("Stamp tour of the venues"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("07 Feb 2018 ~ 20 Feb 2018"));
    }

    /** Opens the list's first article, as a tap on its row does, and waits for it to show. */
    static SubActivity openFirstArticle(MainActivity main) throws Exception {
        waitUntil(() -> newsList(main) != null && newsList(main).getAdapter().getItemCount() > 0);
        // Taps the first row's main_view container. The holder is null if the row has not been
        // laid out.
        newsList(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_view).performClick();
        return waitForArticle(Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get());
    }

    static SubActivity waitForArticle(SubActivity detail) throws Exception {
        // The wait is keyed on the first article's title, so this helper fits only the first
        // article and the shared link, which points to the same item.
        waitUntil(() -> texts(detail.findViewById(R.id.include_torch_news_detail_title_textview))
                .contains("Day review: Biathlon delivers drama"));
        return detail;
    }

    @Test
    public void sharingBuildsTheAppLinkAndTheLinkOpensTheItem() throws Exception {
        MainActivity main = openNews();
        SubActivity detail = openFirstArticle(main);
        Intent send = shareFromToolbar(detail);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertEquals("Day review: Biathlon delivers drama", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared deep link names the competition code, the newsroom page and the article's
        // SEQ.
        String link = "mga2018://view?&COMPETITION_CODE=OWG2018&page=newsroom&SEQ=0000718";
        // The share text ends with the share site URL followed by the encoded link; on failure,
        // the whole text is the assertion message.
        assertTrue(text, text.endsWith(ServerApiConst.API_SHARE_WEBSITE_URL + Uri.encode(link)));
        // The app icon goes along as a picture, handed on through the app's file provider.
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture goes through a content URI under the app's file provider, in its share
        // folder.
        assertEquals("content://com.renvitia.mobileguide.fileprovider/share/share_image.png", image.toString());
        Bitmap icon = BitmapFactory.decodeResource(detail.getResources(), R.drawable.img_appicon);
        // The URI path is resolved under the cache directory to reach the written file. sameAs
        // then compares its decoded pixels with the app icon.
        assertTrue(BitmapFactory.decodeFile(new File(detail.getCacheDir(), image.getPath()).getPath()).sameAs(icon));

        // The link opened from another app starts the intro with the shared page, which the main
        // screen opens once the intro has passed.
        StartActivityForMgaUrl receiver = Robolectric.buildActivity(StartActivityForMgaUrl.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // The link receiver does not open the item itself; it starts IntroActivity and passes the
        // link's data as extras.
        Intent intro = Shadows.shadowOf(receiver).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        // The main screen is built with the extras the intro received, as the intro hands them on,
        // and it starts the article in SubActivity.
        MainActivity shared = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtras(intro.getExtras())).setup().get();
        waitForArticle(Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(shared).getNextStartedActivity()).setup().get());
    }
}

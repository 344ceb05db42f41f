package com.renvitia.mobileguide.news;

import static com.renvitia.mobileguide.news.NewsTest.findText;
import static com.renvitia.mobileguide.news.NewsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.Arrays;

/** Torch relay notices, events and FAQ, reached as the user switches the app to the torch relay. */
public class TorchNewsTest extends AppTestSupport {

    @After
    public void backToGames() {
        BuildConst.IS_TORCH_RELAY = false;
    }

    /** Switches the app to the torch relay as the drawer footer does and opens the drawer item. */
    static TorchMainActivity openTorch(DrawerData.Drawer item) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        main.switchAppType();
        waitUntil(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(TorchMainActivity.class.getName(), next.getComponent().getClassName());
        TorchMainActivity torch = (TorchMainActivity) Robolectric.buildActivity(TorchMainActivity.class, next).setup().get();
        torch.onDrawerItemClick(item);
        return torch;
    }

    /** Waits for the list of the given id to show items. */
    static RecyclerView list(TorchMainActivity torch, int id) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> (list[0] = (RecyclerView) torch.findViewById(id)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        return list[0];
    }

    @Test
    public void torchNoticesListAndKeywordSearch() throws Exception {
        TorchMainActivity torch = openTorch(DrawerFactory.TR_NOTICES);
        RecyclerView list = list(torch, R.id.torch_news_notice_recyclerview);
        // The torch relay's six English notices, not the games' ones.
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("Weather advisory for mountain venues"));
        assertTrue(texts(list).contains("01 Dec 2017"));

        torch.findViewById(R.id.include_torch_news_search_input_layout).performClick();
        SubActivity search = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(torch).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.search_edittext)).setText("Shuttle");
        search.findViewById(R.id.search_icon_layout).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && texts(list).contains("Shuttle timetable updated"));
    }

    @Test
    public void torchNoticeOpensItsDetail() throws Exception {
        TorchMainActivity torch = openTorch(DrawerFactory.TR_NOTICES);
        View row = findText(list(torch, R.id.torch_news_notice_recyclerview), "Lost and found service");
        while (row.getId() != R.id.main_view) {
            row = (View) row.getParent();
        }
        row.performClick();
        SubActivity detail = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(torch).getNextStartedActivity()).setup().get();
        RecyclerView files = (RecyclerView) detail.findViewById(R.id.include_torch_news_detail_file_recyclerview);
        waitUntil(() -> files.getAdapter() != null && files.getAdapter().getItemCount() == 1);
        assertTrue(texts(detail.findViewById(R.id.include_torch_news_detail_title_textview)).contains("Lost and found service"));
        WebView body = (WebView) detail.findViewById(R.id.include_torch_news_detail_contents_webview);
        assertTrue(Shadows.shadowOf(body).getLastLoadData().data.contains("kept at the Olympic Plaza information centre"));
    }

    @Test
    public void torchEventsListOpensAnEvent() throws Exception {
        TorchMainActivity torch = openTorch(DrawerFactory.TR_EVENT);
        RecyclerView events = list(torch, R.id.torch_news_notice_event_recyclerview);
        assertEquals(3, events.getAdapter().getItemCount());
        assertTrue(texts(events).contains("Stamp tour of the venues"));
        events.findViewHolderForAdapterPosition(0).itemView.performClick();
        SubActivity detail = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(torch).getNextStartedActivity()).setup().get();
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("Stamp tour of the venues"));
        WebView body = (WebView) detail.findViewById(R.id.include_torch_news_detail_contents_webview);
        assertTrue(Shadows.shadowOf(body).getLastLoadData().data.contains("receive a souvenir pin"));
    }

    @Test
    public void torchFaqListsQuestionsInOrderAndATapShowsTheAnswer() throws Exception {
        TorchMainActivity torch = openTorch(DrawerFactory.TR_FAQ);
        RecyclerView faq = list(torch, R.id.torch_notice_faq_recycler);
        assertEquals(Arrays.asList("When does the relay start?", "How long is the route?",
                "Can I watch the relay?", "How do I find today's route?"),
                Arrays.asList(question(faq, 0), question(faq, 1), question(faq, 2), question(faq, 3)));
        View answer = faq.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_torch_notice_faq_answer_text);
        assertFalse(answer.isShown());
        faq.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_torch_notice_faq_question_layout).performClick();
        assertTrue(answer.isShown());
        assertEquals("2,018 km over 101 days.", texts(answer).get(0));
    }

    static String question(RecyclerView faq, int position) {
        return texts(faq.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.item_torch_notice_faq_question_text)).get(0);
    }
}

package com.renvitia.mobileguide.news;

import static com.renvitia.mobileguide.news.NewsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Torch relay notices, reached as the user switches the app to the torch relay. */
public class TorchNewsTest extends AppTestSupport {

    @After
    public void backToGames() {
        BuildConst.IS_TORCH_RELAY = false;
    }

    @Test
    public void torchNoticesListAndKeywordSearch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        main.switchAppType();
        waitUntil(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(TorchMainActivity.class.getName(), next.getComponent().getClassName());
        TorchMainActivity torch = (TorchMainActivity) Robolectric.buildActivity(TorchMainActivity.class, next).setup().get();
        torch.onDrawerItemClick(DrawerFactory.TR_NOTICES);
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> (list[0] = (RecyclerView) torch.findViewById(R.id.torch_news_notice_recyclerview)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        // The torch relay's six English notices, not the games' ones.
        assertEquals(6, list[0].getAdapter().getItemCount());
        assertTrue(texts(list[0]).contains("Weather advisory for mountain venues"));
        assertTrue(texts(list[0]).contains("01 Dec 2017"));

        torch.findViewById(R.id.include_torch_news_search_input_layout).performClick();
        SubActivity search = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(torch).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.search_edittext)).setText("Shuttle");
        search.findViewById(R.id.search_icon_layout).performClick();
        waitUntil(() -> list[0].getAdapter().getItemCount() == 1 && texts(list[0]).contains("Shuttle timetable updated"));
    }
}

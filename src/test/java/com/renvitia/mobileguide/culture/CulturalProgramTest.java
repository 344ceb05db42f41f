package com.renvitia.mobileguide.culture;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.cheer.Screens;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CulturalProgramTest extends AppTestSupport {

    @Test
    public void keywordSearchShowsOnlyMatches() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = Screens.openDrawer(DrawerFactory.CULTURAL_PROGRAM, 0);
        // the first day of the Games (the tab after the eve) at the PyeongChang plaza
        Screens.waitShown(main, "Search");
        ((TabLayout) main.findViewById(R.id.cultural_program_base_sub_date_tab)).getTabAt(1).select();
        Screens.waitShown(main, "Drone light show");
        ((EditText) main.findViewById(R.id.cultural_program_base_sub_search_edit_text)).setText("concert");
        main.findViewById(R.id.cultural_program_base_sub_search_button).performClick();
        waitUntil(() -> !Screens.shows(main, "Drone light show"));
        Screens.waitShown(main, "Opening night concert");
    }
}

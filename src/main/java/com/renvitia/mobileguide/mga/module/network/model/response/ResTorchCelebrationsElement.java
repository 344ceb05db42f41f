/*
 * Gson maps a celebrations response into body.celebrations: four titles, two contents texts, a
 * Cell list of title and desc pairs, and a schedule list.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResTorchCelebrationsElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        public Celebrations celebrations;

    }

    public class Cell {

        public String title;
        public String desc;

    }

    public class Celebrations {

        public String title1;
        public String title2;
        public String title3;
        public String title4;
        public String contents1;
        public String contents2;
        public ArrayList<Cell> cellList;
        /**
         * Entries take their shape from ResTorchScheduleList.Schedule, so a change there alters
         * what this list parses.
         */
        public ArrayList<ResTorchScheduleList.Schedule> torchScheduleList;

    }

    public ResponseBody body;

}

/*
 * Gson maps shuttle data into body. stationList gives each transportCode its Bus entries, and
 * routeList gives each route its serviceTime, intervals and Point entries in response order.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResShuttleBusElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        public ArrayList<Station> stationList;
        public ArrayList<Route> routeList;

    }

    public class Station {

        public String transportCode;
        public ArrayList<Bus> busList;

    }

    public class Bus {

        public String busCode;
        public String busType;

    }

    public class Route {

        public String routeCode;
        public String serviceTime;
        public String intervals;
        public ArrayList<Point> pointList;

    }

    public class Point {

        public String pointCode;
        public String pointBackYn;
        /**
         * The key comes from the field name, so renaming estiaated stops it from being filled.
         */
        public String estiaated;

    }

    public ResponseBody body;

}

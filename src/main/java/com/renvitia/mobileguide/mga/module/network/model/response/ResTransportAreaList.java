/*
 * Models the transport area list. body.areaList holds groups, each with a code, a name and AreaSub
 * entries that give a sub name, an address and the group name again.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResTransportAreaList extends BaseResElement {

    public ResponseBody body;

    public class ResponseBody {
        public ArrayList<Area> areaList;
    }

    public class Area {
        public String groupCode;
        public String groupName;
        public ArrayList<AreaSub> areaSubList;
    }

    public class AreaSub {
        public String subName;
        public String subAddr;
        public String groupName;
    }

}

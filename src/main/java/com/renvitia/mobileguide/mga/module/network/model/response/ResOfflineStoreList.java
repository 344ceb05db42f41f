/*
 * Gson maps a store directory response into body: one onlineStoreUrl plus a list of Store entries,
 * each of which may nest SubStore entries under storeSubList.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResOfflineStoreList extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        public String onlineStoreUrl;
        public ArrayList<Store> offlineStoreList;

    }

    public class Store {

        public String storeType;
        public String storeName;
        public String storeAddress;
        public String storeTelNum;
        /**
         * Null, not empty, when a store has no storeSubList key.
         */
        public ArrayList<SubStore> storeSubList;

    }

    public class SubStore {

        public String subName;
        public String subAddress;
        public String subTelNum;

    }

    public ResponseBody body;

}

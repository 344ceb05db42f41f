/*
 * Integer codes telling the torch detail dialog which of four items to show;
 * TorchRelayAboutFragment passes them as CONTENT_TYPE.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about;

public abstract class TorchRelayAboutConst {

    /**
     * 성화말에 대한 상세정보 구분 값
     */
    public static final int DETAIL_TYPE_HORIZONS = 300;
    public static final int DETAIL_TYPE_FLAME = 301;
    public static final int DETAIL_TYPE_CONCEPT = 302;
    public static final int DETAIL_TYPE_PASSION = 303;


}

/*
 * Integer view type codes that TorchRelayHistoryData rows carry and TorchRelayHistoryAdapter
 * switches on to pick a row holder.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history;

public class TorchRelayHistoryConst {

    public static final int VIEW_TYPE_TEXT = 200;
    public static final int VIEW_TYPE_IMAGE = 201;
    public static final int VIEW_TYPE_VIDEO = 202;
    public static final int VIEW_TYPE_TORCHES = 203;
    public static final int VIEW_TYPE_FOOTER = 204;

}

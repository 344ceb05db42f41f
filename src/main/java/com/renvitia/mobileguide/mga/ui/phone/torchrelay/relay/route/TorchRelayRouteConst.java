/*
 * View-type codes that tell the two kinds of route list item apart.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route;

public class TorchRelayRouteConst {

    // Data View Types
    static final int TYPE_EVENTS = 200;
    static final int TYPE_RELAYS = 201;

}

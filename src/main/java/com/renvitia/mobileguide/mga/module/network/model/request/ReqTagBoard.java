/*
 * Declares an empty request type outside BaseReqElement, so it carries no header.
 */
package com.renvitia.mobileguide.mga.module.network.model.request;

public class ReqTagBoard {
}

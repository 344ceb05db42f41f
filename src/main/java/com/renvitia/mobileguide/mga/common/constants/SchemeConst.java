/*
 * Names the pieces of the app's mgaapp URI scheme: the scheme itself, a view host, a page
 * parameter and two page values.
 */
package com.renvitia.mobileguide.mga.common.constants;

/**
 * MGA App 의 scheme
 */
public class SchemeConst {

    public static final String SCHEME_MGAAPP = "mgaapp";
    public static final String PAGE_TAG = "renvitia";
    public static final String PAGE_TICKET = "ticket";
    public static final String HOST_VIEW = "view";
    public static final String PARAM_PAGE = "page";

}

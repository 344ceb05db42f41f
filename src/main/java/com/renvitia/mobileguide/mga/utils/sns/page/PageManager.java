package com.renvitia.mobileguide.mga.utils.sns.page;

import android.net.Uri;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.common.constants.BuildConst;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class PageManager {
    protected String mPrefix;
    protected String mHost;

    public static final String PREFIX_MGA = "mga2018";
    public static final String PREFIX_TORCH = "mga2018torch";

    // page path
    public static final String PAGE = "page";
    public static final String HOST = "view";

    protected static final String PREFIX_SEPARATOR = "://";
    protected static final String PARAMS_SEPARATOR = "?";
    protected static final String PARAM_ASSIGNMENT = "=";
    protected static final String PARAM_SEPARATOR = "&";

    /**
     * Constructor
     * <p/>
     * if the 'prefix' parameter is null or empty, use default prefix which is 'torch' or 'mga' depends on BuildConst.IS_TORCH_RELAY
     *
     * @param prefix A prefix of url scheme
     */
    public PageManager(String prefix) {
        // A null or empty prefix falls back to the build's default. The torch build uses
        // mga2018torch; any other build uses mga2018.
        if (!TextUtils.isEmpty(prefix)) {
            mPrefix = prefix;
        } else {
            if (BuildConst.IS_TORCH_RELAY) {
                mPrefix = PREFIX_TORCH;
            } else {
                mPrefix = PREFIX_MGA;
            }
        }

        // The host is always "view", whatever prefix was given.
        mHost = HOST;
    }

    /**
     * Check if url is in app link
     *
     * @param url check url
     * @return true if url is a my app's scheme
     */
    public boolean isAppURL(String url) {
        return isAppURL(Uri.parse(url));
    }

    /**
     * Check if Uri is in app link
     *
     * @param uri check uri
     * @return true if url's scheme is my app's scheme
     */
    public boolean isAppURL(Uri uri) {
        // Both prefixes are accepted, not only mPrefix, so a URL from either build counts as an
        // app URL.
        return PREFIX_TORCH.equals(uri.getScheme()) || PREFIX_MGA.equals(uri.getScheme());
    }

    /**
     * Check if this url contains host name which was previously defined in this class
     *
     * @param url check url
     * @return true if Uri contains host value that this class defined
     */
    public boolean isHost(String url) {
        return isHost(Uri.parse(url));
    }

    /**
     * Check if this Uri contains host name which was previously defined in this class
     *
     * @param uri check uri
     * @return true if Uri contains host value that this class defined
     */
    public boolean isHost(Uri uri) {
        return !TextUtils.isEmpty(mHost) && mHost.equals(uri.getHost());
    }

    /**
     * Check if this Uri contains query parameter
     *
     * @param uri   check uri
     * @param param check parameter
     * @return true if Uri contains target query parameter
     */
    public static boolean isContainParam(Uri uri, String param) {
        // Uri.getQueryParameterNames throws for non-hierarchical URIs such as mailto:, so the uri
        // must be hierarchical.
        Set<String> paramList = uri.getQueryParameterNames();

        if (paramList != null && paramList.size() > 0) {
            return paramList.contains(param);
        }
        return false;
    }

    /**
     * Check if this Uri contains query parameter
     *
     * @param url   check url
     * @param param check parameter
     * @return true if Uri contains target query parameter
     */
    public static boolean isContainParam(String url, String param) {
        return isContainParam(Uri.parse(url), param);
    }

    /**
     * Check if this uri targets the web browser
     *
     * @param uri Check uri
     * @return true if uri's host is 'webbrowser'
     */
    public static boolean isBrowserUrl(Uri uri) {
        return uri != null && "webbrowser".equals(uri.getHost());
    }

    /**
     * Get browser url from uri
     *
     * @param uri target uri
     * @return inside browser url
     */
    public static String getBrowserUrl(Uri uri) {
        // A null uri gives "". A uri without a url parameter gives null.
        return uri != null ? uri.getQueryParameter("url") : "";
    }

    /**
     * Returns a page name in the uri.
     *
     * @param url target url
     * @return page name
     */
    protected String getPageName(String url) {
        Uri uri = Uri.parse(url);
        String name = null;

        if (isAppURL(uri) && isHost(uri)) {
            name = uri.getQueryParameter(PAGE);
        }
        return name;
    }

    /**
     * Create app page url
     *
     * @param pageName  torch이동할 page name
     * @param paramKeys page이동에 필요한 param key
     * @param params    파라미터 값을 담은 Map
     * @return page url
     */
    public String makeURL(String pageName, ArrayList<String> paramKeys, Map<String, String> params) {
        String pageURL = null;

        // Only pageName is null-checked here.
        if (pageName != null) {
            StringBuffer sb = new StringBuffer();

            sb.append(mPrefix);
            sb.append(PREFIX_SEPARATOR);
            sb.append(HOST);
            sb.append(PARAMS_SEPARATOR);

            // Pairs are added in paramKeys order. A key with no value in params is skipped. Values
            // are appended as given, without URL encoding.
            if (params != null && params.size() > 0 && paramKeys != null && paramKeys.size() > 0) {
                String paramValue = null;
                for (int i = 0; i < paramKeys.size(); i++) {
                    String key = paramKeys.get(i);
                    paramValue = params.get(paramKeys.get(i));
                    if (paramValue != null) {
                        sb.append(PARAM_SEPARATOR);
                        sb.append(key);
                        sb.append(PARAM_ASSIGNMENT);
                        sb.append(paramValue);
                    }
                }
            }

            pageURL = sb.toString();
        }

        return pageURL;
    }
}

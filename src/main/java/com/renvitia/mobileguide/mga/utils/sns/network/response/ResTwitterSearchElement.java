/*
 * Wraps a Twitter search result as an array of tweets under statuses.
 */
package com.renvitia.mobileguide.mga.utils.sns.network.response;

public class ResTwitterSearchElement {
    public ResTwitterTweetElement[] statuses;
}

/*
 * Callbacks a tag board list item raises for detail, profile link and load-more.
 */
package com.renvitia.mobileguide.mga.utils.tagboard;

public interface TagBoardListItemListener {
    void showItemDetail(TagBoardPostData data);
    void moveUserProfileOutLink(TagBoardPostData data);
    void requestLoadMore();
}

/*
 * Turns a tag board response into post view models plus the id for requesting the next page. The
 * constructor does all the work once. A null response, meta or posts leaves the matching field
 * null.
 */
package com.renvitia.mobileguide.mga.utils.tagboard;

import android.support.annotation.Nullable;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTagBoard;

import java.util.ArrayList;

public class TagBoardData {

    private String nextRequestId;

    @Nullable
    private ArrayList<TagBoardPostData> postItems;

    public TagBoardData(ResTagBoard response) {
        if (response != null) {
            if (response.meta != null) {
                nextRequestId = TagBoardHelper.INSTANCE.getNextRequestId(response.meta.before);
            }

            if (response.posts != null) {
                postItems = new ArrayList<>();

                for (ResTagBoard.Post post : response.posts) {
                    postItems.add(new TagBoardPostData(post));
                }
            }
        }
    }

    /**
     * Returns a new list on each call, empty when the response had no posts, so callers can change
     * it without affecting postItems.
     */
    @Nullable
    public ArrayList<TagBoardPostData> getPostList() {

        ArrayList<TagBoardPostData> dataList = new ArrayList<>();

        if (postItems != null) {
            dataList.addAll(postItems);
        }

        return dataList;
    }

    /**
     * Package-private, so only tag board classes in this package read the paging id; it stays null
     * when the response or its meta was null.
     */
    String getNextRequestId() {
        return nextRequestId;
    }
}

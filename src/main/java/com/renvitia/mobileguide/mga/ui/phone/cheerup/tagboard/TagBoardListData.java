/*
 * Entry in the tag board grid: a post built through the superclass constructor plus the view type
 * the adapter draws it with. Type 200 carries the spinner adapter for the header row and 201 is a
 * post. The int constructor makes rows with neither a post nor a spinner, such as 202 and 203.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard;

import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerAdapter;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardPostData;

public class TagBoardListData extends TagBoardPostData {
    private int viewType;
    private SpinnerAdapter spinnerAdapter;

    public TagBoardListData(int viewType) {
        this.viewType = viewType;
    }

    TagBoardListData(TagBoardPostData postData) {
        super(postData);
        this.viewType = 201;
    }

    TagBoardListData(SpinnerAdapter spinnerAdapter) {
        this.viewType = 200;
        this.spinnerAdapter = spinnerAdapter;
    }

    public int getViewType() {
        return viewType;
    }

    public SpinnerAdapter getSpinnerAdapter() {
        return spinnerAdapter;
    }
}

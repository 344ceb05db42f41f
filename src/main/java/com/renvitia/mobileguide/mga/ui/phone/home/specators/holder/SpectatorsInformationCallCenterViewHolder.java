/*
 * Binds the call entry row: title, icon, content and sub-content from a data item built by the
 * call constructor.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.specators.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.home.specators.SpectatorsInformationData;

public class SpectatorsInformationCallCenterViewHolder extends BaseViewHolder<SpectatorsInformationData> {
    @BindView(R.id.item_spectators_call_center_title_text)
    TextView mTitleText;

    @BindView(R.id.item_spectators_call_center_thumbnail_image)
    ThumbnailView mThumbnailView;

    @BindView(R.id.item_spectators_call_center_content_text)
    TextView mContentText;

    @BindView(R.id.item_spectators_call_center_sub_content_text)
    TextView mSubContentText;

    public SpectatorsInformationCallCenterViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_spectators_call_center);
    }

    /**
     * Every text field is set even when its value is null, using an empty string, so a recycled
     * row never keeps text from a previous item. Views are null-checked because the binding class
     * fills them in and unbind clears them.
     */
    @Override
    public void bindViewHolder(SpectatorsInformationData item, int position) {
        if (mTitleText != null) {
            String title = item.getName() == null ? "" : item.getName();
            mTitleText.setText(title);
        }

        if (mThumbnailView != null) {
            // The icon URL is passed as stored, already prefixed with the server base URL.
            mThumbnailView.setThumbnail(item.getIconUrl());
        }

        if (mContentText != null) {
            String content = item.getDescription() == null ? "" : item.getDescription();
            mContentText.setText(content);
        }

        if (mSubContentText != null) {
            String subContent = item.getSubDescription() == null ? "" : item.getSubDescription();
            mSubContentText.setText(subContent);
        }
    }
}

/*
 * Shows one attachment's file name in the item_notices_file_list row layout. The text view field
 * is set by NewsNoticesFileViewHolder_New_ViewBinding.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.notices.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesDetailElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

/**
 * 소식 > 공지사항 상세의 첨부파일 아이템 관련 ViewHolder.
 */
public class NewsNoticesFileViewHolder_New extends BaseViewHolder<ResTorchNewsNoticesDetailElement.FileList> {

    @BindView(R.id.file_name_text) TextView mFileNameText;

    public NewsNoticesFileViewHolder_New(ViewGroup parent) {
        super(parent, R.layout.item_notices_file_list);
    }

    @Override
    public void bindViewHolder(ResTorchNewsNoticesDetailElement.FileList item, int position) {
        // Only the name is shown; the tap handling is attached to the row view by the adapter.
        mFileNameText.setText(item.fileName);
    }
}

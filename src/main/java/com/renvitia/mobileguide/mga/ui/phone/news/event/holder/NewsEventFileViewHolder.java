/*
 * Shows one file entry from a news detail response as a row holding its file name, using the
 * notices file item layout.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.event.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsDetailElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

public class NewsEventFileViewHolder extends BaseViewHolder<ResTorchNewsDetailElement.FileList> {
    @BindView(R.id.file_name_text)
    TextView mFileNameText;

    public NewsEventFileViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_notices_file_list);
    }

    @Override
    public void bindViewHolder(ResTorchNewsDetailElement.FileList item, int position) {
        // Only the file name is shown; no other field of the entry is used here.
        mFileNameText.setText(item.fileName);
    }
}

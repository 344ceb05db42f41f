/*
 * Row holder that inflates item_torch_search_tag_list through the base holder and shows one tag's
 * name in its text view.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.search.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResSearchTagListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

public class NewsSearchTagViewHolder extends BaseViewHolder<ResSearchTagListElement.TagList> {

    @BindView(R.id.tag_textview)
    TextView mTagTextView;

    @BindView(R.id.main_view)
    LinearLayout mMainView;


    // NewsSearchTagViewHolder 생성자
    public NewsSearchTagViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_torch_search_tag_list);
    }

    // ViewHolder Binding
    @Override
    public void bindViewHolder(ResSearchTagListElement.TagList element, int position) {
        // A null element throws here, so each list entry must be non-null.
        mTagTextView.setText(element.tagName);
    }

}

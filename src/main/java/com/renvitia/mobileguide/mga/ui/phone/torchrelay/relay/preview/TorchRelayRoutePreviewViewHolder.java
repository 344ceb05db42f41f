/*
 * Binds one route preview to a list card showing its subtitle, title and thumbnail, and opens the
 * detail screen when the card is tapped. The tap starts SubActivity with the detail fragment type
 * and the item's board sequence under "SEQ", the key TorchRelayRoutePreviewDetailFragment reads
 * from its arguments.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResRoutePreviewListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

public class TorchRelayRoutePreviewViewHolder extends BaseViewHolder<ResRoutePreviewListElement.RoutePreview> {

    @BindView(R.id.bg_imageview)
    ThumbnailView mBgImageView;
    @BindView(R.id.subtitle_textview)
    TextView mSubtitleTextView;
    @BindView(R.id.title_textview)
    TextView mTitleTextView;
    @BindView(R.id.main_view)
    LinearLayout mMainLayout;

    public TorchRelayRoutePreviewViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_torch_relay_route_preview_list);
    }

    @Override
    public void bindViewHolder(ResRoutePreviewListElement.RoutePreview item, int position) {
        // An empty or null subtitle hides the view with GONE, so it takes no space. The else
        // branch makes it visible again, since a recycled holder may have hidden it before.
        if (TextUtils.isEmpty(item.getSubTitle())) {
            mSubtitleTextView.setVisibility(View.GONE);
        } else {
            mSubtitleTextView.setVisibility(View.VISIBLE);
            mSubtitleTextView.setText(item.getSubTitle());
        }
        mTitleTextView.setText(item.getTitle());
        mBgImageView.setThumbnail(item.getThumnailUrl());
        // The listener is replaced on every bind, so a tap always opens the item bound now and not
        // an earlier one.
        mMainLayout.setOnClickListener(view -> onItemClick(item, view));
    }

    public void onItemClick(ResRoutePreviewListElement.RoutePreview item, View view){

        Intent intent = new Intent(mContext, SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.TR_SUB_OYLMPIC_TORCH_RELAY_ROUTE_PREVIEW_DETAIL);
        intent.putExtra("SEQ", item.getBoardSeq());
        mContext.startActivity(intent);
    }
}

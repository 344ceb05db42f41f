/*
 * Renders the drawer footer, which holds a torch-relay entry, a divider and a row of social icons,
 * and passes taps on them to a DrawerItemClickListener. Each bind takes one of three branches: a
 * build flag that hides the torch-relay entry and the divider, the Olympic style, or the other
 * style. DrawerFooterViewHolder_ViewBinding fills the annotated fields and routes clicks to the
 * annotated methods, so these fields and handlers must keep their ids in step with that class.
 */
package com.renvitia.mobileguide.mga.ui.common.main.drawer.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.common.constants.UrlConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.listener.DrawerItemClickListener;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;

public class DrawerFooterViewHolder extends BaseViewHolder<DrawerData> {

    @BindView(R.id.item_main_drawer_footer_torch_relay_layout)
    LinearLayout mTorchRelayLayout;

    @BindView(R.id.item_main_drawer_footer_torch_relay_icon_image)
    ImageView mTorchRelayIconImage;

    @BindView(R.id.item_main_drawer_footer_torch_relay_text)
    TextView mTorchRelayText;

    @BindView(R.id.item_main_drawer_footer_divider)
    View mDivider;

    /**
     * Receives every tap; it may be null, and then each handler does nothing.
     */
    private DrawerItemClickListener listener;

    public DrawerFooterViewHolder(ViewGroup parent, DrawerItemClickListener listener) {
        super(parent, R.layout.item_main_drawer_footer);
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(DrawerData data, int position) {
        // The torch-relay flag is checked first and wins over the competition mode, so with it set
        // neither style is applied and the entry stays hidden.
        if (BuildConst.IS_TORCH_RELAY) {
            hideTorchRelay();
        } else if (CompetitionHelper.INSTANCE.isOlympic()) {
            bindOlympicStyle();
        } else {
            bindParalympicStyle();
        }
    }

    /**
     * Tapping the torch-relay entry asks the listener to switch app type rather than open a link.
     */
    @OnClick(R.id.item_main_drawer_footer_torch_relay_layout)
    void showTorchRelayMenu() {
        if (listener != null) {
            listener.switchAppType();
        }
    }

    /**
     * Each social icon passes its own UrlConst address to moveOutLink, and the listener decides
     * how to open it.
     */
    @OnClick(R.id.item_main_drawer_footer_sns_facebook_icon)
    void moveFacebookOutLink() {
        if (listener != null) {
            listener.moveOutLink(UrlConst.SOCIAL_FACEBOOK);
        }
    }

    @OnClick(R.id.item_main_drawer_footer_sns_twitter_icon)
    void moveTwitterOutLink() {
        if (listener != null) {
            listener.moveOutLink(UrlConst.SOCIAL_TWITTER);
        }
    }

    @OnClick(R.id.item_main_drawer_footer_sns_instragram_icon)
    void moveInstagramOutLink() {
        if (listener != null) {
            listener.moveOutLink(UrlConst.SOCIAL_INSTAGRAM);
        }
    }

    @OnClick(R.id.item_main_drawer_footer_sns_youtube_icon)
    void moveYoutubeOutLink() {
        if (listener != null) {
            listener.moveOutLink(UrlConst.SOCIAL_YOUTUBE);
        }
    }

    @OnClick(R.id.item_main_drawer_footer_sns_weibo_icon)
    void moveWeiboOutLink() {
        if (listener != null) {
            listener.moveOutLink(UrlConst.SOCIAL_WEIBO);
        }
    }

    @OnClick(R.id.item_main_drawer_footer_sns_flickr_icon)
    void moveFlickrOutLink() {
        if (listener != null) {
            listener.moveOutLink(UrlConst.SOCIAL_FLICKR);
        }
    }

    /**
     * Sets every styled view, then makes both the divider and the torch-relay entry visible, which
     * undoes any GONE left by an earlier bind of this holder.
     */
    private void bindOlympicStyle() {
        mTorchRelayLayout.setBackgroundResource(R.drawable.bg_color_nor_00000000_pre_1fffffff_sel_1fffffff);
        mTorchRelayIconImage.setBackgroundResource(R.drawable.icon_menu_torch);
        mTorchRelayText.setTextColor(getColorStateList(R.color.text_color_nor_b3ffffff_sel_ffffff));
        mTorchRelayText.setText(mContext.getString(R.string.main_drawer_olympic_torch_relay));
        mDivider.setBackgroundColor(getColor(R.color.color_33ffffff));
        mDivider.setVisibility(View.VISIBLE);
        mTorchRelayLayout.setVisibility(View.VISIBLE);
    }

    private void bindParalympicStyle() {
        mTorchRelayLayout.setBackgroundResource(R.drawable.bg_color_nor_00000000_pre_1f4d1904_sel_1f4d1904);
        mTorchRelayIconImage.setBackgroundResource(R.drawable.icon_menu_torch_brown);
        mTorchRelayText.setTextColor(getColorStateList(R.color.text_color_nor_b34d1904_sel_4d1904));
        mTorchRelayText.setText(mContext.getString(R.string.main_drawer_paralympic_torch_relay));
        mDivider.setBackgroundColor(getColor(R.color.color_334d1904));
        mDivider.setVisibility(View.VISIBLE);
        // Unlike the Olympic style, the entry shows only when the full-menu flag is set, while the
        // divider shows either way.
        if (BuildConst.IS_FULL_MENU) {
            mTorchRelayLayout.setVisibility(View.VISIBLE);
        } else {
            mTorchRelayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only visibility changes here, so colours and text keep whatever an earlier bind set.
     */
    private void hideTorchRelay() {
        mDivider.setVisibility(View.GONE);
        mTorchRelayLayout.setVisibility(View.GONE);
    }
}

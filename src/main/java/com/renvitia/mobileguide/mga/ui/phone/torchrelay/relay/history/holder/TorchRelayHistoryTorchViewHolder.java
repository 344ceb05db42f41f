package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.TorchRelayHistoryAdapter;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.TorchRelayHistoryData;
import com.renvitia.mobileguide.mga.utils.DeviceUtils;

import java.util.ArrayList;

import unnamed.TorchRelayHistoryTorchClickListener;

public class TorchRelayHistoryTorchViewHolder extends BaseViewHolder<TorchRelayHistoryData> implements ViewPager.OnPageChangeListener{

    @BindView(R.id.item_torch_relay_history_torch_pager)
    ZoomViewPager mPager;

    /**
     * Reached from each torch page through the nested page holder; it may be null, and then taps
     * do nothing.
     */
    private TorchRelayHistoryAdapter.OnItemClickListener itemClickListener;
    private TorchPagerAdapter adapter;
    /**
     * updateDimens sets itemWidth, sidePadding, pageMargin and remainingWidth, and the padding
     * code reads them; remainingWidth is the screen width left after one item and one side
     * padding.
     */
    private int itemWidth;
    private int sidePadding;
    private int remainingWidth;
    private int pageMargin;

    public TorchRelayHistoryTorchViewHolder(ViewGroup parent,
                                            TorchRelayHistoryAdapter.OnItemClickListener itemClickListener) {
        super(parent, R.layout.item_torch_relay_history_torch);
        this.itemClickListener = itemClickListener;
        // mPager must already be set at this point, since setUpPager calls it without a null
        // check.
        setUpPager();
    }

    @Override
    public void bindViewHolder(TorchRelayHistoryData data, int position) {
        if (adapter != null) {
            adapter.setTorches(data.getTorchList());
            updateDimens();
            updatePagerPadding();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Repadding as the pager starts settling gives the arriving page its first, last or middle
        // padding; the other two callbacks do nothing.
        if (state == ViewPager.SCROLL_STATE_SETTLING) updatePagerPadding();
    }

    private void setUpPager() {
        adapter = new TorchPagerAdapter();
        updateDimens();
        mPager.setAdapter(adapter);
        mPager.setPageMargin(pageMargin);

        // Only handsets repad during swipes; on tablets the padding changes only when the row is
        // bound.
        if (!BuildConst.IS_TABLET) {
            mPager.addOnPageChangeListener(this);
        }
    }

    private void updateDimens() {
        int screenWidth = DeviceUtils.getWidthPx();
        if (BuildConst.IS_TABLET) {
            // Tablet
            itemWidth = mContext.getResources().getDimensionPixelSize(R.dimen._409px);
            sidePadding = mContext.getResources().getDimensionPixelSize(R.dimen._80px);
            pageMargin = mContext.getResources().getDimensionPixelSize(R.dimen._30px);
        } else {
            // Handset
            itemWidth = mContext.getResources().getDimensionPixelSize(R.dimen._816px);
            sidePadding = mContext.getResources().getDimensionPixelSize(R.dimen._64px);
            pageMargin = mContext.getResources().getDimensionPixelSize(R.dimen._60px);
        }

        // Example with a 1080 px screen, an 816 px item and 64 px side padding: remainingWidth =
        // 1080 - 816 - 64 = 200.
        remainingWidth = screenWidth - itemWidth - sidePadding;
    }

    private void updatePagerPadding() {

        // Nothing happens until a torch list is bound, because the page count comes from that
        // list.
        if (mPager == null || adapter == null || adapter.getTorches() == null) return;

        int position = mPager.getCurrentItem();
        int pageCount = adapter.getTorches().size();

        int padding_left = 0;
        int padding_right = 0;

        // With the example sizes, the first of several pages gets 64 on the left and 200 on the
        // right, so it sits at the left edge, and the last page is the mirror image. Every other
        // case gets (64 + 200) / 2 = 132 on each side, which centres the 816 px page; integer
        // division drops an odd pixel.
        if (exceedsScreenWidth(pageCount) && position == 0) {
            // 첫번째 페이지
            padding_left = sidePadding;
            padding_right = remainingWidth;
        } else if (exceedsScreenWidth(pageCount) && position == pageCount - 1) {
            // 마지막 페이지
            padding_left = remainingWidth;
            padding_right = sidePadding;
        } else {
            // 모든 페이지
            padding_left = (sidePadding + remainingWidth) / 2;
            padding_right = (sidePadding + remainingWidth) / 2;
        }

        mPager.setPadding(padding_left, 0, padding_right, 0);
    }

    private boolean exceedsScreenWidth(int count) {
        int screenWidth = DeviceUtils.getWidthPx();
        // When the screen width is unchanged, this equals screenWidth + (count - 1) * (itemWidth +
        // pageMargin), so with positive sizes it exceeds the screen exactly when count is 2 or
        // more. For 2 pages with a 60 px margin it gives 1080 + 876 = 1956.
        int itemsWidth = (itemWidth * count) + (pageMargin * (count - 1)) + sidePadding + remainingWidth;
        return itemsWidth > screenWidth;
    }

    /**
     * Each position gets a freshly inflated page, which is removed again on destroy; the adapter
     * keeps the list reference it was given.
     */
    class TorchPagerAdapter extends PagerAdapter {
        private ArrayList<TorchRelayHistoryData.Torch> torches;
        /**
         * One page holder serves every page: each instantiateItem rebinds its view fields to the
         * new page, while each root's click listener is created with that page's own torch.
         */
        private TorchPagerViewHolder pagerViewHolder;

        private TorchPagerAdapter() {
            pagerViewHolder = new TorchPagerViewHolder();
            pagerViewHolder.outerViewHolder = TorchRelayHistoryTorchViewHolder.this;
        }

        @Override
        public int getCount() {
            return (torches == null ? 0 : torches.size());
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View rootView = inflater.inflate(R.layout.item_torch_relay_history_torch_pager,
                    container, false);
            ButterKnife.bind(pagerViewHolder, rootView);
            // torches is non-null here, because getCount stays zero until setTorches supplies a
            // list.
            pagerViewHolder.bindTorch(torches.get(position));
            container.addView(rootView);
            return rootView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (container != null && object != null && object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so
            // a new torch list is drawn in full.
            return POSITION_NONE;
        }

        private void setTorches(ArrayList<TorchRelayHistoryData.Torch> torches) {
            this.torches = torches;
            notifyDataSetChanged();
        }

        private ArrayList<TorchRelayHistoryData.Torch> getTorches() {
            return this.torches;
        }
    }

    public static class TorchPagerViewHolder {

        private TorchRelayHistoryTorchViewHolder outerViewHolder;

        @BindView(R.id.item_torch_relay_history_torch_pager_root_view)
        View mRootView;

        @BindView(R.id.item_torch_relay_history_torch_pager_image)
        ImageView mTorchImage;

        @BindView(R.id.item_torch_relay_history_torch_pager_text)
        TextView mNameText;

        TorchPagerViewHolder() {

        }

        private void bindTorch(TorchRelayHistoryData.Torch torch) {

            // root
            if (mRootView != null) {
                mRootView.setOnClickListener(TorchRelayHistoryTorchClickListener.create(this, torch));
            }

            // image
            if (mTorchImage != null) {
                mTorchImage.setImageResource(torch.getImageResId());
            }

            // name
            if (mNameText != null) {
                mNameText.setText(torch.getTitleResId());
            }
        }

        /**
         * Forwards the torch id to the outer row's showTorchDetail; when no listener was given,
         * the tap is ignored.
         */
        public static void onTorchClick(TorchPagerViewHolder viewHolder,
                                        TorchRelayHistoryData.Torch torch, View view) {

            if (viewHolder.getOuterViewHolder().itemClickListener != null) {
                viewHolder.getOuterViewHolder().itemClickListener.showTorchDetail(torch.getTorchId());
            }
        }

        private TorchRelayHistoryTorchViewHolder getOuterViewHolder() {
            return outerViewHolder;
        }
    }
}

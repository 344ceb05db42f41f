/*
 * Builds the tag board section: it inflates the layout into a given parent, binds the views and
 * routes the "more" button to a supplied listener. bindViewHolder sets the title and the page
 * margin. It then pads the pager sideways so neighbouring pages show at the edges, and installs
 * the adapter, which also listens for page changes. setViewVisibility shows or hides the whole
 * section through its root view.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.phone.home.adapter.HomeTagBoardAdapter;
import com.renvitia.mobileguide.mga.utils.DeviceUtils;

public class HomeTagBoardViewHolder {
    /**
     * Application context, used only to resolve dimensions; inflation and strings use the parent's
     * context.
     */
    private Context context;
    private View.OnClickListener clickListener;
    ViewGroup parent;

    @BindView(R.id.item_home_tag_board_layout_root_view)
    View mRootView;

    @BindView(R.id.item_home_tag_board_layout_view_pager)
    ViewPager mViewPager;

    @BindView(R.id.item_home_tag_board_layout_title_text)
    TextView mTitleText;


    public HomeTagBoardViewHolder(ViewGroup parent, View.OnClickListener listener) {
        context = BaseApplication.getContext();
        this.parent = parent;
        clickListener = listener;
        View view = LayoutInflater.from(this.parent.getContext()).inflate(R.layout.item_home_tag_board_layout, parent, false);
        ButterKnife.bind(this, view);
        parent.addView(view);
    }

    /**
     * Invoked through the binding's debounced click listener; a null listener makes the click a
     * no-op.
     */
    @OnClick(R.id.item_home_tag_board_more_button)
    void showMoreTagBoard(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public void bindViewHolder(HomeTagBoardAdapter adapter) {
        if (mTitleText != null && parent != null) {
            mTitleText.setText(parent.getContext().getString(R.string.cheer_up_tab_tag_board));
        }

        if (mViewPager != null) {
            // pageMargin holds a dimension resource id, not pixels; it is converted to pixels on
            // the next line.
            int pageMargin = BuildConst.IS_TABLET ?  R.dimen._28px : R.dimen._46px;
            mViewPager.setPageMargin(context.getResources().getDimensionPixelSize(pageMargin));
            updateViewPagerPadding();

            if (adapter != null) {
                // instanceof is false for a null adapter, so the first bind skips the removal.
                if (mViewPager.getAdapter() instanceof HomeTagBoardAdapter) {
                    mViewPager.removeOnPageChangeListener((HomeTagBoardAdapter) mViewPager.getAdapter());
                }
                mViewPager.setAdapter(adapter);
                // The adapter also listens for page changes. The previous adapter is removed as a
                // listener before the new one is added.
                mViewPager.addOnPageChangeListener(adapter);
            }
        }
    }

    public void setViewVisibility(boolean visible) {
        if (mRootView != null) {
            mRootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Tablet: the right padding is what remains after the left padding and one card width. For
     * example, if the dimensions resolve to 80 and 440 pixels on a 1200-pixel-wide screen, right =
     * 1200 - 440 - 80 = 680. Phones use the same dimension on both sides.
     */
    private void updateViewPagerPadding() {
        int paddingLeft, paddingRight;

        if(BuildConst.IS_TABLET){
            //TABLET
            paddingLeft = context.getResources().getDimensionPixelSize(R.dimen._80px);
            int cardWidth = context.getResources().getDimensionPixelSize(R.dimen._440px);
            paddingRight = DeviceUtils.getWidthPx() - cardWidth - paddingLeft;
        }else{
            paddingLeft =  context.getResources().getDimensionPixelSize(R.dimen._120px);
            paddingRight =  context.getResources().getDimensionPixelSize(R.dimen._120px);
        }
        // Top and bottom padding are zero, so only horizontal peeking is affected.
        mViewPager.setPadding(paddingLeft, 0,  paddingRight, 0);
    }
}

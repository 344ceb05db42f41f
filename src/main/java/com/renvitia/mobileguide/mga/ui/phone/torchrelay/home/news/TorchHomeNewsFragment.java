/*
 * Torch-relay home section with a swipeable highlights pager and a short news list, both filled by
 * setContent. onViewCreated builds each adapter over a list this fragment owns. setContent later
 * clears and refills those same lists and notifies the adapters, so it has effect only after the
 * view exists. Page changes drive the visibility of the left and right arrows, and both more-links
 * move the drawer focus to the newsroom item.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchContentsElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;

import java.util.ArrayList;

import unnamed.TorchHomeHighlightsPagerAdapter;

public class TorchHomeNewsFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    private final String tag = TorchHomeNewsFragment.class.getSimpleName();

    @BindView(R.id.torch_home_news_highlights_pager) ZoomViewPager mViewPager;
    @BindView(R.id.torch_home_news_highlights_more_button_layout) View mHighlightTitleText;
    @BindView(R.id.torch_home_news_highlights_pager_layout) View mHighlightPagerLayout;
    @BindView(R.id.torch_home_news_more_button_layout) View mNewsTitleText;
    @BindView(R.id.torch_home_news_highlights_pager_arrow_left_button) View mLeftArrowButton;
    @BindView(R.id.torch_home_news_highlights_pager_arrow_right_button) View mRightArrowButton;
    @BindView(R.id.torch_home_news_recycler) RecyclerView mNewsRecycler;

    private TorchHomeHighlightsPagerAdapter highlightAdapter;
    private ArrayList<TorchHomeHighlightsData> highlightList;

    private TorchHomeNewsAdapter newsAdapter;
    private ArrayList<ResTorchContentsElement.News> newsList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both setups must run before setContent; until then the update methods return early,
        // because the lists and adapters are still null.
        setupHighlightPager();
        setupNewsRecycler();
    }

    @OnClick({R.id.torch_home_news_highlights_more_button_layout, R.id.torch_home_news_more_button_layout})
    void viewMoreNews() {
        setDrawerFocusedItem(DrawerFactory.TR_NEWSROOM);
    }

    @OnClick(R.id.torch_home_news_highlights_pager_arrow_left_button)
    void showPrevItem() {
        if (mViewPager == null)
            return;

        int currentIndex = mViewPager.getCurrentItem();
        // Moves one page back; onPageSelected then refreshes the arrows for the new index.
        mViewPager.setCurrentItem(currentIndex - 1);
    }

    @OnClick(R.id.torch_home_news_highlights_pager_arrow_right_button)
    void showNextItem() {
        int currentIndex = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(currentIndex + 1);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_home_news;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The arrows depend on the current index, so they are recomputed on every selection,
        // whether it comes from a swipe or an arrow tap.
        updateArrowButtons();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setContent(ResTorchContentsElement.Content content) {
        updateHighlights(content);
        updateNews(content);
    }

    private void updateHighlights(ResTorchContentsElement.Content content) {
        // Returns early if setupHighlightPager has not yet run.
        if (highlightList == null || highlightAdapter == null)
            return;

        // Clears and notifies first, so the pager drops the old pages even when the new content
        // has no galleries.
        highlightList.clear();
        highlightAdapter.notifyDataSetChanged();

        ArrayList<TorchHomeHighlightsData> highlights = new ArrayList<>();
        if (content != null && content.galleryList != null) {
            for (ResTorchContentsElement.Gallery gallery : content.galleryList) {
                // Gallery type "V" or "VR" counts as video. Any other type, including a null
                // gallery, builds image data; a null gallery yields an entry with only its content
                // type set.
                boolean isVideoGallery = isHighlightGallery(gallery);
                highlights.add(new TorchHomeHighlightsData(gallery, isVideoGallery));
            }
        }

        // With no highlights, updateArrowButtons hides both arrows (size 0). The header and pager
        // layout keep their current visibility.
        if (highlights.isEmpty()) {
            updateArrowButtons();
            return;
        }

        highlightList.addAll(highlights);
        highlightAdapter.notifyDataSetChanged();
        updateArrowButtons();

        // This method only ever shows the header and pager layout, so once shown they stay visible
        // after a later empty refresh.
        if (mHighlightTitleText != null) {
            mHighlightTitleText.setVisibility(View.VISIBLE);
        }
        if (mHighlightPagerLayout != null) {
            mHighlightPagerLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updateNews(ResTorchContentsElement.Content content) {
        if (newsList == null || newsAdapter == null)
            return;

        newsList.clear();
        newsAdapter.notifyDataSetChanged();

        if (content != null && content.newsList != null) {
            // All items are kept; the adapter shows at most its cap.
            newsList.addAll(content.newsList);
        }

        // Like the highlights, an empty result leaves the header's visibility unchanged.
        if (newsList.isEmpty())
            return;

        newsAdapter.notifyDataSetChanged();

        if (mNewsTitleText != null) {
            mNewsTitleText.setVisibility(View.VISIBLE);
        }
    }

    private void setupHighlightPager() {
        highlightList = new ArrayList<>();
        highlightAdapter = new TorchHomeHighlightsPagerAdapter(getContext(), highlightList);
        // Keeps one page on each side of the current page alive, so a neighbour is ready when
        // swiping or tapping an arrow.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(highlightAdapter);
        mViewPager.addOnPageChangeListener(this);
        // The list is still empty here, so this hides both arrows.
        updateArrowButtons();
    }

    private void setupNewsRecycler() {
        RecyclerView.LayoutManager layoutManager;
        // Tablets get a two-column grid and phones a single column. With the adapter cap, that is
        // 4 items in two rows on a tablet and 3 stacked rows on a phone.
        if (BuildConst.IS_TABLET) {
            layoutManager = new GridLayoutManager(getActivity(), 2);
            ((GridLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        } else {
            layoutManager = new LinearLayoutManager(getActivity());
            ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
            ((LinearLayoutManager) layoutManager).setAutoMeasureEnabled(true);
        }

        newsList = new ArrayList<>();
        mNewsRecycler.setLayoutManager(layoutManager);
        mNewsRecycler.setNestedScrollingEnabled(false);
        mNewsRecycler.setHasFixedSize(false);
        // Touches are not split across child views, so two rows cannot be pressed at the same
        // time.
        mNewsRecycler.setMotionEventSplittingEnabled(false);
        newsAdapter = new TorchHomeNewsAdapter(newsList);
        mNewsRecycler.setAdapter(newsAdapter);
    }

    private void updateArrowButtons() {
        if (highlightAdapter == null || mViewPager == null || highlightList == null)
            return;

        // With zero or one page both arrows are hidden. Otherwise the first page hides only the
        // left arrow, the last page (count - 1) hides only the right, and a middle page shows
        // both; e.g. with 3 pages at index 1, both are visible.
        if (highlightList.size() <= 1) {
            mLeftArrowButton.setVisibility(View.GONE);
            mRightArrowButton.setVisibility(View.GONE);
        } else {
            if (mViewPager.getCurrentItem() == 0) {
                mLeftArrowButton.setVisibility(View.GONE);
                mRightArrowButton.setVisibility(View.VISIBLE);
            } else if (mViewPager.getCurrentItem() == highlightAdapter.getCount()-1) {
                mLeftArrowButton.setVisibility(View.VISIBLE);
                mRightArrowButton.setVisibility(View.GONE);
            } else {
                mLeftArrowButton.setVisibility(View.VISIBLE);
                mRightArrowButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean isHighlightGallery(ResTorchContentsElement.Gallery gallery) {
        return (gallery != null
                && (TextUtils.equals(gallery.galleryType, "V")
                    || TextUtils.equals(gallery.galleryType, "VR")));
    }

}

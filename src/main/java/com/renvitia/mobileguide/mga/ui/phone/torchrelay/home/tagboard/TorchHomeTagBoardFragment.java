/*
 * Shows a horizontally paged board of posts fetched through TagBoardHelper and loads further pages
 * on demand. onViewCreated builds the ViewPager and its adapter, then requests the first page, and
 * that outcome lands in applyInitialResult, which fills the adapter or hides the whole board when
 * nothing came back. When the adapter calls requestLoadMore, a progress indicator is shown, and
 * load-more outcomes go through applyLoadMoreResult, which adds the posts and hides the progress.
 * pageIndex and hasNextPage are the paging state that both paths share, and the current
 * subscription is held so it can be disposed when the view goes away.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.tagboard;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import io.reactivex.disposables.Disposable;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.phone.home.adapter.HomeTagBoardAdapter;
import com.renvitia.mobileguide.mga.utils.DeviceUtils;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardData;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardHelper;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardListItemListener;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardPostData;

import unnamed.TorchHomeTagBoardDataConsumer;
import unnamed.TorchHomeTagBoardErrorConsumer;
import unnamed.TorchHomeTagBoardShowListener;
import unnamed.TorchHomeTagBoardUpdateConsumer;
import unnamed.TorchHomeTagBoardLoadErrorConsumer;

public class TorchHomeTagBoardFragment extends BaseFragment implements TagBoardListItemListener {
    private final String tag = TorchHomeTagBoardFragment.class.getSimpleName();

    @BindView(R.id.torch_home_tag_board_root_view)
    View mRootView;

    @BindView(R.id.torch_home_tag_board_pager)
    ViewPager mViewPager;

    private HomeTagBoardAdapter adapter;

    /**
     * Holds the latest request subscription, which onDestroyView disposes so a late response does
     * not reach views that have been released.
     */
    private Disposable tagBoardDisposable;

    /**
     * True only when the last response allowed another page. requestLoadMore clears it before
     * requesting, so repeated calls while a request is pending are ignored.
     */
    private boolean hasNextPage;
    /**
     * Counts pages that returned at least one post. Requests always ask for pageIndex + 1, so the
     * first request is page 1, and after two successful loads the next request asks for page 3.
     */
    private int pageIndex = 0;

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_home_tag_board;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();
        loadTagBoard();
    }

    @Override
    public void onDestroyView() {
        if (tagBoardDisposable != null) {
            tagBoardDisposable.dispose();
            tagBoardDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The tablet right padding depends on the current screen width, which changes on rotation,
        // so the padding is recomputed here.
        updatePagePadding();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void showItemDetail(TagBoardPostData data) {
        LogHelper.d(tag, "showItemDetail():: " + data.getNetworkType());
        TagBoardHelper.INSTANCE.showDetailDialog(data, getActivity().getSupportFragmentManager());
    }

    @Override
    public void moveUserProfileOutLink(TagBoardPostData data) {
        LogHelper.d(tag, "moveUserProfileOutLink():: " + data.getNetworkType());
        TagBoardHelper.INSTANCE.moveUserProfileOutLink(data, getContext());
    }

    @Override
    public void requestLoadMore() {
        // Ignores the call until a response has set hasNextPage again, and also before
        // setupViewPager has created the adapter.
        if (!hasNextPage || adapter == null) return;

        LogHelper.d(tag, "requestLoadMore");

        hasNextPage = false;
        requestMoreTagBoard();
    }

    private void setupViewPager() {
        adapter = new HomeTagBoardAdapter(this);
        mViewPager.setAdapter(adapter);
        // The adapter is also registered as the page-change listener, so it sees page switches as
        // well as holding the data.
        mViewPager.addOnPageChangeListener(adapter);
        int pageMarginResId = BuildConst.IS_TABLET ? R.dimen._28px : R.dimen._46px;
        mViewPager.setPageMargin(getResources().getDimensionPixelSize(pageMarginResId));
        updatePagePadding();
    }

    private void loadTagBoard() {
        LogHelper.d(tag, "requestTagBoard");

        // The page number is one past the pages already loaded, and the returned stream is
        // consumed by objects created around this fragment.
        tagBoardDisposable = TagBoardHelper.INSTANCE.getTagBoard("P", pageIndex + 1)
                .subscribe(TorchHomeTagBoardDataConsumer.create(this), TorchHomeTagBoardErrorConsumer.create(this));
    }

    /**
     * This is a static entry point that takes the fragment explicitly. Success and failure both
     * funnel into applyInitialResult, with null passed for whichever value is absent.
     */
    public static void onInitialTagBoardLoaded(TorchHomeTagBoardFragment fragment, TagBoardData tagBoardData) throws Exception {
        fragment.applyInitialResult(tagBoardData, null);
    }

    public static void onInitialTagBoardFailed(TorchHomeTagBoardFragment fragment, Throwable throwable) throws Exception {
        LogHelper.e(fragment.tag, "Exception: " + throwable.getMessage());
        fragment.applyInitialResult(null, throwable);
    }

    private void requestMoreTagBoard() {
        LogHelper.d(tag, "loadMoreTagBoard");

        // The progress indicator stays up until applyLoadMoreResult calls hideProgress.
        showProgress(TorchHomeTagBoardShowListener.create(this));
    }

    public static void retryTagBoardRequest(TorchHomeTagBoardFragment fragment, DialogInterface dialog) {
        // The subscription is stored in tagBoardDisposable so that onDestroyView can dispose it.
        fragment.tagBoardDisposable = TagBoardHelper.INSTANCE.getTagBoard("P", fragment.pageIndex + 1)
                .subscribe(TorchHomeTagBoardUpdateConsumer.create(fragment), TorchHomeTagBoardLoadErrorConsumer.create(fragment));
    }

    public static void onLoadMoreTagBoardLoaded(TorchHomeTagBoardFragment fragment, TagBoardData tagBoardData) throws Exception {
        fragment.applyLoadMoreResult(tagBoardData, null);
    }

    public static void onLoadMoreTagBoardFailed(TorchHomeTagBoardFragment fragment, Throwable throwable) throws Exception {
        LogHelper.e(fragment.tag, "Exception: " + throwable.getMessage());
        fragment.applyLoadMoreResult(null, throwable);
    }

    private void updatePagePadding() {
        int leftPadding;
        int rightPadding;
        // On a tablet the right padding is whatever width remains after the side menu and the left
        // padding. For example, if the dimensions resolve to 80 and 440 on a 1600 px wide screen,
        // the right padding is 1600 - 440 - 80 = 1080. On a phone both sides use the same
        // dimension.
        if (BuildConst.IS_TABLET) {
            leftPadding = getResources().getDimensionPixelSize(R.dimen._80px);
            int sideMenuPxSize = getResources().getDimensionPixelSize(R.dimen._440px);
            int deviceWidthPx = DeviceUtils.getWidthPx();
            rightPadding = deviceWidthPx - sideMenuPxSize - leftPadding;
        } else {
            leftPadding = getResources().getDimensionPixelSize(R.dimen._120px);
            rightPadding = getResources().getDimensionPixelSize(R.dimen._120px);
        }
        mViewPager.setPadding(leftPadding, 0, rightPadding, 0);
    }

    private void applyInitialResult(TagBoardData tagBoardData, Throwable throwable) {
        // Null data, a null list and an empty list all count as nothing to show, so the whole
        // board is hidden, and this also happens when the request failed.
        if (tagBoardData == null || tagBoardData.getPostList() == null || tagBoardData.getPostList().isEmpty()) {
            if (mRootView != null) mRootView.setVisibility(View.GONE);
        } else {
            if (mRootView != null) mRootView.setVisibility(View.VISIBLE);
            if (adapter != null) {
                // Passes false here, where the load-more path passes true.
                adapter.setDataList(tagBoardData.getPostList(), false);
                adapter.notifyDataSetChanged();
            }
            // pageIndex advances only when posts arrived, so an empty or failed response leaves
            // the next request on the same page.
            pageIndex++;
        }
        // This is computed from both the data and the error, and it is set even on failure, so
        // load-more comes back only if the helper reports another page.
        hasNextPage = TagBoardHelper.INSTANCE.hasNextTagBoard(tagBoardData, throwable);
    }

    private void applyLoadMoreResult(TagBoardData tagBoardData, Throwable throwable) {
        if (tagBoardData == null || tagBoardData.getPostList() == null || tagBoardData.getPostList().isEmpty()) {
            LogHelper.e(tag, "Load more failed");
        } else {
            // Posts are added only when the adapter already holds a list, but pageIndex still
            // advances when it does not.
            if (adapter != null && adapter.getDataList() != null) {
                adapter.setDataList(tagBoardData.getPostList(), true);
                adapter.notifyDataSetChanged();
            }
            pageIndex++;
        }
        hasNextPage = TagBoardHelper.INSTANCE.hasNextTagBoard(tagBoardData, throwable);
        // Pairs with the showProgress call in requestMoreTagBoard and runs on success and failure
        // alike.
        hideProgress();
    }

}

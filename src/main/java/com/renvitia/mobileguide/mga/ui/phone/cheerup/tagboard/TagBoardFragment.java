/*
 * Shows a grid of posts for a tag board chosen from a spinner, loading pages in order through
 * TagBoardHelper. Each load starts with showProgress, and the show listener runs the fetch. The
 * first page rebuilds the list through showBoardPage; later pages, requested when the adapter
 * calls requestLoadMore, are appended through appendBoardPage. The page, hasMore and boardId
 * fields carry paging state across these callbacks. Swipe-to-refresh and retry both reload from
 * the first page.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerAdapter;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerData;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardData;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardHelper;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardListItemListener;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardPostData;

import java.util.ArrayList;

import unnamed.TagBoardAdapter;
import unnamed.TagBoardDataConsumer;
import unnamed.TagBoardNextDialogShowListener;
import unnamed.TagBoardDialogShowListener;
import unnamed.TagBoardErrorConsumer;
import unnamed.TagBoardRefreshListener;
import unnamed.TagBoardReloadDataConsumer;
import unnamed.TagBoardReloadErrorConsumer;
import unnamed.TagBoardRetryListener;
import unnamed.TagBoardSpinnerSelectListener;

public class TagBoardFragment extends BaseFragment implements TagBoardListItemListener {
    private final String logTag = TagBoardFragment.class.getSimpleName();

    /**
     * Created once and reused across configuration changes, so loaded items survive a relayout.
     */
    private TagBoardAdapter listAdapter;
    private SpinnerAdapter spinnerAdapter;
    /**
     * Cleared before each load-more request and recomputed from every response, so repeated scroll
     * callbacks cannot stack duplicate requests.
     */
    private boolean hasMore;
    /**
     * Number of pages shown so far; each request asks for page + 1, so 0 means the next fetch is
     * page 1.
     */
    private int page;
    /**
     * Code of the board last fetched; it is set only in fetchBoard.
     */
    private String boardId;

    @BindView(R.id.cheer_on_tag_board_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.cheer_on_tag_board_recycler)
    RecyclerView mRecyclerView;

    @BindArray(R.array.tag_board_hash_tag_list)
    String[] mSpinnerEngList;
    @BindArray(R.array.tag_board_hash_tag_list_korean)
    String[] mSpinnerKorList;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        page = 0;
        setupRecyclerView();
        setupListeners();
        reloadBoard();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setupRecyclerView();
        setupListeners();
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cheer_on_tag_board;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void showProgress(DialogInterface.OnShowListener onShowListener) {
        // During a swipe refresh the layout's own spinner is already showing, so the dialog is
        // skipped and the listener is called at once with a null dialog, which starts the fetch
        // immediately.
        if (isRefreshing()) {
            onShowListener.onShow(null);
        } else {
            super.showProgress(onShowListener);
        }
    }

    @Override
    public void hideProgress() {
        // Mirrors showProgress: it stops the swipe spinner if that is active, and otherwise
        // dismisses the dialog.
        if (isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        } else {
            super.hideProgress();
        }
    }

    @Override
    public void showItemDetail(TagBoardPostData postData) {
        LogHelper.d(logTag, "showItemDetail():: " + postData.getNetworkType());
        TagBoardHelper.INSTANCE.showDetailDialog(postData, getActivity().getSupportFragmentManager());
    }

    @Override
    public void moveUserProfileOutLink(TagBoardPostData postData) {
        LogHelper.d(logTag, "moveUserProfileOutLink():: " + postData.getNetworkType());
        TagBoardHelper.INSTANCE.moveUserProfileOutLink(postData, getContext());
    }

    @Override
    public void requestLoadMore() {
        // Needs an adapter, a last response that reported more pages, and a selected board code;
        // the next page is fetched for the spinner's current selection, not for boardId.
        if (hasMore && listAdapter != null) {
            SpinnerData selectedData = getSpinnerAdapter().getSelectedData();
            if (selectedData != null && selectedData.getCode() != null) {
                LogHelper.d(logTag, "requestLoadMore");
                hasMore = false;
                requestMoreTagBoard(selectedData.getCode());
            }
        }
    }

    private void setupRecyclerView() {
        // Tablets show 4 columns and phones 3; the span lookup widens non-post rows to this count.
        int spanCount = BuildConst.IS_TABLET ? 4 : 3;
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setSpanSizeLookup(createSpanSizeLookup(spanCount));
        if (listAdapter == null) {
            listAdapter = new TagBoardAdapter(this);
        }
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        // With splitting off, a multi-finger touch is not dispatched to two grid cells at once.
        mRecyclerView.setMotionEventSplittingEnabled(false);
        mRecyclerView.setAdapter(listAdapter);
    }

    private void setupListeners() {
        setRetryRequestListener(TagBoardRetryListener.create(this));
        mRefreshLayout.setOnRefreshListener(TagBoardRefreshListener.create(this));
    }

    private void reloadBoard() {
        // getSpinnerAdapter builds the spinner data on first use, so this works before any
        // selection; with no selected code, nothing is requested.
        SpinnerData selectedData = getSpinnerAdapter().getSelectedData();
        if (selectedData != null && selectedData.getCode() != null) {
            page = 0;
            requestTagBoard(selectedData.getCode());
        }
    }

    private void requestTagBoard(String boardId) {
        LogHelper.d(logTag, "requestTagBoard:: boardId: " + boardId);
        // The fetch runs in the show listener, after the progress dialog appears or immediately
        // during a swipe refresh.
        showProgress(TagBoardDialogShowListener.create(this, boardId));
    }

    public static void fetchBoard(TagBoardFragment targetFragment, String boardId, DialogInterface dialog) {
        // boardId is recorded when the fetch starts, not when the data arrives, so
        // onSpinnerItemSelected compares against the board being loaded.
        targetFragment.boardId = boardId;
        // page is 0 after reloadBoard or a spinner change, so this asks for page 1.
        TagBoardHelper.INSTANCE.getTagBoard(boardId, targetFragment.page + 1).subscribe(
                TagBoardReloadDataConsumer.create(targetFragment),
                TagBoardReloadErrorConsumer.create(targetFragment)
        );
    }

    public static void onBoardLoaded(TagBoardFragment targetFragment, TagBoardData response) throws Exception {
        targetFragment.showBoardPage(response, null);
    }

    public static void onBoardLoadError(TagBoardFragment targetFragment, Throwable throwable) throws Exception {
        LogHelper.e(targetFragment.logTag, "Exception: " + throwable.getMessage());
        targetFragment.showBoardPage(null, throwable);
    }

    private void requestMoreTagBoard(String boardId) {
        LogHelper.d(logTag, "requestLoadMoreTagBoard");
        showProgress(TagBoardNextDialogShowListener.create(this, boardId));
    }

    /**
     * Unlike fetchBoard, this leaves boardId unchanged; with two pages shown it asks for page 3.
     */
    public static void fetchBoardNext(TagBoardFragment targetFragment, String boardId, DialogInterface dialog) {
        TagBoardHelper.INSTANCE.getTagBoard(boardId, targetFragment.page + 1).subscribe(
                TagBoardDataConsumer.create(targetFragment),
                TagBoardErrorConsumer.create(targetFragment)
        );
    }

    public static void onMoreBoardLoaded(TagBoardFragment targetFragment, TagBoardData tagBoardData) throws Exception {
        targetFragment.appendBoardPage(tagBoardData, null);
    }

    public static void onMoreBoardLoadError(TagBoardFragment targetFragment, Throwable throwable) throws Exception {
        LogHelper.e(targetFragment.logTag, "Exception: " + throwable.getMessage());
        targetFragment.appendBoardPage(null, throwable);
    }

    private void showBoardPage(TagBoardData tagBoardData, Throwable throwable) {
        // postList is null both when no response came and when the response has no list; both
        // cases are treated as a network error.
        ArrayList<TagBoardPostData> postList = tagBoardData != null ? tagBoardData.getPostList() : null;
        if (tagBoardData != null && postList != null) {
            if (postList.isEmpty()) {
                showEmptyView();
            } else {
                hideEmptyView();
                ArrayList<TagBoardListData> listData = new ArrayList<>();
                // The list has one spinner header row (type 200), one row per post (201), then
                // rows of types 202 and 203, so five posts give eight items.
                listData.add(new TagBoardListData(getSpinnerAdapter()));
                for (TagBoardPostData item : postList) {
                    listData.add(new TagBoardListData(item));
                }
                listData.add(new TagBoardListData(202));
                listData.add(new TagBoardListData(203));
                listAdapter.setItems(listData);
                // page advances only when posts were shown, so an empty board or an error leaves
                // it at 0 and a retry asks for page 1 again.
                page++;
            }
        } else {
            // throwable is null here when a response arrived without a post list.
            showNetworkErrorView(throwable);
        }
        // hasMore is recomputed on every outcome, including errors, and the progress indicator is
        // hidden last.
        hasMore = TagBoardHelper.INSTANCE.hasNextTagBoard(tagBoardData, throwable);
        hideProgress();
    }

    private void appendBoardPage(TagBoardData tagBoardData, Throwable throwable) {
        ArrayList<TagBoardPostData> postList = tagBoardData != null ? tagBoardData.getPostList() : null;
        // A failed or empty next page is only logged and page stays the same, so a later load-more
        // asks for the same page again if the helper reports more.
        if (tagBoardData == null || postList == null || postList.isEmpty()) {
            LogHelper.e(logTag, "Load more failed");
        } else {
            page++;
            ArrayList<TagBoardListData> listData = new ArrayList<>();
            for (TagBoardPostData item : postList) {
                listData.add(new TagBoardListData(item));
            }
            // Only post rows are appended here; no header or trailing rows are added.
            listAdapter.appendItems(listData);
        }
        hasMore = TagBoardHelper.INSTANCE.hasNextTagBoard(tagBoardData, throwable);
        hideProgress();
    }

    @NonNull
    private SpinnerAdapter getSpinnerAdapter() {
        // Built on first use and kept in the field, so the header row and every reload share the
        // same spinner adapter instance.
        if (spinnerAdapter == null) {
            spinnerAdapter = new SpinnerAdapter(
                    buildSpinnerData(),
                    TagBoardSpinnerSelectListener.create(this)
            );
        }
        return spinnerAdapter;
    }

    public static void onSpinnerItemSelected(TagBoardFragment targetFragment, int position) {
        SpinnerData selectedData = targetFragment.getSpinnerAdapter().getSelectedData();
        // Reselecting the board already loaded is ignored; a different code restarts paging from
        // page 1.
        if (selectedData != null && selectedData.getCode() != null && !TextUtils.equals(selectedData.getCode(), targetFragment.boardId)) {
            targetFragment.page = 0;
            targetFragment.requestTagBoard(selectedData.getCode());
        }
    }

    private ArrayList<SpinnerData> buildSpinnerData() {
        ArrayList<SpinnerData> list = new ArrayList<>();
        // The first entry uses view type 202 and a fixed string resource; each tag from the
        // language-specific array follows with type 201.
        String pyeongchang = getResources().getString(R.string.common_tag_board_hash_tag_pyeongchang);
        list.add(new SpinnerData(202, pyeongchang, getSpinnerCode(pyeongchang)));
        for (String tag : getHashTagList()) {
            list.add(new SpinnerData(201, tag, getSpinnerCode(tag)));
        }
        return list;
    }

    private String getSpinnerCode(String tag) {
        // Maps a tag label to a request code: the Korean label gives K, the athlete label gives A,
        // and any other label gives P.
        return TextUtils.equals(tag, getString(R.string.common_tag_board_hash_tag_pyeongchang_korean)) ? "K"
                : (TextUtils.equals(tag, getString(R.string.common_tag_board_hash_tag_pyeongchang_athlete)) ? "A" : "P");
    }

    private String[] getHashTagList() {
        // Korean app language picks the Korean array; every other language uses the English array.
        return (LanguageHelper.INSTANCE.getAppLanguage() == LanguageHelper.Language.KOR
                ? mSpinnerKorList : mSpinnerEngList);
    }

    /**
     * Post rows take one column, so with 3 columns the posts fill three per row; listAdapter is
     * read each time a span size is looked up.
     */
    private GridLayoutManager.SpanSizeLookup createSpanSizeLookup(final int spanCount) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize = 1;
                // Spinner header, copyright and popup rows take the full width
                switch (listAdapter.getItemViewType(position)) {
                    case 200:
                    case 202:
                    case 203:
                        spanSize = spanCount;
                        break;
                }
                return spanSize;
            }
        };
    }

    private boolean isRefreshing() {
        // Null-safe, so showProgress and hideProgress can run before the views are bound.
        return (mRefreshLayout != null && mRefreshLayout.isRefreshing());
    }

    /**
     * Retry and refresh both reload the currently selected board from page 1.
     */
    public static void onRetryClicked(TagBoardFragment targetFragment) {
        targetFragment.reloadBoard();
    }

    public static void onRefreshRequested(TagBoardFragment targetFragment) {
        targetFragment.reloadBoard();
    }
}

/*
 * Lists stored push notices in a RecyclerView, with pull-to-refresh that reloads them from the
 * Realm database and a delete button that removes all of them after a confirm dialog. loadNotices
 * builds the list, and the same ArrayList instance is shared with the adapter. Refresh and delete
 * change that list in place and then notify the adapter, instead of replacing the list.
 * updateEmptyState reads the same list to switch between the empty view and the delete button.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.quick.notice;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.PushNoticeData;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.QuickClipNoticeAdapter;
import unnamed.NoticeDataComparator;
import unnamed.QuickClipNoticeClickListener;
import unnamed.QuickClipNoticeRefreshListener;
import unnamed.QuickClipNoticeSuccessCallback;

public class QuickClipNoticeFragment extends BaseFragment {
    private final String logTag = QuickClipNoticeFragment.class.getSimpleName();

    @BindView(R.id.quick_clip_refresh_layout) SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.notice_recycler) RecyclerView mNoticeRecycler;
    @BindView(R.id.quick_clip_notice_delete_button)
    View mDeleteButton;
    /**
     * Created in setupRecycler and handed to the adapter, then kept as the same instance; it is
     * null until onViewCreated has run.
     */
    private ArrayList<NoticeData> notices;
    private Comparator<NoticeData> comparator = NoticeDataComparator.getInstance();
    private QuickClipNoticeAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        setEnableDatabase(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();
        setupRefresh();
        // This must follow setupRecycler, because updateEmptyState reads notices, which is null
        // before then.
        updateEmptyState();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quick_clip_notice;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @OnClick(R.id.quick_clip_notice_delete_button)
    void onClickClearButton() {

        // Cancel has a null listener, so it only closes the dialog and nothing is deleted.
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.quick_clip_notice_all_clear_message)
                .setNegativeButton(R.string.common_cancel, null)
                .setPositiveButton(R.string.common_confirm, QuickClipNoticeClickListener.create(this))
                .show();
    }

    public static void onDeleteConfirmed(QuickClipNoticeFragment fragment, DialogInterface dialog, int which) {
        fragment.deleteAllNotices();
    }

    private void setupRecycler() {
        notices = loadNotices();


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        mNoticeRecycler.setLayoutManager(layoutManager);
        mNoticeRecycler.setMotionEventSplittingEnabled(false);//멀티 터치 방지


        adapter = new QuickClipNoticeAdapter(notices);
        mNoticeRecycler.setAdapter(adapter);
    }


    private void setupRefresh() {
        mRefreshLayout.setOnRefreshListener(QuickClipNoticeRefreshListener.create(this));
    }

    public static void onRefreshNotices(QuickClipNoticeFragment fragment) {
        // If a refresh arrives before setupRecycler has created the adapter and list, nothing is
        // reloaded and the spinner is not stopped here.
        if (fragment.adapter != null && fragment.notices != null) {

            //refresh에 맞춰서 데이터를 가져 오도록 설정함.
            ArrayList<NoticeData> temp = fragment.loadNotices();
            // The existing list is cleared and refilled rather than replaced by temp, because the
            // adapter holds this same instance; assigning temp would leave the adapter showing
            // stale rows.
            fragment.notices.clear();
            fragment.notices.addAll(temp);

            fragment.adapter.notifyDataSetChanged();

            fragment.updateEmptyState();

            // The spinner stops only after the rows and the empty state are updated.
            fragment.mRefreshLayout.setRefreshing(false);
        }
    }


    @NonNull
    private ArrayList<NoticeData> loadNotices() {
        ArrayList<NoticeData> temp = new ArrayList<>();

        RealmResults<PushNoticeData> pushNotices = RealmDatabaseManager.INSTANCE.getAllPushNotice();
        // With no stored notices the result stays empty and no trailing row is added, so an empty
        // database gives size 0 and the empty view.
        if (pushNotices != null && !pushNotices.isEmpty()) {
            for (PushNoticeData object : pushNotices) {
                temp.add(new NoticeData(object));
            }

            // Sorting happens before the view-type-201 row is added, so that row always ends a
            // non-empty list: for example, 3 stored notices give 4 rows, and the last has no
            // content.
            Collections.sort(temp, comparator);

            //목록 끝에 마지막 항목을 추가함.
            temp.add(new NoticeData());
        }

        return temp;
    }

    private void updateEmptyState() {
        // loadNotices returns either 0 rows or at least 2 (one notice plus the trailing row), and
        // a successful delete-all brings the size back to 0.
        if (notices.size() <= 0) {
            showEmptyView();
            mDeleteButton.setVisibility(View.GONE);
        } else {
            hideEmptyView();
            mDeleteButton.setVisibility(View.VISIBLE);
        }
    }


    private void deleteAllNotices() {
        LogHelper.d(logTag, "deleteAllNotice");

        // Nothing on screen changes here; the rows are cleared later, in onDeleteAllSuccess.
        RealmDatabaseManager.INSTANCE.deleteAllPushNotice(QuickClipNoticeSuccessCallback.create(this));
    }


    public static void onDeleteAllSuccess(QuickClipNoticeFragment fragment) {
        LogHelper.d(fragment.logTag, "deleteAllNotice:: onSuccess");

        if (fragment.adapter != null && fragment.notices != null) {
            // The list is cleared in place rather than reloaded. The trailing row goes too, so the
            // size becomes 0, the empty view shows, and the delete button is hidden.
            fragment.notices.clear();

            fragment.adapter.notifyDataSetChanged();

            fragment.updateEmptyState();

        }
    }

    /**
     * Sorts newest first: a larger timeMillis comes earlier. Times 5000 and 3000 give -1, the
     * reverse order gives 1, and equal times give 0. Comparing the values, rather than casting
     * their long difference to int, avoids overflow.
     */
    public static int compareByTimeDesc(NoticeData o1, NoticeData o2) {

        int ret = 0;
        if (o1.getTimeMillis() > o2.getTimeMillis()) {
            ret = -1;
        } else if (o1.getTimeMillis() < o2.getTimeMillis()) {
            ret = 1;
        }

        return ret;
    }
}

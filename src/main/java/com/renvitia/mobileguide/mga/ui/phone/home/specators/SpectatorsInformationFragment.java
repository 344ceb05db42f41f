/*
 * Shows the spectators information screen as a vertical list. onViewCreated builds the adapter,
 * starts the request through the progress dialog, and registers a retry hook that repeats the same
 * request. The fragment is its own response listener, so success and failure both land in
 * showResult. showResult either shows the network error view or turns the body into rows and hands
 * them to the adapter, and it hides the progress dialog at the end of every result.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.specators;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorsElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.SpectatorsInformationHelper;

import java.util.ArrayList;

import unnamed.SpectatorsInformationAdapter;
import unnamed.SpectatorsInformationClickListener;
import unnamed.SpectatorsInformationRetryListener;
import unnamed.SpectatorsInformationShowListener;

public class SpectatorsInformationFragment extends BaseFragment implements SpectatorsInformationHelper.ResponseListener {
    private final String TAG = SpectatorsInformationFragment.class.getSimpleName();

    @BindView(R.id.spectators_information_recycler)
    RecyclerView mRecyclerView;

    private SpectatorsInformationAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs first so the adapter exists before any response can reach showResult.
        setupRecyclerView();
        requestData();
        setRetryRequestListener(SpectatorsInformationRetryListener.create(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_spectators_information;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .setTitle(R.string.spectators_information_toolbar_title)
                .addLeftButton(ToolbarIcon.BACK, SpectatorsInformationClickListener.create(this))
                .create();
    }

    /**
     * A static entry point that takes the fragment as an argument; it ignores the clicked view and
     * closes the screen.
     */
    public static void onBackButtonClick(SpectatorsInformationFragment fragment, View view) {
        fragment.finish();
    }

    @Override
    public void onSpectatorResponseSuccess(@NonNull ResSpectatorsElement.ResponseBody body) {
        showResult(body, null);
    }

    @Override
    public void onSpectatorResponseError(Throwable throwable) {
        showResult(null, throwable);
    }

    private void setupRecyclerView() {
        adapter = new SpectatorsInformationAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Stops a second finger from dispatching to another row while one is touched, so two rows
        // cannot be toggled at once.
        mRecyclerView.setMotionEventSplittingEnabled(false);
        mRecyclerView.setAdapter(adapter);
    }

    private void requestData() {
        showProgress(SpectatorsInformationShowListener.create(this));
    }

    /**
     * Logs, then sends the spectators request with this fragment as the listener; the dialog
     * argument is not used.
     */
    public static void onProgressCancelled(SpectatorsInformationFragment fragment, DialogInterface dialogInterface) {
        LogHelper.d(fragment.TAG, "requestList");
        SpectatorsInformationHelper.INSTANCE.requestSpectatorsInfo(fragment);
    }

    /**
     * Rows follow the response order: every info entry, then the call entry if present, then one
     * footer. For example, three info entries plus a call give five rows with view types 200, 200,
     * 200, 201 and 202. With no entries and no call, the empty view is shown and no footer is
     * added. The error and empty views are hidden only on the non-empty path.
     */
    private void showResult(ResSpectatorsElement.ResponseBody body, Throwable throwable) {
        if (body == null) {
            showNetworkErrorView(throwable);
        } else {
            ArrayList<SpectatorsInformationData> list = new ArrayList<>();
            if (body.spectatorsInfoList != null) {
                for (ResSpectatorsElement.SpectatorsInfo info : body.spectatorsInfoList) {
                    list.add(new SpectatorsInformationData(info));
                }
            }

            if (body.call != null) {
                list.add(new SpectatorsInformationData(body.call));
            }

            if (list.isEmpty()) {
                showEmptyView();
            } else {
                hideNetworkErrorView();
                hideEmptyView();
                // The footer goes last and only after the emptiness check, so it never makes an
                // empty result look non-empty.
                list.add(new SpectatorsInformationData());
                if (adapter != null) {
                    adapter.setItems(list);
                }
            }
        }

        // Reached on success, empty and error alike.
        hideProgress();
    }

    /**
     * Repeats the full request, including showing the progress dialog again.
     */
    public static void retryRequest(SpectatorsInformationFragment fragment) {
        fragment.requestData();
    }
}

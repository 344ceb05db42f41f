/*
 * Loads the offline store list for the app language and shows it in a vertical RecyclerView. Once
 * the view exists it sets up the adapter, starts loading under a progress indicator and registers
 * a retry listener; retryLoad starts the load again. requestOfflineStores sends the request
 * through a mapper and success and error consumers. onStoresLoaded and onLoadError pass the list
 * or the error to showStores, which builds rows with buildDataList and picks the network-error,
 * empty or list state. The adapter is created in setupRecyclerView, so showStores only fills it
 * after the view exists.
 */
package com.renvitia.mobileguide.mga.ui.phone.store;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResOfflineStoreList;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.phone.store.adapter.OfflineStoreAdapter;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.util.ArrayList;

import unnamed.OfflineStoreErrorConsumer;
import unnamed.OfflineStoreListConsumer;
import unnamed.OfflineStoreListMapper;
import unnamed.OfflineStoreRetryListener;
import unnamed.OfflineStoreShowListener;

public class OfflineStoreFragment extends BaseFragment {

    @BindView(R.id.offline_store_recycler) RecyclerView mRecyclerView;

    private final String tag = OfflineStoreFragment.class.getSimpleName();
    private OfflineStoreAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before loading starts, because showStores writes results into it.
        setupRecyclerView();
        loadStores();
        setRetryRequestListener(OfflineStoreRetryListener.create(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_offline_store;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    private void setupRecyclerView() {
        adapter = new OfflineStoreAdapter();
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        // With splitting turned off, a multi-touch gesture is not divided among several rows, so
        // two rows cannot be tapped at once.
        mRecyclerView.setMotionEventSplittingEnabled(false);
    }

    private void loadStores() {
        showProgress(OfflineStoreShowListener.create(this));
    }

    /**
     * Sends the app language code with the store-list request. NetworkObservable wraps the call
     * with the fragment, and the list mapper and the two consumers take the result.
     */
    public static void requestOfflineStores(OfflineStoreFragment fragment, DialogInterface dialog) {
        String lang = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        NetworkManager.INSTANCE.getNetworkService("/json/store/").offlineStoreList(lang)
                .compose(new NetworkObservable<>(fragment))
                .map(OfflineStoreListMapper.getInstance())
                .subscribe(OfflineStoreListConsumer.create(fragment), OfflineStoreErrorConsumer.create(fragment));
    }

    /**
     * Throws NullPointerException when the response has no body.
     */
    public static ArrayList extractStoreList(ResOfflineStoreList result) throws Exception {
        return result.body.offlineStoreList;
    }

    /**
     * A null list still reaches showStores and is shown as a network error with a null cause.
     */
    public static void onStoresLoaded(OfflineStoreFragment fragment, ArrayList list) throws Exception {
        fragment.showStores(list, null);
    }

    /**
     * Logs the message and passes a null list, so showStores falls into the network-error state.
     */
    public static void onLoadError(OfflineStoreFragment fragment, Throwable err) throws Exception {
        LogHelper.e(fragment.tag, "Exception: " + err.getMessage());
        fragment.showStores(null, err);
    }

    /**
     * Progress is hidden in every branch, after the state has been chosen.
     */
    private void showStores(ArrayList<ResOfflineStoreList.Store> list, Throwable err) {
        ArrayList<OfflineStoreData> dataList = buildDataList(list);
        if (dataList == null) {
            showNetworkErrorView(err);
        } else if (dataList.isEmpty()) {
            showEmptyView();
        } else {
            hideNetworkErrorView();
            hideEmptyView();
            if (adapter != null) {
                adapter.setList(dataList);
            }
        }
        hideProgress();
    }

    // Plain stores come first; stores of type "N" with sub stores follow as a title row plus their sub stores
    @Nullable
    private ArrayList<OfflineStoreData> buildDataList(ArrayList<ResOfflineStoreList.Store> stores) {
        // Returns null only for null input. Example: A (type N, two sub stores), B (type S) and C
        // (type N, none) give the rows B, C, title A, A's two sub stores, then the footer. C stays
        // a plain row because it has no sub stores. The footer is added only when some row exists,
        // so an empty input gives an empty list and the empty view.
        if (stores != null) {
            ArrayList<OfflineStoreData> dataList = new ArrayList<>();
            ArrayList<ResOfflineStoreList.Store> branches = new ArrayList<>();
            for (ResOfflineStoreList.Store store : stores) {
                // TextUtils.equals is false for a null storeType, so such stores become plain
                // rows.
                boolean isStore = TextUtils.equals(store.storeType, "N");
                boolean hasSubStore = store.storeSubList != null && !store.storeSubList.isEmpty();
                if (isStore && hasSubStore) {
                    branches.add(store);
                } else {
                    dataList.add(new OfflineStoreData(OfflineStoreConst.VIEW_TYPE_NORMAL, store));
                }
            }
            for (ResOfflineStoreList.Store store : branches) {
                dataList.add(new OfflineStoreData(OfflineStoreConst.VIEW_TYPE_TITLE, store));
                if (store.storeSubList != null) {
                    for (ResOfflineStoreList.SubStore subStore : store.storeSubList) {
                        dataList.add(new OfflineStoreData(subStore));
                    }
                }
            }
            if (!dataList.isEmpty()) {
                dataList.add(new OfflineStoreData());
            }
            return dataList;
        }
        return null;
    }

    /**
     * Starts a new load under a new progress indicator and reuses the adapter from the first
     * setup.
     */
    public static void retryLoad(OfflineStoreFragment fragment) {
        fragment.loadStores();
    }

}

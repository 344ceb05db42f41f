/*
 * Shows a pull-to-refresh list of live games for the current competition and keeps the locally
 * stored cheer messages up to date. onViewCreated builds the adapter, then opens progress twice:
 * once for the cheer message request and once for the live list request. The network calls sit in
 * static methods that run each request through NetworkObservable, map the response and pass
 * results or errors to consumers. Live list results are filtered against the master database and
 * wrapped in a header row and a footer row before they reach the adapter. Cheer messages are
 * replaced in local storage only when the server's version differs from the one kept in
 * preferences.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.CheerMsgDB;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerMsgElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;
import com.renvitia.mobileguide.mga.utils.EventHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import unnamed.LiveNowDialogShowListener;
import unnamed.LiveNowElementErrorConsumer;
import unnamed.LiveNowElementMapper;
import unnamed.LiveNowElementResultConsumer;
import unnamed.LiveNowMapSuccessCallback;
import unnamed.LiveNowMsgErrorConsumer;
import unnamed.LiveNowMsgMapper;
import unnamed.LiveNowMsgResultConsumer;
import unnamed.LiveNowNameSuccessCallback;
import unnamed.LiveNowRefreshListener;
import unnamed.LiveNowRetryListener;
import unnamed.LiveNowShowListener;

public class LiveNowFragment extends BaseFragment implements RecyclerViewItemClickListener {
    private final String logTag = LiveNowFragment.class.getSimpleName();

    @BindView(R.id.cheer_challenge_live_now_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.cheer_challenge_live_now_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.cheer_challenge_live_now_emptyview)
    LinearLayout mListEmptyView;

    /**
     * Created in initUI and recreated in showLiveNowList if missing. onItemClick reads rows from
     * it, so a click made before it exists does nothing.
     */
    private LiveNowAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cheer_challenge_live_now;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);
        setEnableDatabase(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();
        // Both requests start here. Retry and pull-to-refresh later repeat only the live list
        // request, so cheer messages are fetched once per view creation.
        requestCheerMsg();
        requestLiveNow();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches the adapter so the RecyclerView no longer references it once the fragment is
        // destroyed.
        mRecyclerView.setAdapter(null);
    }

    @Override
    public void showProgress(DialogInterface.OnShowListener listener) {
        // While the swipe spinner is already showing, no dialog is opened. The listener is called
        // at once with a null dialog, so its work still runs under the spinner.
        if (isRefreshing()) {
            listener.onShow(null);
            return;
        }

        super.showProgress(listener);
    }

    @Override
    public void hideProgress() {
        // Mirrors showProgress: a pull-to-refresh only stops the spinner, and any other load hides
        // the base progress.
        if (isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        } else {
            super.hideProgress();
        }
    }

    @Override
    public void onItemClick(int position) {
        LogHelper.d(logTag, "onItemClick(" + position + ")");

        if (adapter != null) {
            LiveNowCommonData element = adapter.getItem(position);
            if (element != null) {
                // Only type 0 rows, the game entries built by buildLiveNowItems, open the detail
                // screen. The header (2) and footer (3) rows ignore clicks.
                if (element.getType() == 0) {
                    Intent intent = new Intent(getActivity(), SubActivity.class);
                    intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_CHEER_ON_CHALLENGE_LIVE_NOW);
                    intent.putExtra("CHEER_ON_LIVE_NOW", element);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }

    private void initUI() {
        LogHelper.d(logTag, "initUI()");

        initListeners();
        // Stops a multi-touch gesture from being split across two rows, so two items cannot be
        // tapped at the same time.
        mRecyclerView.setMotionEventSplittingEnabled(false);
        adapter = new LiveNowAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        setRetryRequestListener(LiveNowRetryListener.create(this));
        mRefreshLayout.setOnRefreshListener(LiveNowRefreshListener.create(this));
    }

    public static void onRetryRequested(LiveNowFragment fragment) {
        fragment.requestLiveNow();
    }

    public static void onRefreshRequested(LiveNowFragment fragment) {
        fragment.requestLiveNow();
    }

    private boolean isRefreshing() {
        // Null-safe, so it can be called when no view is bound.
        return (mRefreshLayout != null && mRefreshLayout.isRefreshing());
    }

    private void requestCheerMsg() {
        LogHelper.d(logTag, "requestCheerMsg()");

        // Only opens progress. The network call is in requestCheerMsgData, whose (fragment,
        // dialog) parameters fit the show callback passed here.
        showProgress(LiveNowDialogShowListener.create(this));
    }

    public static void requestCheerMsgData(LiveNowFragment fragment, DialogInterface dialog) {
        // Nothing is sent until subscribe. The compose step applies this fragment's
        // NetworkObservable before the mapper runs.
        NetworkManager.INSTANCE.getNetworkService("/json/cheer/msg/").cheerMsg()
                .compose(new NetworkObservable<>(fragment))
                .map(LiveNowMsgMapper.getInstance())
                .subscribe(LiveNowMsgResultConsumer.create(fragment), LiveNowMsgErrorConsumer.create(fragment));
    }

    public static ResCheerMsgElement.ResponseBody extractCheerMsgBody(ResCheerMsgElement response) throws Exception {
        return response.body;
    }

    public static void handleCheerMsg(LiveNowFragment fragment, ResCheerMsgElement.ResponseBody body) throws Exception {
        // The map holds a "version" string plus one entry per message key, each a map from
        // language code to text, as insertCheerMsgs expects.
        Map<String, Object> cheerMsgs = body.cheerMsg;

        if (cheerMsgs != null && !cheerMsgs.isEmpty()) {
            String version = (String) cheerMsgs.get("version");
            String prevVersion = PreferenceHelper.INSTANCE.getCheerMsgVersion();

            // TextUtils.equals treats two nulls as equal, so a missing version with none stored
            // skips the save. Any other difference, such as "3" stored and "4" received, rewrites
            // all messages.
            if (!TextUtils.equals(version, prevVersion)) {
                fragment.saveCheerMsg(version, cheerMsgs);
            }

            fragment.hideProgress();
        }
    }

    /**
     * A failed message request only closes progress. Unlike the live list path, no error view is
     * shown.
     */
    public static void handleCheerMsgError(LiveNowFragment fragment, Throwable error) throws Exception {
        fragment.hideProgress();
    }

    private void requestLiveNow() {
        LogHelper.d(logTag, "requestLiveNow()");

        showProgress(LiveNowShowListener.create(this));
    }

    public static void requestLiveNowData(LiveNowFragment fragment, DialogInterface dialog) {
        NetworkManager.INSTANCE.getNetworkService("/json/cheer/result/").liveNow()
                .compose(new NetworkObservable<>(fragment))
                .map(LiveNowElementMapper.getInstance())
                .subscribe(LiveNowElementResultConsumer.create(fragment), LiveNowElementErrorConsumer.create(fragment));
    }

    public static ResCheerLiveNowElement.ResponseBody extractLiveNowBody(ResCheerLiveNowElement response) throws Exception {
        return response.body;
    }

    public static void handleLiveNow(LiveNowFragment fragment, ResCheerLiveNowElement.ResponseBody body) throws Exception {
        // Progress is hidden after showLiveNowList returns, whichever of its branches ran.
        fragment.showLiveNowList(body.liveNowList);
        fragment.hideProgress();
    }

    public static void handleLiveNowError(LiveNowFragment fragment, Throwable error) throws Exception {
        // A failed live list request shows the network error view with its cause before closing
        // progress.
        fragment.showNetworkErrorView(error);
        fragment.hideProgress();
    }

    @Override
    protected void showEmptyView() {
        if (mListEmptyView != null) {
            mListEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void hideEmptyView() {
        if (mListEmptyView != null) {
            mListEmptyView.setVisibility(View.GONE);
        }
    }

    private void showLiveNowList(ArrayList<ResCheerLiveNowElement.LiveNow> items) {
        // A null list counts as a failed load and shows the error view with no cause. An empty
        // list shows the empty view instead.
        if (items == null) {
            showNetworkErrorView(null);
            return;
        }

        if (items.isEmpty()) {
            showEmptyView();
            return;
        }

        hideNetworkErrorView();
        hideEmptyView();

        if (adapter == null) {
            adapter = new LiveNowAdapter(this);
            mRecyclerView.setAdapter(adapter);
        }

        // The whole list is replaced and redrawn on every load, including a pull-to-refresh.
        adapter.setList(buildLiveNowItems(items));
        adapter.notifyDataSetChanged();
    }

    private ArrayList<LiveNowCommonData> buildLiveNowItems(ArrayList<ResCheerLiveNowElement.LiveNow> items) {
        ArrayList<LiveNowCommonData> newList = new ArrayList<>();
        // The header row (type 2) always comes first and the footer row (type 3) last. So even
        // when every entry is filtered out, the list has two rows and the empty view stays hidden.
        newList.add(new LiveNowCommonData(2));

        for (ResCheerLiveNowElement.LiveNow item : items) {
            // An entry is kept only if it belongs to the current competition, has a game time, and
            // resolves to non-empty discipline and event names. For example, three entries, one of
            // them from another competition, give header, two games, footer.
            String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
            if (TextUtils.equals(curCompCode, item.competitionCode) && !TextUtils.isEmpty(item.gameTime)) {
                DisciplineTable disciplineTable = QueryManager.INSTANCE.getDisciplineTableFromDisciplineCode(item.disciplineCode);
                // The resolved names are stored on the entry so that LiveNowViewHolder can show
                // them without querying again.
                item.disciplineName = DisciplineHelper.INSTANCE.getDisciplineDesc(disciplineTable);
                if (!TextUtils.isEmpty(item.disciplineName)) {
                    EventTable eventTable = QueryManager.INSTANCE.getEventTableFromDocumentCode(curCompCode, item.documentCode);

                    item.eventName = EventHelper.INSTANCE.getEventLongDecs(eventTable);
                    if (!TextUtils.isEmpty(item.eventName)) {
                        newList.add(new LiveNowCommonData(0, item));
                    }
                }
            }
        }

        newList.add(new LiveNowCommonData(3));
        return newList;
    }

    private void saveCheerMsg(String version, Map<String, Object> map) {
        // Stored messages are removed as a whole rather than merged. The map and version travel in
        // the completion callback, matching the parameters of insertCheerMsgs.
        RealmDatabaseManager.INSTANCE.deleteAllCheerMsg(LiveNowMapSuccessCallback.create(map, version));
    }

    /**
     * Turns every key except "version" into one CheerMsgDB row holding its five language texts. A
     * language missing from the inner map is stored as null, and a value that is not a map throws.
     * For {"version":"4","A1":{"ENG":"Go"}} this inserts one row, A1, with only ENG set.
     */
    public static void insertCheerMsgs(Map map, String version) {
        ArrayList<CheerMsgDB> list = new ArrayList<>();
        Set<String> keySet = map.keySet();

        for (String key : keySet) {
            if (!TextUtils.equals(key, "version")) {
                Map<String, String> cheerMsg = (Map<String, String>) map.get(key);
                list.add(new CheerMsgDB(key, cheerMsg.get("KOR"), cheerMsg.get("ENG"), cheerMsg.get("JPN"), cheerMsg.get("CHI"), cheerMsg.get("FRA")));
            }
        }

        // The new version travels in the insert's completion callback rather than being saved
        // here.
        RealmDatabaseManager.INSTANCE.insertCheerMsg(list, LiveNowNameSuccessCallback.create(version));
    }

    public static void saveCheerMsgVersion(String version) {
        // This stored version is what handleCheerMsg compares against, so writing it decides
        // whether the next response is saved again.
        PreferenceHelper.INSTANCE.setCheerMsgVersion(version);
    }
}

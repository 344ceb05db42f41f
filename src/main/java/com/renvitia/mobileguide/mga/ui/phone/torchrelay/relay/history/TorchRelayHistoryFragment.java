/*
 * Shows the torch relay history page as one vertical RecyclerView and handles taps that come from
 * its rows. onViewCreated builds a fixed, ordered list of rows from TorchRelayHistoryItems. It
 * wraps that list in a TorchRelayHistoryAdapter with this fragment as the click listener and
 * attaches both to the RecyclerView. Video taps open YoutubePlayerActivity, and torch taps open
 * SubActivity with the history detail fragment type and the tapped seq.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubePlayerActivity;

import java.util.ArrayList;

import unnamed.TorchRelayHistoryItems;

public class TorchRelayHistoryFragment extends BaseFragment implements TorchRelayHistoryAdapter.OnItemClickListener {

    @BindView(R.id.torch_relay_history_recycler) RecyclerView mRecyclerView;

    /**
     * Null until onViewCreated runs setupRecyclerView.
     */
    private TorchRelayHistoryAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every row after a configuration change; the null check covers a change that
        // arrives before the list is set up.
        if(adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.fragment_torch_relay_history;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // Supplies no toolbar, unlike the detail page, which builds one with a close button.
        return null;
    }

    @Override
    public void playVideo(String videoId) {
        Intent intent = new Intent(getContext(), YoutubePlayerActivity.class);
        // VIDEO_ID is the extra key passed to the player activity; videoId comes from the tapped
        // video row's data.
        intent.putExtra("VIDEO_ID", videoId);
        startActivity(intent);
    }

    @Override
    public void showTorchDetail(int seq) {
        Intent intent = new Intent(getActivity(), SubActivity.class);
        // The intent names the detail fragment type and carries seq under SEQ, the key that
        // TorchRelayHistoryDetailFragment reads from its arguments.
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.TR_SUB_HISTORY_DETAIL);
        intent.putExtra("SEQ", seq);
        startActivity(intent);
    }

    private void setupRecyclerView() {
        ArrayList<TorchRelayHistoryData> items = createHistoryItems();
        // The adapter keeps this list itself, and the fragment is passed as the listener so that
        // row taps reach playVideo and showTorchDetail.
        adapter = new TorchRelayHistoryAdapter(items, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Vertical is also the LinearLayoutManager default; it is set here explicitly.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // Keep a touch sequence with a single child instead of splitting it across view holders
        mRecyclerView.setMotionEventSplittingEnabled(false);
    }

    @NonNull
    private ArrayList<TorchRelayHistoryData> createHistoryItems() {
        // List order is display order: each adapter position equals the index here, from the title
        // at 0 down to the spacer row last. Every entry is a shared object from
        // TorchRelayHistoryItems.INSTANCE, so the same data objects are reused each time the list
        // is built.
        ArrayList<TorchRelayHistoryData> items = new ArrayList<>();

        // title
        items.add(TorchRelayHistoryItems.INSTANCE.title);

        // summary
        items.add(TorchRelayHistoryItems.INSTANCE.summary);

        // inspires
        items.add(TorchRelayHistoryItems.INSTANCE.inspires);

        // history
        items.add(TorchRelayHistoryItems.INSTANCE.historyTitle);
        items.add(TorchRelayHistoryItems.INSTANCE.historyContent);
        items.add(TorchRelayHistoryItems.INSTANCE.historyImage);

        // torch relay
        items.add(TorchRelayHistoryItems.INSTANCE.torchRelayTitle);
        items.add(TorchRelayHistoryItems.INSTANCE.torchRelayContent);
        items.add(TorchRelayHistoryItems.INSTANCE.torchRelayImage);

        // torchbearers
        items.add(TorchRelayHistoryItems.INSTANCE.torchbearersTitle);
        items.add(TorchRelayHistoryItems.INSTANCE.torchbearersContent);
        items.add(TorchRelayHistoryItems.INSTANCE.torchbearersImage);

        // route
        items.add(TorchRelayHistoryItems.INSTANCE.routeTitle);
        items.add(TorchRelayHistoryItems.INSTANCE.routeContent);
        items.add(TorchRelayHistoryItems.INSTANCE.routeImage);

        // transportation
        items.add(TorchRelayHistoryItems.INSTANCE.transportTitle);
        items.add(TorchRelayHistoryItems.INSTANCE.transportContent);
        items.add(TorchRelayHistoryItems.INSTANCE.transportImage);

        // video
        items.add(TorchRelayHistoryItems.INSTANCE.historyVideo);

        // make Torches
        items.add(TorchRelayHistoryItems.INSTANCE.torchesTitle);

        // history
        items.add(TorchRelayHistoryItems.INSTANCE.rioLogo);
        items.add(TorchRelayHistoryItems.INSTANCE.rioContent);
        items.add(TorchRelayHistoryItems.INSTANCE.rioTitleImage);
        items.add(TorchRelayHistoryItems.INSTANCE.rioPlayImage);

        // The Sochi block repeats the Rio block's pattern of logo, content, title image and play
        // image rows.
        items.add(TorchRelayHistoryItems.INSTANCE.sochiLogo);
        items.add(TorchRelayHistoryItems.INSTANCE.sochiContent);
        items.add(TorchRelayHistoryItems.INSTANCE.sochiTitleImage);
        items.add(TorchRelayHistoryItems.INSTANCE.sochiPlayImage);

        // torches
        items.add(TorchRelayHistoryItems.INSTANCE.torches);

        // empty space at the bottom
        items.add(TorchRelayHistoryItems.INSTANCE.emptyData);

        return items;
    }
}

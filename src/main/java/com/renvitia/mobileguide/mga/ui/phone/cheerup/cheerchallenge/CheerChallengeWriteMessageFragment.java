/*
 * Lets the user compose a cheer message from a list of preset cheer texts and two sets of
 * emoticons, and shows the result in an input strip above that list. A tab click calls selectTab
 * and then updateRecyclerContent, which switch the lower RecyclerView between the message adapter
 * and the shared emoticon adapter. Item taps come back through onItemClick and are routed by
 * currentTab. After each change to the strip, the entries are serialized into a divider-joined
 * string of message ids and emoticon tokens and passed to the parent fragment's onSaveMessage. The
 * strip holds at most one text entry and ten emoticons.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.CheerMsgDB;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import io.realm.RealmResults;

import java.util.ArrayList;

public class CheerChallengeWriteMessageFragment  extends BaseFragment implements RecyclerViewItemClickListener {
    @BindView(R.id.cheer_challenge_write_message_input_text)
    TextView mInputTextView;
    @BindView(R.id.cheer_challenge_write_message_input_recyclerview)
    RecyclerView mInputRecyclerView;
    @BindView(R.id.cheer_challenge_write_message_del_layout)
    ImageView mDeleteBtn;
    @BindView(R.id.cheer_challenge_write_message_tab_message)
    LinearLayout mMessageTab;
    @BindView(R.id.cheer_challenge_write_message_tab_suhorang)
    LinearLayout mSuhorangTab;
    @BindView(R.id.cheer_challenge_write_message_tab_bandabi)
    LinearLayout mBandabiTab;
    @BindView(R.id.cheer_challenge_write_message_recyclerview)
    RecyclerView mRecyclerView;

    private String logTag = CheerChallengeWriteMessageFragment.class.getSimpleName();
    /**
     * Set in onAttach only when the parent fragment implements the interface, and cleared in
     * onDetach, so every save checks it for null first.
     */
    private CheerChallengeWriteFragmentInteractionListener interactionListener;
    /**
     * Holds the composed entries; its getList returns a copy, so any change must be written back
     * through setList, addData or setData.
     */
    private CheerChallengeWriteMessageInputAdapter inputAdapter;
    private CheerChallengeWriteMessageAdapter messageAdapter;
    /**
     * One instance serves both emoticon tabs; updateRecyclerContent swaps its TypedArray whenever
     * one of those tabs is chosen.
     */
    private CheerChallengeWriteImoticonAdapter imoticonAdapter;

    /**
     * Decides which adapter an onItemClick position refers to, so it must always match the adapter
     * that updateRecyclerContent attached.
     */
    private int currentTab;
    /**
     * These indices must stay final with literal values, because the switch statements use them as
     * case labels.
     */
    private final int messageTabIndex = 0;
    private final int suhorangTabIndex = 1;
    private final int bandabiTabIndex = 2;
    /**
     * Cap on non-text entries; a tap that would go past it is refused with a toast and nothing is
     * saved.
     */
    private final int maxImoticonCount = 10;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener comes from the parent fragment, not the activity; without it the fragment
        // still works but none of its edits are saved.
        if (getParentFragment() instanceof CheerChallengeWriteFragmentInteractionListener) {
            interactionListener = (CheerChallengeWriteFragmentInteractionListener) getParentFragment();
        } else {
            LogHelper.e(logTag, "The parent fragment must implement CheerChallengeWriteFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);
        setEnableDatabase(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cheer_challenge_write_message;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference means clicks that arrive after detaching no longer save to the
        // old parent.
        interactionListener = null;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes whichever adapter the current tab attached, so routing by
        // currentTab picks the lookup that matches it.
        switch (currentTab) {
            case messageTabIndex:
                addMessageItem(position);
                break;

            case suhorangTabIndex:
            case bandabiTabIndex:
                addImoticonItem(position);
                break;
        }

        // The placeholder is swapped for the strip after any tap, including one refused by the
        // emoticon limit; in that case the strip already holds entries.
        mInputTextView.setVisibility(View.GONE);
        mInputRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @OnClick(R.id.cheer_challenge_write_message_tab_message)
    protected void onMessageTabClick() {
        selectTab(messageTabIndex);
        updateRecyclerContent();
    }

    @OnClick(R.id.cheer_challenge_write_message_tab_suhorang)
    protected void onSuhorangTabClick() {
        selectTab(suhorangTabIndex);
        updateRecyclerContent();
    }

    @OnClick(R.id.cheer_challenge_write_message_tab_bandabi)
    protected void onBandabiTabClick() {
        selectTab(bandabiTabIndex);
        updateRecyclerContent();
    }

    @OnClick(R.id.cheer_challenge_write_message_del_layout)
    protected void onDeleteButtonClick() {
        if (inputAdapter != null) {
            // getList returns a copy or null, so the trimmed copy has to be pushed back with
            // setList.
            ArrayList<CheerChallengeWriteMessageInputData> list = inputAdapter.getList();
            if (list != null && !list.isEmpty()) {
                // Removes the newest entry, for example [text, #a#, #b#] becomes [text, #a#].
                list.remove(list.size() - 1);
                inputAdapter.setList(list);
                inputAdapter.notifyDataSetChanged();

                // Once the last entry is gone the placeholder returns, getList yields null, and
                // serializeInput therefore hands null to onSaveMessage.
                if (list.isEmpty()) {
                    mInputTextView.setVisibility(View.VISIBLE);
                    mInputRecyclerView.setVisibility(View.GONE);
                }

                // Save
                if (interactionListener != null) {
                    String message = serializeInput(inputAdapter.getList());
                    interactionListener.onSaveMessage(message);
                }
            }
        }
    }

    /**
     * selectTab must run before updateRecyclerContent, because the latter reads currentTab.
     */
    private void initViews() {
        setupRecyclers();
        selectTab(messageTabIndex);
        updateRecyclerContent();
    }

    private void setupRecyclers() {
        // Input recyclerview
        LinearLayoutManager inputLayoutManager = new LinearLayoutManager(getActivity());
        inputLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mInputRecyclerView.setLayoutManager(inputLayoutManager);

        inputAdapter = new CheerChallengeWriteMessageInputAdapter();
        mInputRecyclerView.setAdapter(inputAdapter);

        // List recyclerview
        LinearLayoutManager recyclerViewlayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // This layout manager is replaced by updateRecyclerContent on the first tab selection and
        // on every tab switch.
        mRecyclerView.setLayoutManager(recyclerViewlayoutManager);
        // Turning off split touches stops two fingers from tapping two items within one gesture.
        mRecyclerView.setMotionEventSplittingEnabled(false);

        // The message texts are read once, in the current app language; tab switches reuse this
        // list and do not reload it.
        messageAdapter = new CheerChallengeWriteMessageAdapter(loadCheerMessages(), this);
        // Both adapters report taps to this fragment's onItemClick.
        imoticonAdapter = new CheerChallengeWriteImoticonAdapter(this);
    }

    /**
     * Builds the localized list by asking each stored cheer message for its text in the app
     * language code; a null or empty result gives an empty list, which leaves the message tab
     * blank.
     */
    private ArrayList<String> loadCheerMessages() {
        ArrayList<String> messages = new ArrayList<>();
        RealmResults<CheerMsgDB> realmResults = RealmDatabaseManager.INSTANCE.getAllCheerMsg();
        if (realmResults != null && !realmResults.isEmpty()) {
            String lang = LanguageHelper.INSTANCE.getAppLanguage().getCode();
            for (CheerMsgDB db : realmResults) {
                messages.add(db.getMsg(lang));
            }
        }

        return messages;
    }

    /**
     * Records the tab and marks exactly one of the three tab layouts as selected; an index outside
     * 0 to 2 changes currentTab but selects no tab.
     */
    private void selectTab(int index) {
        currentTab = index;
        switch (index) {
            case messageTabIndex:
                mMessageTab.setSelected(true);
                mSuhorangTab.setSelected(false);
                mBandabiTab.setSelected(false);
                break;

            case suhorangTabIndex:
                mMessageTab.setSelected(false);
                mSuhorangTab.setSelected(true);
                mBandabiTab.setSelected(false);
                break;

            case bandabiTabIndex:
                mMessageTab.setSelected(false);
                mSuhorangTab.setSelected(false);
                mBandabiTab.setSelected(true);
                break;
        }
    }

    /**
     * Sets up the shared lower RecyclerView for the current tab with a new layout manager and the
     * matching adapter.
     */
    private void updateRecyclerContent() {
        switch (currentTab) {
            case messageTabIndex: {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
                // Only the message tab touches the top margin, and it resets it to zero.
                layoutParams.topMargin = 0;
                mRecyclerView.setLayoutParams(layoutParams);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(layoutManager);

                mRecyclerView.setAdapter(messageAdapter);
                break;
            }

            case suhorangTabIndex: {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
                mRecyclerView.setLayoutParams(layoutParams);

                // Emoticons are laid out four per row.
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(layoutManager);

                // The emoticon names come from a resource array; the suhorang and bandabi tabs
                // differ only in which array they load.
                TypedArray list = getResources().obtainTypedArray(R.array.cheer_on_challenge_write_suhorang_imoticon_list);
                imoticonAdapter.setList(list);

                mRecyclerView.setAdapter(imoticonAdapter);
                break;
            }

            case bandabiTabIndex: {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
                mRecyclerView.setLayoutParams(layoutParams);

                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(layoutManager);

                TypedArray list = getResources().obtainTypedArray(R.array.cheer_on_challenge_write_bandabi_imoticon_list);
                imoticonAdapter.setList(list);

                mRecyclerView.setAdapter(imoticonAdapter);
                break;
            }
        }
    }

    /**
     * Puts the tapped cheer text into the input strip, keeping at most one text entry.
     */
    private void addMessageItem(int position) {
        if (messageAdapter != null) {
            String cheerMessage = messageAdapter.getItem(position);
            CheerChallengeWriteMessageInputData input = new CheerChallengeWriteMessageInputData(cheerMessage, CheerChallengeWriteMessageInputData.TYPE_TEXT);

            // If adapter has inputed message, update. otherwise add to adapter
            ArrayList<CheerChallengeWriteMessageInputData> list = inputAdapter.getList();
            if (list != null && !list.isEmpty()) {
                // find inputed message position
                int messageIndex = -1;
                // Only the first text entry is searched for, because this method never lets a
                // second one exist.
                for (int i = 0; i < list.size(); i++) {
                    CheerChallengeWriteMessageInputData data = list.get(i);
                    if (data.isText()) {
                        messageIndex = i;
                        break;
                    }
                }

                // if it found. update. otherwise add
                if (messageIndex > -1) {
                    // Replacing keeps the text in its slot: with [#a#, Hi, #b#], tapping a new
                    // message gives [#a#, new, #b#], while a strip holding only emoticons gets the
                    // text appended.
                    inputAdapter.setData(messageIndex, input);
                } else {
                    inputAdapter.addData(input);
                }
            } else {
                inputAdapter.addData(input);
            }

            inputAdapter.notifyDataSetChanged();
            // Scrolls to the last entry even when the change was an in-place replacement earlier
            // in the list.
            mInputRecyclerView.smoothScrollToPosition(inputAdapter.getList().size() - 1);

            // Save
            if (interactionListener != null) {
                String message = serializeInput(inputAdapter.getList());
                interactionListener.onSaveMessage(message);
            }
        }
    }

    /**
     * Appends the tapped emoticon unless the strip already holds the maximum number of emoticons.
     */
    private void addImoticonItem(int position) {
        if (imoticonAdapter != null) {
            String imotionTitle = imoticonAdapter.getItem(position);
            CheerChallengeWriteMessageInputData input = new CheerChallengeWriteMessageInputData(imotionTitle, CheerChallengeWriteMessageInputData.TYPE_IMOTICON);

            // Check limit imoticon
            ArrayList<CheerChallengeWriteMessageInputData> list = inputAdapter.getList();
            if (list != null && !list.isEmpty()) {
                // Counts only non-text entries, so the single text entry never counts toward the
                // limit.
                int imoticonCount = 0;
                for (CheerChallengeWriteMessageInputData data : list) {
                    if (!data.isText()) {
                        imoticonCount++;
                    }
                }

                // Add imoticon item if not exceed to limit. otherwise show message
                if (imoticonCount >= maxImoticonCount) {
                    Toast.makeText(getContext(), R.string.cheer_on_challenge_write_message_imoticon_can_not_input, Toast.LENGTH_SHORT).show();
                    return;

                } else {
                    inputAdapter.addData(input);
                }
            } else {
                inputAdapter.addData(input);
            }

            inputAdapter.notifyDataSetChanged();
            mInputRecyclerView.smoothScrollToPosition(inputAdapter.getList().size() - 1);

            // Save
            if (interactionListener != null) {
                String message = serializeInput(inputAdapter.getList());
                interactionListener.onSaveMessage(message);
            }
        }
    }

    /**
     * Builds the saved form by joining the entries with DATA_DIVIDER. A text entry becomes its
     * stored message id, looked up by app language and text, and an emoticon becomes its name
     * wrapped by IMOTICON_FORMAT. For [text, emoticon smile] the result is that message's id, then
     * |, then #smile#. A null or empty list yields null.
     */
    private String serializeInput(ArrayList<CheerChallengeWriteMessageInputData> inputList) {
        String result = null;

        if (inputList != null && !inputList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < inputList.size(); i++) {
                CheerChallengeWriteMessageInputData input = inputList.get(i);
                if (i != 0) {
                    builder.append(CheerChallengeWriteMessageInputData.DATA_DIVIDER);
                }

                if (input.isText()) {
                    // The text is mapped back to an id in the current language, the same language
                    // loadCheerMessages used to load it.
                    builder.append(RealmDatabaseManager.INSTANCE.getCheerMsgId(LanguageHelper.INSTANCE.getAppLanguage().getCode(), input.getTitle()));

                } else {
                    builder.append(String.format(CheerChallengeWriteMessageInputData.IMOTICON_FORMAT, input.getTitle()));
                }
            }

            result = builder.toString();
        }

        return result;
    }
}

/*
 * Shows a dialog with no title and a transparent background that lists a schedule cell's events
 * under a title, with an optional body text. The caller fills it through one of the setData
 * overloads before it is shown. onViewCreated then builds the list adapter around mEventList and
 * writes the title, body and rows. The adapter keeps the same list object that the second setData
 * overload clears and refills, and showEventData calls refreshData so the adapter's medal flag
 * matches that list.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResMatrixListElement;

import java.util.ArrayList;

public class TorchPyeongChangScheduleCellDialogFragment extends DialogFragment {

    @BindView(R.id.torch_spectators_schedule_event_dialog_title_text)
    TextView mTitleText;
    @BindView(R.id.torch_spectators_schedule_event_dialog_body_text)
    TextView mDataText;
    @BindView(R.id.torch_spectators_schedule_event_dialog_recycler)
    RecyclerView mRecycler;

    private ArrayList<ResMatrixListElement.Event> mEventList;
    private String mData;
    private String mTitle;

    private TorchPyeongChangScheduleDialogAdapter mAdapter;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);

        // Every key event is consumed by returning true; only the release of the back key
        // dismisses the dialog.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
            }
            return true;
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_torch_spectators_schedule_event_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initList must run first because it creates mAdapter, which showEventData then refreshes.
        initList();
        showEventData();
    }

    /**
     * When the view is restored from a saved state, the dialog is dismissed.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // setData only writes fields, which this class never saves to the bundle, so after
        // recreation they would be empty.
        if (savedInstanceState != null) {
            onDismiss(getDialog());
        }
    }

    /**
     * Also serves as the close button's click handler through the view binding.
     */
    @Override
    @OnClick(R.id.torch_spectators_schedule_event_dialog_close_button)
    public void dismiss() {
        super.dismiss();
    }

    private void initList() {
        // Ensures the adapter gets a non-null list even when no event list was set, so
        // getItemCount returns zero.
        if (mEventList == null) {
            mEventList = new ArrayList<>();
        }
        mAdapter = new TorchPyeongChangScheduleDialogAdapter(mEventList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(mAdapter);
        // Turns off touch splitting, so a second finger cannot send touches to a different row at
        // the same time.
        mRecycler.setMotionEventSplittingEnabled(false);
    }

    /**
     * Sets a plain-text body and leaves the event list as it is.
     */
    public void setData(String title, String data) {
        mTitle = title;
        mData = data;
    }

    /**
     * Replaces the events in place, so an adapter already built around mEventList sees the new
     * items. list must not be null, since addAll would throw. A body text set by the other
     * overload is kept.
     */
    public void setData(String title, ArrayList<ResMatrixListElement.Event> list) {
        if (mEventList == null) {
            mEventList = new ArrayList<>();
        } else {
            mEventList.clear();
        }
        mTitle = title;
        mEventList.addAll(list);
    }

    private void showEventData() {
        if (mTitleText != null) {
            String title = mTitle == null ? "" : mTitle;
            mTitleText.setText(title);
        }

        // TextUtils.isEmpty treats null and "" alike, so the body view is hidden when no text was
        // set.
        if (TextUtils.isEmpty(mData)) {
            mDataText.setVisibility(View.GONE);
        } else {
            mDataText.setVisibility(View.VISIBLE);
            mDataText.setText(mData);
        }

        if (mAdapter != null) {
            mAdapter.refreshData();
        }
    }
}

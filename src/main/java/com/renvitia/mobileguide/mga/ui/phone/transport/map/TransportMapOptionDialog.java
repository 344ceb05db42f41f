/*
 * Shows a dialog of four location-type toggles plus an all-locations toggle, restores the previous
 * choice from the POSITION argument list and hands the new choice back to the target fragment.
 * onCreate reads the index list, and onViewCreated applies it to the bound item views. The click
 * handlers keep the all-locations toggle and the save button consistent with the item selection.
 * saveSelected sends the selected indices through the target fragment's onActivityResult and then
 * dismisses. Indices refer to positions in mItemViewList, so the round trip depends on that order
 * staying fixed.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.map;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.BaseDialogFragment;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

import java.util.ArrayList;
import java.util.List;

import unnamed.TransportMapOptionCheckedSetter;
import unnamed.TransportMapOptionEnabledSetter;

public class TransportMapOptionDialog extends BaseDialogFragment {

    @BindView(R.id.fragment_transport_map_option_dialog_all_location_layout)
    View mAllLocationView;
    @BindView(R.id.fragment_transport_map_option_dialog_save_button)
    View mSaveButton;
    /**
     * The order here defines the index values exchanged under POSITION: 0 game venues, 1
     * non-competition venues, 2 park and ride, 3 shuttle bus station.
     */
    @BindViews({R.id.fragment_transport_map_option_dialog_game_venues_layout, R.id.fragment_transport_map_option_dialog_non_competition_venues_layout
            , R.id.fragment_transport_map_option_dialog_park_ride_layout, R.id.fragment_transport_map_option_dialog_shuttle_bus_station_layout})
    List<RelativeLayout> mItemViewList;

    static final ButterKnife.Setter<RelativeLayout, Boolean> enabledSetter = TransportMapOptionCheckedSetter.getInstance();
    static final ButterKnife.Setter<RelativeLayout, Boolean> selectedSetter = TransportMapOptionEnabledSetter.getInstance();

    /**
     * Holds the indices from the arguments; it stays null when no arguments were given, which
     * restoreSelection treats like an empty list.
     */
    private ArrayList<Integer> selectedPositions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedPositions = getArguments().getIntegerArrayList("POSITION");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restoreSelection();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transport_map_option_dialog;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @OnClick(R.id.fragment_transport_map_option_dialog_all_location_layout)
    void onAllItemSelected() {
        // Toggles the all-locations view, then passes the new state to enabledSetter and its
        // negation to selectedSetter for every item. Save is enabled exactly when all-locations is
        // now selected.
        boolean nowSelected = !mAllLocationView.isSelected();
        mAllLocationView.setSelected(nowSelected);

        //Change item view enable state
        ButterKnife.apply(mItemViewList, enabledSetter, nowSelected);
        ButterKnife.apply(mItemViewList, selectedSetter, !nowSelected);

        mSaveButton.setEnabled(nowSelected);
    }

    @OnClick({R.id.fragment_transport_map_option_dialog_game_venues_layout, R.id.fragment_transport_map_option_dialog_non_competition_venues_layout,
            R.id.fragment_transport_map_option_dialog_park_ride_layout, R.id.fragment_transport_map_option_dialog_shuttle_bus_station_layout})
    void onNormalItemSelected(View view) {
        // With four items, three selected and all-locations off, tapping the fourth makes
        // allSelected true. The states then differ, so onAllItemSelected runs and switches
        // all-locations on. If instead all-locations is on and an item is deselected, only
        // all-locations is switched off.
        boolean nowSelected = !view.isSelected();
        view.setSelected(nowSelected);

        if (nowSelected) {
            mSaveButton.setEnabled(true);
        }

        boolean allSelected = updateTitle();

        // Matching states mean all-locations needs no change. The one extra case is both false
        // with no item left selected, where save is disabled because nothing would be saved.
        if (mAllLocationView.isSelected() == allSelected) {
            if (applyStatusBarPadding()) {
                mSaveButton.setEnabled(false);
            }
        } else {
            if (allSelected) {
                onAllItemSelected();
            } else {
                mAllLocationView.setSelected(false);
            }
        }
    }

    @SuppressWarnings("unused")
    @Override
    @OnClick(R.id.fragment_transport_map_option_dialog_close_button)
    public void dismiss() {
        super.dismiss();
    }


    @SuppressWarnings("unused")
    @OnClick(R.id.fragment_transport_map_option_dialog_save_button)
    void saveSelected() {
        // Without a target fragment nothing is sent and the dialog stays open.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            ArrayList<Integer> selected = new ArrayList<>();
            // Collects indices in list order; for example, game venues and park and ride selected
            // gives [0, 2], the same form onCreate reads back.
            for (int i = 0; i < mItemViewList.size(); i++) {
                if (mItemViewList.get(i).isSelected()) {
                    selected.add(i);
                }
            }
            Intent data = new Intent();
            data.putExtra("POSITION", selected);
            // The result is delivered by calling onActivityResult directly with the request code
            // the caller registered.
            targetFragment.onActivityResult(getTargetRequestCode(), TransportConst.RESULT_CODE_OPTION_DIALOG, data);
            dismiss();
        }
    }

    /**
     * 모든 항목이 선택되어 있는지 확인하는 함수.
     *
     * @return boolean 모든 항목이 선택되어 있거나 목록이 없을 경우 true, 그렇지 않은 경우 false
     */
    private boolean updateTitle() {
        if (mItemViewList != null) {
            for (View v : mItemViewList) {
                if (!v.isSelected()) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * 선택된 항목이 하나도 없는지 확인하는 함수.
     *
     * @return boolean 한개의 항목도 선택 되어있지 않을 경우 true, 그렇지 않은 경우 false
     */
    private boolean applyStatusBarPadding() {
        if (mItemViewList != null) {
            for (View v : mItemViewList) {
                if (v.isSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    private void restoreSelection() {
        // Nothing is restored when the item list is not bound.
        if (mItemViewList != null) {
            // Null or empty positions leave every item unselected and disable save.
            if (selectedPositions == null || selectedPositions.isEmpty()) {
                mSaveButton.setEnabled(false);
            } else {
                //전달받은 위치 목록을 순회하면서 해당하는 위치의 항목을 선택 상태로 변경.
                for (int position : selectedPositions) {
                    // Out-of-range indices are skipped, so [1, 7] selects only the second item.
                    if (position >= 0 && position < mItemViewList.size()) {
                        mItemViewList.get(position).setSelected(true);
                    }
                }
                //모든 항목이 선택되어 있으면 all location 의 select 상태를 true 로 설정
                if (updateTitle()) {
                    mAllLocationView.setSelected(true);
                    //item view의 status를 선택할 수 없음으로 설정
                    ButterKnife.apply(mItemViewList, selectedSetter, false);
                }
            }
        }
    }

    /**
     * Takes the same parameters as ButterKnife's Setter.set: view, value and index.
     */
    @SuppressWarnings("unused")
    public static void setSelectedForLayout(RelativeLayout view, Boolean value, int index) {
        view.setSelected(value);
    }

    public static void setEnabledForLayout(RelativeLayout view, Boolean value, int index) {
        view.setEnabled(value);
        // Only direct children are switched, so deeper descendants keep their own enabled state.
        for (int i = 0; i < view.getChildCount(); i++) {
            view.getChildAt(i).setEnabled(value);
        }
    }
}

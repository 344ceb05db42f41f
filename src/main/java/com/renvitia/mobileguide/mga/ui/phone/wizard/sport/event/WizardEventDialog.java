/*
 * Shows the events of one discipline as a checklist and saves the checked ones as favorites.
 * onCreate reads a discipline code and name, a row position and a favorite flag from the
 * arguments. onViewCreated sets up the list, fills the discipline header and loads the
 * discipline's events; they are filtered, turned into rows and appended, and then a header row is
 * inserted at index 0. Row clicks flip favorite flags in eventDataList and keep the header in step
 * with the event rows. Save rewrites the discipline's favorites, and dismiss reports the position
 * and whether any event is a favorite to the target fragment.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.BaseDialogFragment;
import com.renvitia.mobileguide.mga.utils.EventHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;
import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.WizardSportConst;

import io.reactivex.Observable;

import java.util.ArrayList;

import unnamed.WizardEventAdapter;
import unnamed.WizardEventDataConsumer;
import unnamed.WizardEventCompleteAction;
import unnamed.WizardEventDialogFilter;
import unnamed.WizardEventErrorConsumer;
import unnamed.WizardEventItemListener;
import unnamed.WizardEventTableFilter;
import unnamed.WizardEventTableMapper;

public class WizardEventDialog extends BaseDialogFragment implements WizardEventItemListener {

    private final String tag = WizardEventDialog.class.getSimpleName();

    @BindView(R.id.wizard_event_discipline_icon)
    DisciplineIconView mDisciplineIcon;
    @BindView(R.id.wizard_event_discipline_text)
    TextView mDisciplineText;
    @BindView(R.id.wizard_event_count_text)
    TextView mEventCountText;
    @BindView(R.id.wizard_event_recycler)
    RecyclerView mEventRecycler;

    private String disciplineCode;
    private String disciplineName;

    private WizardEventAdapter adapter;
    private ArrayList<WizardEventData> eventDataList;

    /**
     * Whether the discipline has any favorite event. It starts from the argument, saveSelected
     * recomputes it, and dismiss returns it.
     */
    private boolean favourite;

    /**
     * The caller's row position, returned unchanged on dismiss; it is -1 when the argument is
     * absent.
     */
    private int position = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            disciplineCode = getArguments().getString("DISCIPLINE_CODE");
            disciplineName = getArguments().getString("DISCIPLINE_NAME");
            position = getArguments().getInt("POSITION", -1);
            favourite = getArguments().getBoolean("FAVOURITE", false);
        }

        // Without both a code and a name there is nothing to query or show, so the dialog closes
        // at once.
        if(TextUtils.isEmpty(disciplineCode) || TextUtils.isEmpty(disciplineName)) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: updateTitle creates eventDataList and the adapter, and the loading step
        // that follows does nothing while eventDataList is null.
        updateTitle();
        bindDisciplineHeader();

        applyStatusBarPadding();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wizard_event;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    @OnClick(R.id.wizard_event_close_button)
    public void dismiss() {
        // The close button, saveSelected and both no-data cases all end here, so the target
        // fragment, when one is set, gets the position and favorite flag under RESULT_CODE_EVENTS.
        final Fragment targetFragment = getTargetFragment();

        if (targetFragment != null) {
            Intent data = new Intent();
            data.putExtra("POSITION", position);
            data.putExtra("FAVOURITE", favourite);
            targetFragment.onActivityResult(getTargetRequestCode(), WizardSportConst.RESULT_CODE_EVENTS, data);
        }

        super.dismiss();
    }

    @Override
    public void onAllItemSelected(boolean favorite) {
        // Sets the flag on every row, the header included, then redraws the whole list.
        if(eventDataList != null && adapter != null) {
            for(WizardEventData item : eventDataList) {
                item.setFavorite(favorite);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNormalItemSelected(int position, boolean favorite) {
        boolean currentAllStatus;

        // Index 0 is the header row, so only indexes 1 to size-1 are event rows; any other
        // position is ignored.
        if(eventDataList == null || position <= 0 || eventDataList.size() <= position) {
            return;
        }

        eventDataList.get(position).setFavorite(favorite);

        // Three cases keep the header in step. With three events, the header unchecked and two
        // events checked, checking the third makes isAllFavorite true while the header is false,
        // so all rows are set. With everything checked, unchecking one event makes isAllFavorite
        // false while the header is true, so the header is cleared and both rows are redrawn.
        // Otherwise only the clicked row is redrawn.
        currentAllStatus = eventDataList.get(0).isFavorite();
        if(currentAllStatus == isAllFavorite()) {
            if(adapter != null) {
                adapter.notifyItemChanged(position);
            }

        } else if(isAllFavorite() == true) {
            onAllItemSelected(true);

        } else {
            eventDataList.get(0).setFavorite(false);

            if(adapter != null) {
                adapter.notifyItemChanged(0);
                adapter.notifyItemChanged(position);
            }
        }
    }

    @OnClick(R.id.wizard_event_save_button)
    void saveSelected() {
        ArrayList<EventTable> allList = new ArrayList<>();
        ArrayList<EventTable> favoriteList = new ArrayList<>();
        EventTable eventTable;

        // Only event rows have an event table, so the header row adds nothing to either list.
        for(WizardEventData item : eventDataList) {
            eventTable = item.getEventTable();

            if(eventTable != null) {
                allList.add(eventTable);

                if(item.isFavorite()) {
                    favoriteList.add(eventTable);
                }
            }
        }

        // Every event of the discipline is removed first and the checked ones are added back, so
        // unchecked events lose their favorite state. Swapping the two calls would drop the new
        // favorites.
        FavoriteHelper.INSTANCE.removeFavoriteEventList(allList);
        FavoriteHelper.INSTANCE.addFavoriteEventList(favoriteList);
        // An empty selection reports false to the target fragment.
        favourite = !favoriteList.isEmpty();

        dismiss();
    }

    private void updateTitle() {
        // Sets up a vertical list and binds the adapter to a new, empty eventDataList. The adapter
        // and the loading steps share that list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mEventRecycler.setLayoutManager(layoutManager);
        // With splitting off, touches are not split across child rows, so two rows cannot be
        // tapped at the same time.
        mEventRecycler.setMotionEventSplittingEnabled(false);

        eventDataList = new ArrayList<>();
        adapter = new WizardEventAdapter(eventDataList, this);
        mEventRecycler.setAdapter(adapter);
    }

    private void applyStatusBarPadding() {
        ArrayList<EventTable> tableList;
        // Loads the discipline's events. An empty result shows a no-data message and closes the
        // dialog instead of filling the list.
        tableList = QueryManager.INSTANCE.getEventTableFromDisciplineCode(disciplineCode);

        if(tableList.size() <= 0) {
            Toast.makeText(getContext(), R.string.common_has_no_data, Toast.LENGTH_SHORT).show();
            dismiss();

        } else {
            populateEvents(tableList);
        }
    }

    private void bindDisciplineHeader() {
        mDisciplineIcon.setDisciplineCode(disciplineCode);
        mDisciplineText.setText(disciplineName);
    }

    private void populateEvents(ArrayList<EventTable> tableList) {
        if(eventDataList == null) {
            return;
        }

        // No scheduler is set, so the whole pipeline runs on the calling thread before this method
        // returns.
        Observable.fromIterable(tableList)
                .filter(WizardEventTableFilter.getInstance())
                .filter(WizardEventDialogFilter.create(this))
                .map(WizardEventTableMapper.getInstance())
                .subscribe(WizardEventDataConsumer.create(this),
                        WizardEventErrorConsumer.create(this),
                        WizardEventCompleteAction.create(this));
    }

    public static boolean isNotNullEvent(EventTable eventTable) throws Exception {
        // True for any non-null entry of the query result.
        return eventTable != null;
    }

    public static boolean isValidEvent(WizardEventDialog dialog, EventTable eventTable) throws Exception {
        // Reads eventCode directly, so eventTable must not be null when this is called.
        return dialog.isValidCode(eventTable.eventCode);
    }

    public static WizardEventData toWizardEventData(EventTable eventTable) throws Exception {
        // The favorite state is looked up by the event's combined code, so a row starts checked
        // only if that event is already a favorite.
        String mixedCode = EventHelper.INSTANCE.getEventMixCode(eventTable);
        boolean favorite = FavoriteHelper.INSTANCE.isFavoriteEvent(mixedCode);

        return new WizardEventData(eventTable, favorite);
    }

    public static void addEventData(WizardEventDialog dialog, WizardEventData item) throws Exception {
        // Appends to the shared list without notifying the adapter; addHeaderAndCount later
        // refreshes the whole list.
        dialog.eventDataList.add(item);
    }

    public static void logError(WizardEventDialog dialog, Throwable throwable) throws Exception {
        LogHelper.e(dialog.tag, "Exception: " + throwable.getMessage());
    }

    public static void addHeaderAndCount(WizardEventDialog dialog) throws Exception {
        // The count is taken before the header is inserted, so it counts event rows only: five
        // events show a count of 5 while the list holds six rows.
        int eventCount = dialog.eventDataList.size();

        if(eventCount <= 0) {
            Toast.makeText(dialog.getContext(), R.string.common_has_no_data, Toast.LENGTH_SHORT).show();
            dialog.dismiss();

        } else {
            // The header's starting state comes from the event rows alone: it is checked only when
            // every event is already a favorite.
            dialog.eventDataList.add(0, new WizardEventData(dialog.isAllFavorite()));

            if(dialog.mEventCountText != null) {
                dialog.mEventCountText.setText(dialog.getString(R.string.common_events_count, eventCount));
            }

            if(dialog.adapter != null) {
                dialog.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rejects null, empty and hyphen-only codes: "--" becomes empty and fails, while "A-1" becomes
     * "A1" and passes.
     */
    private boolean isValidCode(String eventCode) {
        return !TextUtils.isEmpty(eventCode) &&
                !TextUtils.isEmpty(eventCode.replaceAll("-", ""));
    }

    // true only if there is at least one event row and every event row is a favorite
    private boolean isAllFavorite() {
        boolean all = true;
        int count = 0;

        if(eventDataList != null) {
            for(WizardEventData data : eventDataList) {
                // Skipping rows that are not event rows lets this give the same answer before and
                // after the header is inserted.
                if(data.getViewType() != WizardSportConst.VIEW_TYPE_NORMAL) {
                    continue;
                }

                ++count;
                if(!data.isFavorite()) {
                    all = false;
                    break;
                }
            }
        }

        return all && count > 0;
    }
}

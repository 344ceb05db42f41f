/*
 * Dialog listing the events of one discipline at a venue. onCreate reads the discipline code,
 * name, event count and event list from the arguments, and dismisses when code or name is missing
 * or empty. Once the view exists, updateTitle attaches a vertical list backed by the event
 * strings, then applyStatusBarPadding fills the discipline icon, name and event count. The close
 * button calls the overridden dismiss.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.BaseDialogFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter.VenueEventDailogAdapter;
import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event.WizardEventDialog;

import java.util.ArrayList;

public class VenueEventDialog extends BaseDialogFragment {

  @BindView(R.id.wizard_event_discipline_icon) DisciplineIconView mDisciplineIcon;
  @BindView(R.id.wizard_event_discipline_text) TextView mDisciplineText;
  @BindView(R.id.wizard_event_count_text) TextView mEventCountText;
  @BindView(R.id.wizard_event_recycler) RecyclerView mEventRecycler;

  private VenueEventDailogAdapter adapter;
  private ArrayList<String> eventList;
  private int eventCount;
  private String disciplineCode;
  private String disciplineName;

  private final String tag = WizardEventDialog.class.getSimpleName();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments every field keeps its default, so the check below dismisses the dialog.
    if (getArguments() != null) {
      disciplineCode = getArguments().getString("DISCIPLINE_CODE");
      disciplineName = getArguments().getString("DISCIPLINE_NAME");
      // getInt gives 0 when EVENT_COUNT is absent.
      eventCount = getArguments().getInt("EVENT_COUNT");
      eventList = getArguments().getStringArrayList("EVENT_LIST");
    }
    if (TextUtils.isEmpty(disciplineCode) || TextUtils.isEmpty(disciplineName)) {
      dismiss();
    }
  }

  @Override
  protected int getLayoutResId() {

    return R.layout.fragment_venue_event_dialog;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // updateTitle must run first, because applyStatusBarPadding only notifies the adapter that
    // updateTitle creates.
    updateTitle();
    applyStatusBarPadding();
  }

  @Override
  protected String getPageName() {

    return null;
  }

  @Override
  @OnClick(R.id.wizard_event_close_button)
  public void dismiss() {

    super.dismiss();
  }

  private void updateTitle() {

    LinearLayoutManager llm = new LinearLayoutManager(getActivity());
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    mEventRecycler.setLayoutManager(llm);
    // Keeps a multi-touch gesture from being split across several rows; it goes to a single child.
    mEventRecycler.setMotionEventSplittingEnabled(false);
    adapter = new VenueEventDailogAdapter(eventList);
    mEventRecycler.setAdapter(adapter);
  }

  private void applyStatusBarPadding() {

    mDisciplineIcon.setDisciplineCode(disciplineCode);
    mDisciplineText.setText(disciplineName);
    // The count text is set only when an event list was supplied; with a null list it stays as the
    // layout defines it.
    if (eventList != null) {
      if (mEventCountText != null) {
        mEventCountText.setText(getString(R.string.common_events_count, eventCount));
      }
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
    }
  }
}

/*
 * Assigns the five views of one event row in the dialog list to the view holder's fields and
 * clears them again in unbind. Each lookup searches only the view passed as source.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchPyeongChangScheduleDialogAdapter$TorchSpectatorsScheduleDialogViewHolder_ViewBinding implements Unbinder {
    private TorchPyeongChangScheduleDialogAdapter.TorchSpectatorsScheduleDialogViewHolder target;

    @UiThread
    public TorchPyeongChangScheduleDialogAdapter$TorchSpectatorsScheduleDialogViewHolder_ViewBinding(TorchPyeongChangScheduleDialogAdapter.TorchSpectatorsScheduleDialogViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or, for the typed calls, the view is
        // not a TextView; the quoted text names the field in the error.
        target.mEventText = Utils.findRequiredViewAsType(source, R.id.item_torch_spectators_schedule_event_dialog_medal_event_text, "field 'mEventText'", TextView.class);
        target.mEventDateText = Utils.findRequiredViewAsType(source, R.id.item_torch_spectators_schedule_event_dialog_medal_event_time_text, "field 'mEventDateText'", TextView.class);
        target.mVenueText = Utils.findRequiredViewAsType(source, R.id.item_torch_spectators_schedule_event_dialog_medal_venue_text, "field 'mVenueText'", TextView.class);
        target.mTimeText = Utils.findRequiredViewAsType(source, R.id.item_torch_spectators_schedule_event_dialog_medal_time_text, "field 'mTimeText'", TextView.class);
        // The medal icon is fetched without a type check, which matches its plain View field,
        // since the holder only toggles its visibility.
        target.mMedalImage = Utils.findRequiredView(source, R.id.item_torch_spectators_schedule_event_dialog_medal_icon_image, "field 'mMedalImage'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TorchPyeongChangScheduleDialogAdapter.TorchSpectatorsScheduleDialogViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind throw before it touches the fields.
        this.target = null;

        target.mEventText = null;
        target.mEventDateText = null;
        target.mVenueText = null;
        target.mTimeText = null;
        target.mMedalImage = null;
    }
}

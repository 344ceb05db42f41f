/*
 * Row holder that shows one event name string in a text view bound by id from the
 * item_venue_event_normal layout.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

public class VenueEventNormalItemViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.item_wizard_event_name_text)
    TextView mEventNameText;

    VenueEventNormalItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_venue_event_normal);
    }

    @Override
    public void bindViewHolder(String item, int position) {
        // When the text view is not bound, binding leaves the row blank instead of failing.
        if (mEventNameText != null) {
            mEventNameText.setText(item);
        }
    }
}

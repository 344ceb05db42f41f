/*
 * Binds the single header text of the path results list, showing an empty string when the data has
 * no header text.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportPathResultsData;

public class TransportPathResultsHeaderViewHolder extends BaseViewHolder<TransportPathResultsData> {

    @BindView(R.id.item_transport_path_results_header_text)
    TextView mHeaderText;

    public TransportPathResultsHeaderViewHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.item_transport_path_results_header);
    }

    @Override
    public void bindViewHolder(@NonNull TransportPathResultsData data, int position) {

        if (mHeaderText != null) {
            // Null is converted to an empty string, so text from a previous binding of this
            // recycled view is always replaced.
            String headerText = data.getHeaderText() == null ? "" : data.getHeaderText();
            mHeaderText.setText(headerText);
        }
    }
}

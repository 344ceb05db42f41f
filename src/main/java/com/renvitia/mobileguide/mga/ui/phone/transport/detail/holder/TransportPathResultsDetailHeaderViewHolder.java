/*
 * Builds the header of the path results detail list: the departure time, a grid of shuttle bus
 * items, and an estimated total time. The grid is rebuilt on every bind by clearing the container
 * and adding new horizontal row layouts. Each row is filled with inflated shuttle items wrapped in
 * TransportPathResultsShuttleViewHolder. The number of rows comes from the list size divided by a
 * column constant and rounded up, and each row is attached to the container only after its items
 * are added.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.ShuttleBus;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportPathResultsDetailData;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

import java.util.ArrayList;

public class TransportPathResultsDetailHeaderViewHolder extends BaseViewHolder<TransportPathResultsDetailData> {

    @BindView(R.id.item_transport_path_results_detail_header_start_depart_text)
    TextView mDepartTimeText;
    @BindView(R.id.item_transport_path_results_detail_header_shuttle_bus_layout)
    LinearLayout mShuttleBusLayout;
    @BindView(R.id.item_transport_path_results_detail_header_estimated_time_text)
    TextView mEstimatedText;

    public TransportPathResultsDetailHeaderViewHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.item_transport_path_results_detail_header);
    }

    @Override
    public void bindViewHolder(@NonNull TransportPathResultsDetailData data, int position) {

        if (mDepartTimeText != null) {
            // A null departure time is shown as an empty string, so text from an earlier binding
            // is overwritten.
            String departTime = data.getDepartTime() == null ? "" : data.getDepartTime();
            mDepartTimeText.setText(departTime);
        }

        if (mShuttleBusLayout != null) {
            // Cleared even when the new list is empty or null, so a rebound header never keeps
            // shuttles from a previous item.
            mShuttleBusLayout.removeAllViews();
            if (data.getShuttleBusList() != null && !data.getShuttleBusList().isEmpty()) {
                int index = 0;
                // Row count follows countShuttleRows: 0 shuttles give 0 rows, and a count that is
                // one above a multiple of the column constant adds one more, partly filled row.
                for (int row = 0; row < countShuttleRows(data.getShuttleBusList()); row++) {
                    LinearLayout layout = createShuttleRowLayout();
                    // Within a row, each step adds the item for the shuttle at index and then,
                    // unless that was the last shuttle, one more item bound with a null shuttle.
                    // For example, three shuttles give the sequence shuttle, null, shuttle, null,
                    // shuttle.
                    for (int col = 0; col < 8; col++) {
                        ShuttleBus shuttle = data.getShuttleBusList().get(index);
                        TransportPathResultsShuttleViewHolder holder =
                                createShuttleBusViewHolder(inflateShuttleBusItem(layout), shuttle);
                        // The holder is used only to set the icon, and it is not kept after this
                        // call.
                        holder.bindIcon();

                        index++;
                        // Once the last shuttle is placed, the inner loop stops before adding a
                        // null item, so the list never ends with one.
                        if (index >= data.getShuttleBusList().size()) {
                            break;
                        }

                        TransportPathResultsShuttleViewHolder temp =
                                createShuttleBusViewHolder(inflateShuttleBusItem(layout), null);
                        temp.bindIcon();
                    }

                    // Added to the container only after its items are in place, so the row is
                    // attached fully populated.
                    mShuttleBusLayout.addView(layout);
                }
            }
        }

        if (mEstimatedText != null) {
            // A null or empty estimate clears the text; otherwise the estimate is substituted into
            // the formatted time string.
            if (TextUtils.isEmpty(data.getEstimatedTime())) {
                mEstimatedText.setText("");
            } else {
                String text = mContext.getString(R.string.transport_shuttle_path_results_estimated_time, data.getEstimatedTime());
                mEstimatedText.setText(text);
            }
        }
    }

    @NonNull
    private View inflateShuttleBusItem(ViewGroup layout) {
        // Inflating against the row with attachToRoot false applies the row's layout params to the
        // item, and the explicit addView then attaches it.
        View shuttleBusView = LayoutInflater.from(mContext).inflate(R.layout.item_transport_path_results_shuttle_bus, layout, false);
        layout.addView(shuttleBusView);
        return shuttleBusView;
    }

    private TransportPathResultsShuttleViewHolder createShuttleBusViewHolder(@NonNull View view, ShuttleBus shuttleBus) {
        return new TransportPathResultsShuttleViewHolder(view, shuttleBus);
    }

    @NonNull
    private LinearLayout createShuttleRowLayout() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Only bottom padding is set, which spaces consecutive rows vertically.
        layout.setPadding(0, 0, 0, mContext.getResources().getDimensionPixelSize(R.dimen._16px));
        return layout;
    }

    private int countShuttleRows(ArrayList<ShuttleBus> shuttleBusList) {
        int count = shuttleBusList == null ? 0 : shuttleBusList.size();
        // The count is cast to double before dividing so the fraction survives and ceil can round
        // a partial row up; integer division would drop it.
        double result = (double) count / TransportConst.PATH_RESULTS_MAX_COLUMN_COUNT_IN_ROW;
        return (int) Math.ceil(result);
    }
}

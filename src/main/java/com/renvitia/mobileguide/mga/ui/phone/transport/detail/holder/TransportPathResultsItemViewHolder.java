/*
 * Shows one search result row: a departure time, an estimated-time line and the shuttle sequence
 * drawn as icons separated by arrows. bindViewHolder fills the two texts, then rebuilds the
 * shuttle area from scratch. It splits the bus list into horizontal rows using countRows and adds
 * one slot view per icon or arrow through inflateBusView and a small shuttle holder. A tap on the
 * row reaches onRouteClick, which passes the row's data to the listener given at construction.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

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
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportPathResultsData;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportPathResultsListener;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

import java.util.ArrayList;

import unnamed.TransportPathResultsItemClickListener;

/**
 * 검색 결과 셔틀 리스트 뷰홀더
 */
public class TransportPathResultsItemViewHolder extends BaseViewHolder<TransportPathResultsData> {

  @BindView(R.id.item_transport_path_results_item_view)
  View mItemView;

  @BindView(R.id.item_transport_path_results_item_departure_text)
  TextView mDepartureText;

  @BindView(R.id.item_transport_path_results_item_shuttle_bus_layout)
  LinearLayout mShuttleBusLayout;

  @BindView(R.id.item_transport_path_results_item_estimated_text)
  TextView mEstimatedText;

  /**
   * Supplied by the constructor and may be null, in which case route clicks do nothing.
   */
  private TransportPathResultsListener listener;

  public TransportPathResultsItemViewHolder(ViewGroup parent, TransportPathResultsListener listener) {
    super(parent, R.layout.item_transport_path_results_item);
    this.listener = listener;
  }

  @Override
  public void bindViewHolder(TransportPathResultsData data, int position) {
    if (mItemView != null) {
      mItemView.setOnClickListener(TransportPathResultsItemClickListener.create(this, data));
    }

    if (mDepartureText != null) {
      // A null departure text is shown as blank rather than passed to setText.
      String departureTime = data.getDepartureText() == null ? "" : data.getDepartureText();
      mDepartureText.setText(departureTime);
    }

    if (mEstimatedText != null) {
      // A null or empty estimate clears the text; any other value is inserted into the formatted
      // string resource.
      if (TextUtils.isEmpty(data.getEstimatedText())) {
        mEstimatedText.setText("");
      } else {
        String estimatedText = mContext.getString(R.string.transport_shuttle_path_results_estimated_time, data.getEstimatedText());
        mEstimatedText.setText(estimatedText);
      }
    }

    if (mShuttleBusLayout != null) {
      // Holders are reused, so the rows from the previous bind must be removed before new ones are
      // added, or they would pile up.
      mShuttleBusLayout.removeAllViews();

      if (data.getShuttleBusList() != null && !data.getShuttleBusList().isEmpty()) {
        int busIndex = 0;
        // The row count is rounded up from the list size. For example, with a per-row limit of 8,
        // a list of 10 buses gives 2 rows: the first with 8 icons and 8 arrows, the second with 2
        // icons and 1 arrow.
        int rows = countRows(data.getShuttleBusList());

        for (int i = 0; i < rows; i++) {
          LinearLayout warpLayout = createRowLayout();

          // up to 8 buses per row, each followed by an arrow except the last one
          for (int j = 0; j < TransportConst.PATH_RESULTS_MAX_COLUMN_COUNT_IN_ROW; j++) {
            // busIndex never reaches the list size, because the break below stops at the final bus
            // and the rows were counted from the same size.
            ShuttleBus shuttleBus = data.getShuttleBusList().get(busIndex);
            TransportPathResultsShuttleViewHolder shuttleViewHolder = createShuttleHolder(inflateBusView(warpLayout), shuttleBus);
            shuttleViewHolder.bindIcon();

            // Only the final bus of the whole list goes without an arrow. A bus that fills a row
            // but is not the final one still gets its trailing arrow before the row ends.
            if (busIndex + 1 >= data.getShuttleBusList().size()) {
              break;
            }

            // Passing a null bus makes the slot show the arrow instead of an icon.
            TransportPathResultsShuttleViewHolder arrowViewHolder = createShuttleHolder(inflateBusView(warpLayout), null);
            arrowViewHolder.bindIcon();

            busIndex++;
          }

          // The row is added only after its slots are filled; an empty list adds no rows, which
          // leaves the area blank.
          mShuttleBusLayout.addView(warpLayout);
        }
      }
    }
  }

  /**
   * Static, so it takes the holder explicitly and reads its listener. It does nothing when no
   * listener was given.
   */
  public static void onRouteClick(TransportPathResultsItemViewHolder viewHolder, TransportPathResultsData data, View view) {
    if (viewHolder.listener != null) {
      viewHolder.listener.showRouteDetail(data);
    }
  }

  private int countRows(ArrayList<ShuttleBus> shuttleBusList) {
    // Working in double keeps the remainder, and ceil turns a partial row into a whole one. With a
    // limit of 8: 10 buses give 1.25 and so 2 rows, 8 give exactly 1, and null or empty gives 0.
    double count = shuttleBusList == null ? 0 : shuttleBusList.size();
    double rows = count / TransportConst.PATH_RESULTS_MAX_COLUMN_COUNT_IN_ROW;

    return (int) Math.ceil(rows);
  }

  private LinearLayout createRowLayout() {
    LinearLayout warpLayout = new LinearLayout(mContext);

    warpLayout.setOrientation(LinearLayout.HORIZONTAL);
    warpLayout.setGravity(Gravity.CENTER_VERTICAL);
    // Only bottom padding is set, which spaces the stacked rows apart.
    warpLayout.setPadding(0, 0, 0, mContext.getResources().getDimensionPixelSize(R.dimen._16px));

    return warpLayout;
  }

  private View inflateBusView(ViewGroup parent) {
    // attachToRoot is false, so the view takes the parent's layout params without being added. It
    // is then added by hand in call order, which places each bus before its arrow.
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_transport_path_results_shuttle_bus, parent, false);
    parent.addView(view);

    return view;
  }

  private TransportPathResultsShuttleViewHolder createShuttleHolder(View view, ShuttleBus bus) {
    return new TransportPathResultsShuttleViewHolder(view, bus);
  }

}

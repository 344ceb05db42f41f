/*
 * Drives one slot in a shuttle row. A slot built with a bus shows that bus's icon, and a slot
 * built with null shows the arrow. The result-row holder creates one holder per inflated slot and
 * calls bindIcon right away.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.ShuttleBus;

/**
 * 검색 결과 셔틀 아이콘 뷰홀더
 */
class TransportPathResultsShuttleViewHolder {

  @BindView(R.id.item_transport_path_results_shuttle_bus_icon_image)
  ImageView mIconImage;

  @BindView(R.id.item_transport_path_results_shuttle_bus_arrow_text)
  View mArrowIcon;

  private ShuttleBus bus;

  TransportPathResultsShuttleViewHolder(View view, ShuttleBus shuttleBus) {
    // Binding must come first, because bindIcon touches both views.
    ButterKnife.bind(this, view);
    this.bus = shuttleBus;
  }

  void bindIcon() {
    // Exactly one of the two views is visible. GONE, rather than INVISIBLE, makes the hidden one
    // take no space in the row.
    if (bus == null) {
      mIconImage.setVisibility(View.GONE);
      mArrowIcon.setVisibility(View.VISIBLE);

    } else {
      mIconImage.setVisibility(View.VISIBLE);
      mArrowIcon.setVisibility(View.GONE);
      // The icon is applied as the image view's background, not its image source.
      mIconImage.setBackgroundResource(bus.getIconResId());
    }
  }

}

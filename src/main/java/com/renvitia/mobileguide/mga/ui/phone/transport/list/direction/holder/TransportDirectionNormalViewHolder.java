/*
 * Binds one station row: a click listener, an icon chosen by transport type, and the station name
 * from TransportHelper. A click goes through the static handleItemClick to the listener's
 * onItemClick, carrying the row's TransportTable.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list.direction.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.direction.TransportDirectionData;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportDirectionListener;

import unnamed.TransportDirectionNormalClickListener;

/*
	TransportDirection 화면에서 기본적인 Item View를 보여주기 위한 View Holder 클래스
*/
public class TransportDirectionNormalViewHolder extends BaseViewHolder<TransportDirectionData> {

    //Bind
    @SuppressWarnings("NullableProblems")
    @BindView(R.id.item_transport_direction_normal_item_view)
    View mItemView;

    @SuppressWarnings("NullableProblems")
    @BindView(R.id.item_transport_direction_normal_icon_image)
    View mIconImage;

    @SuppressWarnings("NullableProblems")
    @BindView(R.id.item_transport_direction_normal_name_text)
    TextView mNameText;

    //Member
    private TransportDirectionListener listener;


    /*<init>*/
    public TransportDirectionNormalViewHolder(ViewGroup parent, TransportDirectionListener listener) {
        super(parent, R.layout.item_transport_direction_normal);
        this.listener = listener;
    }


    /*<Override>*/
    @Override
    public void bindViewHolder(TransportDirectionData data, int position) {
        if (mItemView != null) {
            // A new listener is made on each bind to capture the current data, so a recycled
            // holder reports the station it now shows.
            mItemView.setOnClickListener(TransportDirectionNormalClickListener.create(this, data));
        }

        if (mIconImage != null) {
            // A missing table gives a null type, which is still passed on for an icon lookup.
            String type = data.getTransportTable() != null ? data.getTransportTable().transportType : null;
            int iconId = TransportHelper.INSTANCE.getIconResId(type);
            mIconImage.setBackgroundResource(iconId);
        }

        if (mNameText != null) {
            // The table is passed as is, possibly null, and getStationName builds the text.
            String name = TransportHelper.INSTANCE.getStationName(data.getTransportTable());
            mNameText.setText(name);
        }
    }


    /**
     * The view parameter is unused. With no listener the click is ignored.
     */
    @SuppressWarnings({"UnusedParameters", "unused"})
    public static void handleItemClick(TransportDirectionNormalViewHolder viewHolder, TransportDirectionData data, View view) {
        if (viewHolder.listener != null) {
            viewHolder.listener.onItemClick(data.getTransportTable());
        }
    }
}

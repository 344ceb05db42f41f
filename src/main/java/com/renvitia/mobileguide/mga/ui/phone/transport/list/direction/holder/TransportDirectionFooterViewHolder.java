/*
 * View holder for the footer row, which is added only when at least one station is listed. It
 * inflates a fixed layout and binds nothing, because footer data carries no fields.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list.direction.holder;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.direction.TransportDirectionData;

/*
	TransportDirection 화면에서 Footer View를 보여주기 위한 View Holder 클래스
*/
public class TransportDirectionFooterViewHolder extends BaseViewHolder<TransportDirectionData> {

    /*<init>*/
    public TransportDirectionFooterViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_transport_direction_footer);
    }


    /*<Override>*/
    @Override
    public void bindViewHolder(TransportDirectionData data, int position) {
        //NOP
    }
}

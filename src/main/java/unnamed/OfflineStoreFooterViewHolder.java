/*
 * View holder for the footer row of the offline store list: the base class inflates the footer
 * layout into the parent, and binding does nothing, so the row looks the same whatever item or
 * position it gets.
 */
package unnamed;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.store.OfflineStoreData;

public class OfflineStoreFooterViewHolder extends BaseViewHolder<OfflineStoreData> {

    public OfflineStoreFooterViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_offline_store_footer);
    }

    @Override
    public void bindViewHolder(OfflineStoreData item, int position) {

    }
}

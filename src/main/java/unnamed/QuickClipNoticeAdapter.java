/*
 * RecyclerView adapter over a list of NoticeData in which each item's own getViewType picks its
 * holder class, and binding hands the item at that position to the holder's bindViewHolder. The
 * framework's onCreateViewHolder and onBindViewHolder delegate to createHolder and bindHolder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.home.quick.notice.NoticeData;
import com.renvitia.mobileguide.mga.ui.phone.home.quick.notice.holder.NoticeFooterViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.home.quick.notice.holder.NoticeItemViewHolder;

import java.util.ArrayList;

public class QuickClipNoticeAdapter extends BaseAdapter {
   
   /**
    * Held as given, not copied; null acts as an empty list, because getItemCount then reports
    * zero.
    */
   private ArrayList<NoticeData> notices = null;
   
   public QuickClipNoticeAdapter(ArrayList<NoticeData> notices) {
      this.notices = notices;
   }
   
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindHolder((BaseViewHolder) holder, position);
   }
   
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createHolder(parent, viewType);
   }
   
   public BaseViewHolder<NoticeData> createHolder(ViewGroup parent, int viewType) {
      BaseViewHolder<NoticeData> holder = null;
      switch (viewType) {
         // View type 200 gets an item holder and 201 a footer holder; any other value leaves
         // holder null, and that null is returned.
         case 200:
            holder = new NoticeItemViewHolder(parent);
            break;
         case 201:
            holder = new NoticeFooterViewHolder(parent);
            break;
      }
      return holder;
   }
   
   public void bindHolder(BaseViewHolder<NoticeData> holder, int position) {
      holder.bindViewHolder(notices.get(position), position);
   }
   
   @Override
   public int getItemCount() {
      return (notices == null) ? 0 : notices.size();
   }
   
   @Override
   public int getItemViewType(int position) {
      // With null notices this falls back to the base type; otherwise each entry decides its own
      // type, which createHolder then maps to a holder.
      return (notices == null) ? super.getItemViewType(position) : notices.get(position).getViewType();
   }
   
}

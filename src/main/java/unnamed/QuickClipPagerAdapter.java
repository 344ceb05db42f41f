/*
 * Fragment pager adapter whose only built page is position 0, the quick clip notice popup fragment
 * obtained from FragmentFactory.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragmentPagerAdapter;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

public class QuickClipPagerAdapter extends BaseFragmentPagerAdapter {
   
   private Fragment popupFragment;
   
   public QuickClipPagerAdapter(FragmentManager fm, String[] tabInfo) {
      super(fm, tabInfo);
   }
   
   @Override
   protected Fragment getFragmentItem(int position) {
      Fragment fragment = null;

      switch (position) {
         case 0:
            // Created on the first request and reused afterwards, so repeated calls for position 0
            // return the same fragment; any other position returns null.
            if (popupFragment == null) {
               popupFragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.POPUP_QUICK_CLIP_NOTICE);
            }
            fragment = popupFragment;
            break;
      }

      return fragment;
   }
}

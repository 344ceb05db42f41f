/*
 * Stateless Comparator for sorting NoticeData, shared as one instance. The order comes from
 * QuickClipNoticeFragment.compareByTimeDesc, and by the Comparator contract a negative result
 * places the first item ahead of the second.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.quick.notice.NoticeData;
import com.renvitia.mobileguide.mga.ui.phone.home.quick.notice.QuickClipNoticeFragment;

import java.util.Comparator;

public final class NoticeDataComparator implements Comparator {
    private static final NoticeDataComparator instance = new NoticeDataComparator();

    private NoticeDataComparator() {
    }

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public int compare(Object first, Object second) {
        return QuickClipNoticeFragment.compareByTimeDesc((NoticeData) first, (NoticeData) second);
    }
}

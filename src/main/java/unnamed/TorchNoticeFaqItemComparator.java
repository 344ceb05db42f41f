package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.faq.TorchNoticeFaqFragment;

import java.util.Comparator;

/**
 * Raw comparator for FAQ items whose ordering is defined by compareByOrder. Any element that is
 * not an item throws ClassCastException.
 */
public final class TorchNoticeFaqItemComparator implements Comparator {
  private static final TorchNoticeFaqItemComparator INSTANCE = new TorchNoticeFaqItemComparator();

  private TorchNoticeFaqItemComparator() {
  }

  public static Comparator getInstance() {
    return INSTANCE;
  }

  @Override
  public int compare(Object first, Object second) {
    return TorchNoticeFaqFragment.compareByOrder((TorchNoticeFaqItem) first, (TorchNoticeFaqItem) second);
  }
}

/*
 * Raw Comparator that orders TransportHelper.TransportDistance values by delegating to
 * TransportHelper.compareDistance; it keeps no state, so one shared instance serves every caller.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;

import java.util.Comparator;

public final class TransportItemComparator implements Comparator {
	private static final TransportItemComparator instance = new TransportItemComparator();

	private TransportItemComparator() {
	}

	public static Comparator getInstance() {
		return instance;
	}

	@Override public int compare(Object first, Object second) {
		return TransportHelper.compareDistance((TransportHelper.TransportDistance) first, (TransportHelper.TransportDistance) second);
	}
}

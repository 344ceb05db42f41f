/*
 * RxJava consumer that appends each received value, cast to VenueData, to a list supplied at
 * creation; the caller's list is filled in place rather than copied.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.venues.VenueData;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class VenuesDataCollector implements Consumer {
    private final ArrayList list;

    private VenuesDataCollector(ArrayList list) {
        this.list = list;
    }

    public static Consumer create(ArrayList list) {
        return new VenuesDataCollector(list);
    }

    @Override
    public void accept(Object venue) {
        list.add(((VenueData) venue));
    }
}

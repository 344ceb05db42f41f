/*
 * Rx consumer that casts each emitted item to ResCheerLiveNowElement.LiveNow and appends it, in
 * arrival order, to the list given at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowElement;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class CheerLiveNowCollector implements Consumer {
    private final ArrayList list;

    private CheerLiveNowCollector(ArrayList list) {
        this.list = list;
    }

    public static Consumer create(ArrayList list) {
        return new CheerLiveNowCollector(list);
    }

    @Override
    public void accept(Object liveNow) {
        // A value of any other type throws ClassCastException before anything is added.
        this.list.add((ResCheerLiveNowElement.LiveNow) liveNow);
    }
}

/*
 * Rx consumer that casts each emitted value to ResHomeContentsListElement.News and adds it to the
 * end of the list bound at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class HomeFixedPreNewsCollector implements Consumer {
    /**
     * Stored as given, so the caller reads the collected items from its own list.
     */
    private final ArrayList list;

    private HomeFixedPreNewsCollector(ArrayList list) {
        this.list = list;
    }

    public static Consumer create(ArrayList list) {
        return new HomeFixedPreNewsCollector(list);
    }

    @Override
    public void accept(Object news) {
        this.list.add((ResHomeContentsListElement.News) news);
    }
}

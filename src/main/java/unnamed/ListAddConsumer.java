/*
 * RxJava consumer that appends every element of each received list to the ArrayList given to
 * create.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ListAddConsumer implements Consumer {
    private final ArrayList list;

    private ListAddConsumer(ArrayList list) {
        this.list = list;
    }

    public static Consumer create(ArrayList list) {
        return new ListAddConsumer(list);
    }

    @Override
    public void accept(Object items) {
        // Anything that isn't an ArrayList fails this cast, and a null value makes addAll throw.
        list.addAll((ArrayList) items);
    }
}

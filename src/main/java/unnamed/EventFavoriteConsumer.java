/*
 * Passes each emitted EventTable row to addFavoriteEvent on the FavoriteHelper captured by create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.functions.Consumer;

public final class EventFavoriteConsumer implements Consumer {
    private final FavoriteHelper helper;

    private EventFavoriteConsumer(FavoriteHelper favoriteHelper) {
        this.helper = favoriteHelper;
    }

    public static Consumer create(FavoriteHelper favoriteHelper) {
        return new EventFavoriteConsumer(favoriteHelper);
    }

    @Override
    public void accept(Object event) throws Exception {
        // The whole row is passed on rather than a code, unlike the discipline and country
        // consumers. Items that are not EventTable fail the cast.
        this.helper.addFavoriteEvent((EventTable) event);
    }
}

package unnamed;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.functions.Consumer;

/**
 * Hands each emitted NOCTable to the helper captured at creation. Any other item type fails the
 * cast before addFavoriteCountry runs.
 */
public final class NocFavoriteConsumer implements Consumer {
    private final FavoriteHelper helper;

    private NocFavoriteConsumer(FavoriteHelper favoriteHelper) {
        this.helper = favoriteHelper;
    }

    public static Consumer create(FavoriteHelper favoriteHelper) {
        return new NocFavoriteConsumer(favoriteHelper);
    }

    @Override
    public void accept(Object noc) throws Exception {
        this.helper.addFavoriteCountry(((NOCTable) noc).nocCode);
    }
}

/*
 * Keeps one shared Realm transaction that passes its realm to
 * RealmDatabaseManager.deleteCheerMsgTransaction. It holds no fields, so the same instance from
 * getInstance can be handed to any number of Realm transaction calls.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;

import io.realm.Realm;

public final class DeleteCheerMsgTransaction implements Realm.Transaction {
    private static final DeleteCheerMsgTransaction instance = new DeleteCheerMsgTransaction();

    private DeleteCheerMsgTransaction() {
    }

    public static Realm.Transaction getInstance() {
        return instance;
    }

    @Override
    public void execute(Realm realm) {
        RealmDatabaseManager.deleteCheerMsgTransaction(realm);
    }
}

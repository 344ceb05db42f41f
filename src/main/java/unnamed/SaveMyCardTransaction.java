/*
 * Realm transaction that inserts the MyCardDB captured at creation through
 * RealmDatabaseManager.insertMyCardTransaction, using the Realm passed to execute.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.MyCardDB;

import io.realm.Realm;

public final class SaveMyCardTransaction implements Realm.Transaction {
    private final MyCardDB cardDb;

    private SaveMyCardTransaction(MyCardDB cardDb) {
        this.cardDb = cardDb;
    }

    public static Realm.Transaction create(MyCardDB cardDb) {
        return new SaveMyCardTransaction(cardDb);
    }

    @Override
    public void execute(Realm realm) {
        // This runs within the transaction that the caller's Realm.executeTransaction opened; this
        // class neither opens nor commits one.
        RealmDatabaseManager.insertMyCardTransaction(cardDb, realm);
    }
}

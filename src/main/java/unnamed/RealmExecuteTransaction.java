/*
 * Realm transaction body that passes the id captured at creation, with the Realm instance supplied
 * by Realm, to RealmDatabaseManager.deleteLedSignTransaction.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;

import io.realm.Realm;

public final class RealmExecuteTransaction implements Realm.Transaction {
    private final long id;

    private RealmExecuteTransaction(long id) {
        this.id = id;
    }

    public static Realm.Transaction create(long id) {
        return new RealmExecuteTransaction(id);
    }

    @Override
    public void execute(Realm realm) {
        RealmDatabaseManager.deleteLedSignTransaction(this.id, realm);
    }
}

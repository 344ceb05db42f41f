package unnamed;

import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Realm runs execute inside a write transaction, so the inserts from insertCheerMsgTransaction commit
 * or are cancelled together.
 */
public final class RealmNewsTransaction implements Realm.Transaction {
    private final ArrayList list;

    private RealmNewsTransaction(ArrayList list) {
        this.list = list;
    }

    public static Realm.Transaction create(ArrayList list) {
        return new RealmNewsTransaction(list);
    }

    @Override
    public void execute(Realm realm) {
        RealmDatabaseManager.insertCheerMsgTransaction(this.list, realm);
    }
}

/*
 * Realm transaction that inserts one LedSign, captured at creation, by calling
 * RealmDatabaseManager.insertLedSignTransaction with the Realm supplied to execute.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.LedSign;

import io.realm.Realm;

public final class SaveLedSignTransaction implements Realm.Transaction {
    private final LedSign sign;

    private SaveLedSignTransaction(LedSign sign) {
        this.sign = sign;
    }

    public static Realm.Transaction create(LedSign sign) {
        return new SaveLedSignTransaction(sign);
    }

    @Override
    public void execute(Realm realm) {
        // Realm calls execute inside its own transaction, so the insert needs no begin or commit
        // here.
        RealmDatabaseManager.insertLedSignTransaction(sign, realm);
    }
}

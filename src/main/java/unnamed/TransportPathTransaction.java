/*
 * A Realm transaction body for one TransportPath. Realm calls execute inside a write transaction,
 * which passes the captured path and the supplied Realm to
 * RealmDatabaseManager.insertTransportPathTransaction.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath;

import io.realm.Realm;

public final class TransportPathTransaction implements Realm.Transaction {
  private final TransportPath path;

  private TransportPathTransaction(TransportPath path) {
    this.path = path;
  }

  public static Realm.Transaction create(TransportPath path) {
    return new TransportPathTransaction(path);
  }

  @Override
  public void execute(Realm realm) {
    RealmDatabaseManager.insertTransportPathTransaction(this.path, realm);
  }
}

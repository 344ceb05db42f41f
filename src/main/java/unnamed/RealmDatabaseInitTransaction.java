package unnamed;

import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;

import io.realm.Realm;

/**
 * Stateless, so one shared instance serves every call. It runs RealmDatabaseManager.deletePushNoticeTransaction
 * on the Realm passed in.
 */
public final class RealmDatabaseInitTransaction implements Realm.Transaction {
  private static final RealmDatabaseInitTransaction INSTANCE = new RealmDatabaseInitTransaction();

  private RealmDatabaseInitTransaction() {}

  public static Realm.Transaction getInstance() {
    return INSTANCE;
  }

  @Override
  public void execute(Realm realm) {
    RealmDatabaseManager.deletePushNoticeTransaction(realm);
  }
}

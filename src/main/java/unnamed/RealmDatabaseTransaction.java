package unnamed;

import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;

import io.realm.Realm;

/**
 * Runs inside a Realm transaction, so deleteFcmTopicTransaction writes through the given realm and the change
 * commits or rolls back as one unit.
 */
public final class RealmDatabaseTransaction implements Realm.Transaction {
  private final String key;
  private final boolean flag;

  private RealmDatabaseTransaction(String key, boolean flag) {
    this.key = key;
    this.flag = flag;
  }

  public static Realm.Transaction create(String key, boolean flag) {
    return new RealmDatabaseTransaction(key, flag);
  }

  @Override
  public void execute(Realm realm) {
    RealmDatabaseManager.deleteFcmTopicTransaction(key, flag, realm);
  }
}

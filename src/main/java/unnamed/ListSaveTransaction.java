package unnamed;

import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;

import io.realm.Realm;

import java.util.List;

/**
 * Holds the given list by reference and saves it through RealmDatabaseManager.insertFcmTopicTransaction on the
 * Realm passed in.
 */
public final class ListSaveTransaction implements Realm.Transaction {
  private final List list;

  private ListSaveTransaction(List list) {
    this.list = list;
  }

  public static Realm.Transaction create(List list) {
    return new ListSaveTransaction(list);
  }

  @Override
  public void execute(Realm realm) {
    RealmDatabaseManager.insertFcmTopicTransaction(this.list, realm);
  }
}

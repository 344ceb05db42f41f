package unnamed;

import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.PushNoticeData;

import io.realm.Realm;

/**
 * Realm transaction that writes the captured push notice through RealmDatabaseManager, using the
 * realm this transaction is executed with.
 */
public final class PushNoticeInsertTransaction implements Realm.Transaction {
    private final PushNoticeData noticeData;

    private PushNoticeInsertTransaction(PushNoticeData noticeData) {
        this.noticeData = noticeData;
    }

    public static Realm.Transaction create(PushNoticeData noticeData) {
        return new PushNoticeInsertTransaction(noticeData);
    }

    @Override
    public void execute(Realm realm) {
        RealmDatabaseManager.insertPushNoticeTransaction(noticeData, realm);
    }
}

package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for Realm (io.realm.RealmResults): the stored objects a query found, as a read-only
 * list of the managed objects themselves, taken when the query ran.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * Deletes these objects from the store and empties this list. Needs a write transaction.
     *
     * @return false if there was nothing to delete
     */
    public boolean deleteAllFromRealm() {
        realm.checkIfInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        realm.store.delete(clazz, rows);
        rows.clear();
        return true;
    }
}

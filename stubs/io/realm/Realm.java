package io.realm;

import android.content.Context;

import java.io.File;
import java.util.Collection;

/**
 * Stand-in for Realm (io.realm.Realm): Realm's own library needs its native engine, so this keeps
 * the objects in memory, one store per Realm file (see RealmConfiguration), shared by every
 * instance opened on it. Realm.init empties the stores. executeTransactionAsync runs the write
 * transaction at once on the calling thread, on an instance of its own as Realm's background
 * thread would, and then calls onSuccess, or cancels the writes and calls onError.
 */
public class Realm extends BaseRealm {

    private static File filesDirectory;

    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    /**
     * Sets the directory of the default Realm file (the context's files directory) and empties
     * every store, so each start of the application begins with no stored objects.
     */
    public static void init(Context context) {
        synchronized (Realm.class) {
            filesDirectory = context.getFilesDir();
        }
        RealmStore.clearAll();
    }

    static synchronized File getFilesDirectory() {
        return filesDirectory;
    }

    /**
     * Opens an instance on the configuration's store. The first configuration to open a store
     * sets its schema version; a later one with a higher version runs its migration first.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        RealmStore store = RealmStore.of(configuration.path);
        synchronized (store) {
            if (store.schemaVersion < 0) {
                store.schemaVersion = configuration.schemaVersion;
            } else if (configuration.schemaVersion < store.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                        + " is less than last set version " + store.schemaVersion + ".");
            } else if (configuration.schemaVersion > store.schemaVersion) {
                if (configuration.migration == null) {
                    throw new IllegalStateException("Migration is required from schema version "
                            + store.schemaVersion + " to " + configuration.schemaVersion + ".");
                }
                DynamicRealm dynamicRealm = new DynamicRealm(configuration, store);
                try {
                    configuration.migration.migrate(dynamicRealm, store.schemaVersion, configuration.schemaVersion);
                } finally {
                    dynamicRealm.close();
                }
                store.schemaVersion = configuration.schemaVersion;
            }
        }
        return new Realm(configuration, store);
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /**
     * Without onError, an error in the transaction is thrown on to the caller after the writes
     * are cancelled.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        checkIfValid();
        Throwable failure = null;
        Realm transactionRealm = new Realm(configuration, store);
        synchronized (store) {
            store.beginTransaction();
            transactionRealm.inTransaction = true;
            try {
                transaction.execute(transactionRealm);
                store.commitTransaction();
            } catch (Throwable e) {
                store.cancelTransaction();
                failure = e;
            } finally {
                transactionRealm.inTransaction = false;
                transactionRealm.close();
            }
        }

        if (failure == null) {
            if (onSuccess != null) {
                onSuccess.onSuccess();
            }
        } else if (onError != null) {
            onError.onError(failure);
        } else if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        } else if (failure instanceof Error) {
            throw (Error) failure;
        } else {
            throw new IllegalStateException(failure);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores a copy of the object; the object itself stays unmanaged.
     */
    public void insert(RealmModel object) {
        checkIfInTransaction();
        store.insert(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        for (RealmModel object : objects) {
            store.insert(object, false);
        }
    }

    /**
     * Like insert, but an object whose primary key is already stored replaces that object's
     * values. Classes without a primary key are inserted.
     */
    public void insertOrUpdate(RealmModel object) {
        checkIfInTransaction();
        store.insert(object, true);
    }

    /**
     * Stores a copy of the object and returns the stored copy.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfInTransaction();
        return (E) store.insert(object, false);
    }

    void checkIfInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}

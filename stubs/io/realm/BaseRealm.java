package io.realm;

/**
 * Stand-in for Realm (io.realm.BaseRealm): what Realm and DynamicRealm share, the configuration
 * they were opened with, the store of that configuration's file, its schema, and closing.
 */
public abstract class BaseRealm {

    final RealmConfiguration configuration;
    final RealmStore store;
    private volatile boolean closed;

    BaseRealm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    /**
     * The schema of the store this instance was opened on.
     */
    public RealmSchema getSchema() {
        checkIfValid();
        return store.schema;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Closes this instance only; the stored data stays for the other instances of the same
     * configuration.
     */
    public void close() {
        closed = true;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }
}

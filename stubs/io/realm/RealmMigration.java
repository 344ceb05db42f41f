package io.realm;

/**
 * Stand-in for Realm (io.realm.RealmMigration): called by Realm.getInstance when a configuration
 * with a higher schema version opens a store that was created at a lower one.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

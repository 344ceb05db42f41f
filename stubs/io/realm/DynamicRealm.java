package io.realm;

/**
 * Stand-in for Realm (io.realm.DynamicRealm): the handle a RealmMigration gets; it reaches the
 * schema of the store being migrated through getSchema.
 */
public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }
}

package io.realm;

/**
 * Stand-in for Realm (io.realm.RealmModel): the marker interface of every class Realm stores.
 * The in-memory store of this stand-in accepts any RealmModel whose class has a no-argument
 * constructor.
 */
public interface RealmModel {
}

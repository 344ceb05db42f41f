package io.realm;

/**
 * Stand-in for Realm (io.realm.Sort): the sort order given to RealmQuery.findAllSorted.
 */
public enum Sort {
    DESCENDING
}

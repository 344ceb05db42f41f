package io.realm;

/**
 * Stand-in for Realm (io.realm.RealmObject): the base class of the stored models. The stand-in
 * stores the models' own field values, so the base class carries no state.
 */
public abstract class RealmObject implements RealmModel {
}

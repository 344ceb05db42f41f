package io.realm;

/**
 * Stand-in for Realm (io.realm.FieldAttribute): an attribute given to RealmObjectSchema.addField.
 */
public enum FieldAttribute {
    PRIMARY_KEY
}

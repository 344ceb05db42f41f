package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Realm (io.realm.annotations.PrimaryKey): marks the field whose value identifies a
 * stored object. It is kept at run time because the stand-in's store reads it by reflection:
 * insertOrUpdate replaces the stored object with the same value, insert refuses a second one.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}

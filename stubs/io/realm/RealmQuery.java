/*
 * Answers queries by scanning, on each findAll, findFirst or findAllSorted call, the rows of one
 * class in this stub's in-memory store and copying the matches into a list, whereas Realm's own
 * queries are run by its native database engine.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for Realm (io.realm.RealmQuery): equality conditions on the fields of one stored
 * class, all of which must hold; the results are the stored objects in the order they were
 * written, or sorted on a field.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fieldNames = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addCondition(fieldName, value);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, matches());
    }

    /**
     * @return the first matching object, or null if none matches
     */
    public E findFirst() {
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    /**
     * Sorts on the field's values, nulls before all other values in ascending order; objects with
     * equal values keep the order they were written in.
     */
    public RealmResults<E> findAllSorted(final String fieldName, Sort sortOrder) {
        checkField(fieldName);
        List<E> matches = matches();
        Comparator<E> comparator = new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E left, E right) {
                Object a = RealmStore.valueOf(left, fieldName);
                Object b = RealmStore.valueOf(right, fieldName);
                if (a == null || b == null) {
                    return a == null ? (b == null ? 0 : -1) : 1;
                }
                return ((Comparable<Object>) a).compareTo(b);
            }
        };
        Collections.sort(matches, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(comparator) : comparator);
        return new RealmResults<>(realm, clazz, matches);
    }

    private RealmQuery<E> addCondition(String fieldName, Object value) {
        checkField(fieldName);
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    private void checkField(String fieldName) {
        realm.checkIfValid();
        RealmObjectSchema objectSchema = realm.store.schemaOf(clazz);
        if (!objectSchema.hasField(fieldName)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in "
                    + objectSchema.getClassName());
        }
    }

    private List<E> matches() {
        realm.checkIfValid();
        List<E> matches = new ArrayList<>();
        for (E row : realm.store.rows(clazz)) {
            if (matchesAll(row)) {
                matches.add(row);
            }
        }
        return matches;
    }

    private boolean matchesAll(E row) {
        for (int i = 0; i < fieldNames.size(); i++) {
            Object actual = RealmStore.valueOf(row, fieldNames.get(i));
            Object wanted = values.get(i);
            boolean equal;
            if (actual instanceof Number && wanted instanceof Number) {
                equal = ((Number) actual).longValue() == ((Number) wanted).longValue();
            } else {
                equal = actual == null ? wanted == null : actual.equals(wanted);
            }
            if (!equal) {
                return false;
            }
        }
        return true;
    }
}

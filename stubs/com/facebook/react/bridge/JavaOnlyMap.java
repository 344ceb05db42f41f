package com.facebook.react.bridge;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for React Native's JavaOnlyMap: a {@link ReadableMap} backed by a plain Java map, so
 * Java code can pass values where the JS side would pass an object.
 */
public class JavaOnlyMap implements ReadableMap {

    private final Map<String, String> values = new LinkedHashMap<>();

    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public ReadableMapKeySetIterator keySetIterator() {
        final Iterator<String> keys = values.keySet().iterator();
        return new ReadableMapKeySetIterator() {
            @Override
            public boolean hasNextKey() {
                return keys.hasNext();
            }

            @Override
            public String nextKey() {
                return keys.next();
            }
        };
    }

    @Override
    public String getString(String name) {
        return values.get(name);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}

package com.facebook.react.bridge;

/**
 * Stand-in for React Native's ReadableMap: a read-only map of values passed from JavaScript.
 */
public interface ReadableMap {

    ReadableMapKeySetIterator keySetIterator();

    /**
     * The string under the key, or null when there is none.
     */
    String getString(String name);
}

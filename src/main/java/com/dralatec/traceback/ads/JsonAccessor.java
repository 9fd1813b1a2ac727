/*
 * Declares callbacks that read or write one value under a key of a JSONObject; the variants ending
 * in Of also receive an instance object.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public interface JsonAccessor<K, T> {
    void readField(JSONObject jsonObj, K key, T value);

    void readFieldOf(JSONObject jsonObj, K key, Object instance, T value);

    void readItem(JSONObject jsonObj, K key, T value);

    void readItemOf(JSONObject jsonObj, K key, Object instance, T value);

    void writeField(JSONObject jsonObj, K key, T value);

    void writeItem(JSONObject jsonObj, K key, T value);

    void writeItemOf(JSONObject jsonObj, K key, Object instance, T value);

    void writeKey(JSONObject jsonObj, K key, T value);
}

/*
 * Stores one setting as a key, a numeric type tag and the raw value bytes, and declares the Dao
 * that loads, saves and deletes such pairs by key. put(long) writes the number as eight big-endian
 * bytes and sets the long tag, which getLong checks before reading the bytes back.
 */
package com.github.shadowsocks.database;

import java.nio.ByteBuffer;

/**
 * One setting: the value's bytes tagged with valueType (1 boolean, 2 long, 5 string, 6 string set).
 */
public class KeyValuePair {
    public static final int TYPE_LONG = 2;

    public String key = "";
    public int valueType;
    public byte[] value = new byte[0];

    public KeyValuePair() {}

    public KeyValuePair(String key) {
        this.key = key;
    }

    /** Null when the value is stored under another type. */
    public Long getLong() {
        // If the tag says long but fewer than eight bytes are stored, ByteBuffer.getLong throws
        // BufferUnderflowException.
        return valueType == TYPE_LONG ? ByteBuffer.wrap(value).getLong() : null;
    }

    public KeyValuePair put(long value) {
        valueType = TYPE_LONG;
        this.value = ByteBuffer.allocate(8).putLong(value).array();
        return this;
    }

    public interface Dao {
        KeyValuePair get(String key);

        void put(KeyValuePair value);

        void delete(String key);
    }
}

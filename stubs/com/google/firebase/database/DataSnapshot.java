// Stand-in for the Firebase Realtime Database client (not served here): a value read from the tree.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String key) {
        return new DataSnapshot(value instanceof Map ? ((Map<?, ?>) value).get(key) : null);
    }

    public boolean hasChild(String key) {
        return child(key).value != null;
    }

    /** Numbers convert to the class asked for, as the real client converts them. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            } else if (type == Float.class) {
                return (T) Float.valueOf(number.floatValue());
            } else if (type == Long.class) {
                return (T) Long.valueOf(number.longValue());
            } else if (type == Integer.class) {
                return (T) Integer.valueOf(number.intValue());
            }
        }
        return type.cast(value);
    }
}

// Stand-in for the Firebase Realtime Database client (not served here): one in-memory tree for the
// process. Listeners hear the current value when added and every change at or below their path,
// on the main thread, until they are removed.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final Map<ValueEventListener, DatabaseReference> listeners = new LinkedHashMap<>();

    /**
     * Always returns the one in-memory instance; the real client needs a default FirebaseApp and
     * syncs with a server.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String key : DatabaseReference.keys(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        Map<ValueEventListener, DatabaseReference> heard = new LinkedHashMap<>();
        synchronized (this) {
            List<String> keys = DatabaseReference.keys(path);
            Map<String, Object> node = root;
            for (String key : keys.subList(0, keys.size() - 1)) {
                Object child = node.get(key);
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    node.put(key, child);
                }
                node = (Map<String, Object>) child;
            }
            Object stored = store(value);
            if (stored == null) {
                node.remove(keys.get(keys.size() - 1));
            } else {
                node.put(keys.get(keys.size() - 1), stored);
            }
            for (Map.Entry<ValueEventListener, DatabaseReference> entry : listeners.entrySet()) {
                String other = entry.getValue().path;
                if ((other + "/").startsWith(path + "/") || (path + "/").startsWith(other + "/")) {
                    heard.put(entry.getKey(), entry.getValue());
                }
            }
        }
        heard.forEach((listener, ref) -> deliver(ref, listener));
    }

    synchronized void listen(DatabaseReference ref, ValueEventListener listener) {
        // Keyed by listener, so adding one listener at a second reference moves it there, while
        // the real client keeps both registrations.
        listeners.put(listener, ref);
        deliver(ref, listener);
    }

    synchronized void unlisten(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private void deliver(DatabaseReference ref, ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(read(ref.path))));
    }

    // Values are kept as the real client keeps them: maps copied, whole numbers as Long, others as Double.
    private static Object store(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = store(entry.getValue());
                if (child != null) {
                    copy.put(String.valueOf(entry.getKey()), child);
                }
            }
            return copy.isEmpty() ? null : copy;
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            return number == Math.rint(number) && Math.abs(number) < 9e15 ? (Object) (long) number : (Object) number;
        }
        return value;
    }
}

/* Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, package
 * com.google.firebase.database), which the registry does not serve. Written from the app's callers: a location
 * in the JSON tree that FirebaseDatabase reads from stubs/data/firebase-database.json. */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A path in the tree. Reads are answered later on the main thread with the data as it is then.
 * Child listeners get onChildAdded once for each child present at that moment, in the database's
 * key order (integer keys first, by value, then the others alphabetically; array elements by index);
 * later changes are not reported to them, and one removed before then hears nothing.
 */
public class DatabaseReference {
    private static final Gson GSON = new Gson();
    /** Child listeners added and not removed since (held weakly, as the app never needs them back). */
    private static final Set<ChildEventListener> LISTENING = Collections.newSetFromMap(new WeakHashMap<>());

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** The reference at a relative path; "a/b" is the same as child("a").child("b"). */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, Collections.unmodifiableList(childPath));
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        FirebaseDatabase.post(() -> listener.onDataChange(new DataSnapshot(key(), database.read(path))));
    }

    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        LISTENING.add(listener);
        FirebaseDatabase.post(() -> {
            JsonElement node = database.read(path);
            String previous = null;
            for (String childKey : childKeys(node)) {
                if (!LISTENING.contains(listener)) {
                    return;
                }
                listener.onChildAdded(new DataSnapshot(childKey, FirebaseDatabase.childOf(node, childKey)), previous);
                previous = childKey;
            }
        });
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        LISTENING.remove(listener);
    }

    /**
     * Replaces this node's value for later reads (null removes it). The value is stored as Gson
     * writes it: a POJO's fields become children. Meant for tests, e.g.
     * {@code getReference().child("config/android").setValue(versionModel)}.
     */
    public void setValue(Object value) {
        database.write(path, value == null ? null : GSON.toJsonTree(value));
    }

    private String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    private static List<String> childKeys(JsonElement node) {
        List<String> keys = new ArrayList<>();
        if (node == null) {
            return keys;
        }
        if (node.isJsonArray()) {
            JsonArray array = node.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (!array.get(i).isJsonNull()) {
                    keys.add(String.valueOf(i));
                }
            }
        } else if (node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : node.getAsJsonObject().entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    keys.add(entry.getKey());
                }
            }
            keys.sort(DatabaseReference::compareKeys);
        }
        return keys;
    }

    private static int compareKeys(String a, String b) {
        Integer ia = asInt(a);
        Integer ib = asInt(b);
        if (ia != null && ib != null) {
            return Integer.compare(ia, ib);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    }

    private static Integer asInt(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

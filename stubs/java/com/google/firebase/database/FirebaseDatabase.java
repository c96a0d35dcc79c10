/* Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, package
 * com.google.firebase.database), which the registry does not serve. Written from the app's callers: a working
 * replacement that reads a JSON tree shipped with the app (stubs/data/firebase-database.json, on the class path
 * as /firebase-database.json) instead of the cloud database, and answers on the main thread as the SDK does. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The database: one per process, holding the tree read once from /firebase-database.json. A missing
 * or unreadable file leaves the tree empty, so every read answers a snapshot whose value is null.
 * The tree lives in memory; {@link DatabaseReference#setValue(Object)} changes it for later reads.
 */
public final class FirebaseDatabase {
    private static final String TAG = "FirebaseDatabase";
    private static final String RESOURCE = "/firebase-database.json";

    private static FirebaseDatabase instance;

    private JsonObject root;

    private FirebaseDatabase(JsonObject root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(load());
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, java.util.Collections.<String>emptyList());
    }

    private static JsonObject load() {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                Log.w(TAG, RESOURCE + " is not on the class path; the database is empty");
                return new JsonObject();
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonElement tree = JsonParser.parseReader(reader);
                if (tree.isJsonObject()) {
                    return tree.getAsJsonObject();
                }
                Log.w(TAG, RESOURCE + " does not hold a JSON object; the database is empty");
            }
        } catch (Exception e) {
            Log.w(TAG, "cannot read " + RESOURCE + "; the database is empty", e);
        }
        return new JsonObject();
    }

    /** A copy of the node at path, or null when there is none. */
    synchronized JsonElement read(List<String> path) {
        JsonElement node = root;
        for (String key : path) {
            node = childOf(node, key);
            if (node == null) {
                return null;
            }
        }
        return node.isJsonNull() ? null : node.deepCopy();
    }

    /** Sets the node at path (null removes it), making the parents it needs. */
    synchronized void write(List<String> path, JsonElement value) {
        if (path.isEmpty()) {
            root = value != null && value.isJsonObject() ? value.getAsJsonObject().deepCopy() : new JsonObject();
            return;
        }
        JsonObject parent = root;
        for (String key : path.subList(0, path.size() - 1)) {
            JsonElement next = parent.get(key);
            if (next == null || !next.isJsonObject()) {
                // An array or a value on the way is replaced by an object, as a write under it
                // would in the cloud database.
                next = new JsonObject();
                parent.add(key, next);
            }
            parent = next.getAsJsonObject();
        }
        String last = path.get(path.size() - 1);
        if (value == null || value.isJsonNull()) {
            parent.remove(last);
        } else {
            parent.add(last, value.deepCopy());
        }
    }

    static JsonElement childOf(JsonElement node, String key) {
        if (node == null) {
            return null;
        }
        if (node.isJsonObject()) {
            return node.getAsJsonObject().get(key);
        }
        if (node.isJsonArray()) {
            try {
                int index = Integer.parseInt(key);
                return index >= 0 && index < node.getAsJsonArray().size() ? node.getAsJsonArray().get(index) : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /** Runs the callback later on the main thread, as the SDK delivers its events. */
    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}

/* Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, package
 * com.google.firebase.database), which the registry does not serve. Written from the app's callers: a node of
 * the JSON tree that FirebaseDatabase reads from stubs/data/firebase-database.json. */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The data at one location when it was read; its value is null when there is nothing there.
 */
public class DataSnapshot {
    private static final Gson GSON = new Gson();

    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The node mapped to the class with Gson (the JSON keys name the fields), or null when empty. */
    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : GSON.fromJson(value, valueType);
    }

    /**
     * The node as String, Long (whole numbers), Double, Boolean, Map&lt;String, Object&gt; or
     * List&lt;Object&gt;, or null when empty.
     */
    public Object getValue() {
        return plain(value);
    }

    private static Object plain(JsonElement node) {
        if (node == null || node.isJsonNull()) {
            return null;
        }
        if (node.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : node.getAsJsonObject().entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    map.put(entry.getKey(), plain(entry.getValue()));
                }
            }
            return map;
        }
        if (node.isJsonArray()) {
            JsonArray array = node.getAsJsonArray();
            List<Object> list = new ArrayList<>(array.size());
            for (JsonElement element : array) {
                list.add(plain(element));
            }
            return list;
        }
        JsonPrimitive primitive = node.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException notLong) {
                double number = Double.parseDouble(text);
                // Whole numbers come back as Long, as the SDK gives them, e.g. 2.0 and 1e3.
                if (number == Math.rint(number) && Math.abs(number) < 9.007199254740992E15) {
                    return (long) number;
                }
                return number;
            }
        }
        return primitive.getAsString();
    }
}

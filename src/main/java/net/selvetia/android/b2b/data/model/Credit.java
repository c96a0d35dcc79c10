/*
 * Wraps one flag telling whether a credit is collected, read from the isCollected key of a Gson
 * JsonObject. A JSON null or a missing key leaves it false.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Credit implements Serializable {

    private boolean isCollected = false;

    public Credit() {
    }

    public Credit(JsonObject creditObject) {
        if (creditObject.has("isCollected")) {
            if (!creditObject.get("isCollected").isJsonNull())
                setCollected(creditObject.get("isCollected").getAsBoolean());
            else setCollected(false);
        }
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }
}

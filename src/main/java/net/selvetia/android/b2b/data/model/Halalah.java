/*
 * Wraps one paid flag read from the isPaid key of a Gson JsonObject, defaulting to false when the
 * key is missing or null; its getter is named getIsPaid instead of isPaid.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Halalah implements Serializable {

    private boolean isPaid = false;

    public Halalah() {
    }

    public Halalah(JsonObject halalahObject) {
        if (halalahObject.has("isPaid")) {
            if (!halalahObject.get("isPaid").isJsonNull())
                setIsPaid(halalahObject.get("isPaid").getAsBoolean());
            else setIsPaid(false);
        }
    }

    public boolean getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(boolean paid) {
        isPaid = paid;
    }
}

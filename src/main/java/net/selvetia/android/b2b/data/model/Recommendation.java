/*
 * Holds two boolean flags read from a Gson JsonObject. A key with a value sets its flag, an
 * explicit JSON null sets it to false, and a missing key leaves the false default, so an empty
 * object {} yields both flags false.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Recommendation implements Serializable {
    private boolean isLowestPrice = false;
    private boolean isBestQuality = false;

    public Recommendation() {
    }

    public Recommendation(JsonObject recommendationObject) {
        // Null and absence both give false, so the result cannot tell a flag that was not sent
        // from one sent as false.
        if (recommendationObject.has("isLowestPrice")) {
            if (!recommendationObject.get("isLowestPrice").isJsonNull()) {
                setLowestPrice(recommendationObject.get("isLowestPrice").getAsBoolean());
            } else {
                setLowestPrice(false);
            }
        }

        if (recommendationObject.has("isBestQuality")) {
            if (!recommendationObject.get("isBestQuality").isJsonNull()) {
                setBestQuality(recommendationObject.get("isBestQuality").getAsBoolean());
            } else {
                setBestQuality(false);
            }
        }

    }

    public boolean isLowestPrice() {
        return isLowestPrice;
    }

    public void setLowestPrice(boolean lowestPrice) {
        isLowestPrice = lowestPrice;
    }

    public boolean isBestQuality() {
        return isBestQuality;
    }

    public void setBestQuality(boolean bestQuality) {
        isBestQuality = bestQuality;
    }
}

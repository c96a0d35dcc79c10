/*
 * Holds a custom id, an order id and a delivery fee read from a Gson JsonObject, with "" and 0
 * used for keys that are missing or null. Java serialization of an instance writes just these
 * three fields.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class RequestId implements Serializable {

    private String customId = "";
    private String orderId = "";
    /**
     * The fee is a float, so a value like 12.35 is stored as the nearest float rather than
     * exactly.
     */
    private float deliveryFees = 0;

    public RequestId() {
    }

    public RequestId(JsonObject requestIdObject) {
        if (requestIdObject.has("customId")) {
            if (!requestIdObject.get("customId").isJsonNull()) {
                setCustomId(requestIdObject.get("customId").getAsString());
            } else {
                setCustomId("");
            }
        }
        if (requestIdObject.has("orderId")) {
            if (!requestIdObject.get("orderId").isJsonNull()) {
                setOrderId(requestIdObject.get("orderId").getAsString());
            } else {
                setOrderId("");
            }
        }
        // getAsFloat takes a JSON number or numeric text. {"deliveryFees":null} stores 0 and {}
        // leaves the initializer 0, so both read back the same.
        if (requestIdObject.has("deliveryFees")) {
            if (!requestIdObject.get("deliveryFees").isJsonNull()) {
                setDeliveryFees(requestIdObject.get("deliveryFees").getAsFloat());
            } else {
                setDeliveryFees(0);
            }
        }
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public float getDeliveryFees() {
        return deliveryFees;
    }

    public void setDeliveryFees(float deliveryFees) {
        this.deliveryFees = deliveryFees;
    }
}

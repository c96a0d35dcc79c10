/*
 * Holds a Gson-parsed response of an int from the JSON key "case", a message and an int
 * deliveryFees.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

public class PartResponse {

    @SerializedName("case")
    private int _case;
    private String message;
    /**
     * Read as an int, so a fractional JSON value fails to parse; it stays 0 when the key is
     * absent.
     */
    private int deliveryFees;

    public int getCase() {
        return _case;
    }

    public void setCase(int _case) {
        this._case = _case;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getDeliveryFees() {
        return deliveryFees;
    }

    public void setDeliveryFees(int deliveryFees) {
        this.deliveryFees = deliveryFees;
    }
}

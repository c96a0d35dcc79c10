/*
 * Carries the server's answer to a payment setup. Gson fills a case number, a message, a checkout
 * id string and an amount from JSON keys that match the field names.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HyperpayPaymentResponse implements Serializable {

    /**
     * The keyword case is mapped onto the field _case.
     */
    @SerializedName("case")
    private int _case;
    private String message;
    private String checkoutId;
    /**
     * A primitive float, so a missing amount key leaves 0.0f rather than null.
     */
    private float amount;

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

    public String getCheckoutId() {
        return checkoutId;
    }

    public void setCheckoutId(String checkoutId) {
        this.checkoutId = checkoutId;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}

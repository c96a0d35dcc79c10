/*
 * Gson target for the result of a payment check: a case number, a message and a paid flag.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HyperpayVerifyResponse implements Serializable {

    /**
     * Maps the JSON key case, which Java reserves, onto _case.
     */
    @SerializedName("case")
    private int _case;
    private String message;
    /**
     * A primitive boolean, so a missing paid key reads as false rather than null.
     */
    private boolean paid;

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

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}

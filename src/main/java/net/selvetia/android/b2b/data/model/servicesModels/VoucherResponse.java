/*
 * Gson target for a voucher answer: a case number, a message and a discount percentage.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoucherResponse implements Serializable {

    /**
     * Maps the JSON key case, a Java keyword, onto _case.
     */
    @SerializedName("case")
    private int _case;
    private String message;
    /**
     * Held as a String, so callers must parse it before doing arithmetic with it; it is null when
     * the key is missing.
     */
    private String discountPercentage;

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

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }
}

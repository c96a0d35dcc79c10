/*
 * Holds a Gson-parsed response of an int from the JSON key "case", a message and a
 * PaymentPageResponse; it is Serializable for Java serialization.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import net.selvetia.android.b2b.data.model.PaymentPageResponse;

public class MadaResponse implements Serializable {

    @SerializedName("case")
    private int _case;

    private String message;

    /**
     * Starts as a fresh PaymentPageResponse, so the getter is non-null when the JSON lacks this
     * key; Java serialization of this object throws NotSerializableException unless that instance
     * is Serializable too.
     */
    private PaymentPageResponse paymentPageResponse = new PaymentPageResponse();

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

    public PaymentPageResponse getPaymentPageResponse() {
        return paymentPageResponse;
    }

    public void setPaymentPageResponse(PaymentPageResponse paymentPageResponse) {
        this.paymentPageResponse = paymentPageResponse;
    }
}

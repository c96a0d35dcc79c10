/*
 * Holds the fields of a payment-page reply read from a Gson JsonObject: three strings and an
 * integer p_id. Each key that is present is copied. A JSON null becomes "" or 0, and a missing key
 * keeps the initializer default.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

/**
 * Does not implement Serializable, so an instance cannot be passed where java.io.Serializable is
 * required.
 */
public class PaymentPageResponse {

    /**
     * Field names keep the underscore form of the JSON keys, and the accessors follow them, e.g.
     * getPayment_url().
     */
    private String payment_url = "";
    private String result = "";
    private String response_code = "";
    private int p_id = 0;

    public PaymentPageResponse() {
    }

    public PaymentPageResponse(JsonObject paymentPageObject) {
        if (paymentPageObject.has("payment_url")) {
            if (!paymentPageObject.get("payment_url").isJsonNull()) {
                setPayment_url(paymentPageObject.get("payment_url").getAsString());
            } else {
                setPayment_url("");
            }
        }

        // result and response_code are kept as text even when the JSON sends a number, because
        // getAsString returns a number's text form.
        if (paymentPageObject.has("result")) {
            if (!paymentPageObject.get("result").isJsonNull()) {
                setResult(paymentPageObject.get("result").getAsString());
            } else {
                setResult("");
            }
        }

        if (paymentPageObject.has("response_code")) {
            if (!paymentPageObject.get("response_code").isJsonNull()) {
                setResponse_code(paymentPageObject.get("response_code").getAsString());
            } else {
                setResponse_code("");
            }
        }

        // getAsInt reads a number or numeric text, so {"p_id":"42"} and {"p_id":42} both store 42.
        // Text that is not an integer throws NumberFormatException.
        if (paymentPageObject.has("p_id")) {
            if (!paymentPageObject.get("p_id").isJsonNull()) {
                setP_id(paymentPageObject.get("p_id").getAsInt());
            } else {
                setP_id(0);
            }
        }

    }

    public String getPayment_url() {
        return payment_url;
    }

    public void setPayment_url(String payment_url) {
        this.payment_url = payment_url;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }
}

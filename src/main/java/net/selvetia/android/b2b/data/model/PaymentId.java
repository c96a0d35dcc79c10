/*
 * Holds one payment record read from a Gson JsonObject: string identifiers and timestamps, five
 * boolean flags, a float amount, and three nested objects that are built by their own JsonObject
 * constructors. The JSON constructor copies each key that is present. A key given as JSON null
 * resets its field to the empty default, and an absent key leaves the initializer value in place.
 * Nested objects start as fresh empty instances and are replaced only when the matching key holds
 * a JSON object, so their getters do not return null unless a setter is handed null.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class PaymentId implements Serializable {

    /**
     * The field initializers are the fallback for every key the JSON constructor does not find, so
     * each string starts as "" rather than null.
     */
    private String _id = "";
    private String method = "";
    private String userId = "";
    private String requestId = "";
    private String orderId = "";
    private String paymentFor = "";
    private String createdAt = "";
    private String updatedAt = "";
    /**
     * Nested parts default to empty instances, so a caller can chain getters without a null check,
     * e.g. getCredit() on a payment parsed from JSON that has no "credit" key.
     */
    private Halalah halalah = new Halalah();
    private Credit credit = new Credit();
    /**
     * The boolean fields are read and written through isX()/setX() pairs, e.g. isRefunded() and
     * setRefunded(), not getX().
     */
    private boolean isRefunded = false;
    private boolean isPartialRefunded = false;
    private boolean isReceived = false;
    private boolean isAccepted = false;
    private boolean isAdjusted = false;
    /**
     * A float keeps about seven significant digits, so a large amount from JSON is rounded when
     * stored.
     */
    private float amount = 0;
    private Transfer transfer = new Transfer();

    /**
     * Builds a payment that carries only its _id; every other field keeps its initializer default.
     */
    public PaymentId(String _id) {
        this._id = _id;
    }

    public PaymentId() {
    }

    /**
     * The argument must not be null. Each key is checked with has() before get(), so a partial
     * object such as {"_id":"a1"} yields a PaymentId with only _id set.
     */
    public PaymentId(JsonObject paymentIdJsonObject) {
        // The check has two levels. has() separates an absent key, which leaves the field
        // untouched, from a present one. isJsonNull() then separates {"_id":null}, which stores
        // "", from a real value read with getAsString(), which also turns a JSON number into its
        // text form.
        if (paymentIdJsonObject.has("_id")) {
            if (!paymentIdJsonObject.get("_id").isJsonNull()) {
                set_id(paymentIdJsonObject.get("_id").getAsString());
            } else {
                set_id("");
            }
        }
        if (paymentIdJsonObject.has("method")) {
            if (!paymentIdJsonObject.get("method").isJsonNull()) {
                setMethod(paymentIdJsonObject.get("method").getAsString());
            } else {
                setMethod("");
            }
        }

        if (paymentIdJsonObject.has("userId")) {
            if (!paymentIdJsonObject.get("userId").isJsonNull()) {
                setUserId(paymentIdJsonObject.get("userId").getAsString());
            } else {
                setUserId("");
            }
        }
        if (paymentIdJsonObject.has("requestId")) {
            if (!paymentIdJsonObject.get("requestId").isJsonNull()) {
                setRequestId(paymentIdJsonObject.get("requestId").getAsString());
            } else {
                setRequestId("");
            }
        }
        if (paymentIdJsonObject.has("orderId")) {
            if (!paymentIdJsonObject.get("orderId").isJsonNull()) {
                setOrderId(paymentIdJsonObject.get("orderId").getAsString());
            } else {
                setOrderId("");
            }
        }

        if (paymentIdJsonObject.has("paymentFor")) {
            if (!paymentIdJsonObject.get("paymentFor").isJsonNull()) {
                setPaymentFor(paymentIdJsonObject.get("paymentFor").getAsString());
            } else {
                setPaymentFor("");
            }
        }

        if (paymentIdJsonObject.has("createdAt")) {
            if (!paymentIdJsonObject.get("createdAt").isJsonNull()) {
                setCreatedAt(paymentIdJsonObject.get("createdAt").getAsString());
            } else {
                setCreatedAt("");
            }
        }

        if (paymentIdJsonObject.has("updatedAt")) {
            if (!paymentIdJsonObject.get("updatedAt").isJsonNull()) {
                setUpdatedAt(paymentIdJsonObject.get("updatedAt").getAsString());
            } else {
                setUpdatedAt("");
            }
        }

        // Booleans follow the same pattern. Gson's getAsBoolean parses a string primitive, so
        // "true" gives true and any other text gives false.
        if (paymentIdJsonObject.has("isRefunded")) {
            if (!paymentIdJsonObject.get("isRefunded").isJsonNull()) {
                setRefunded(paymentIdJsonObject.get("isRefunded").getAsBoolean());
            } else {
                setRefunded(false);
            }
        }

        if (paymentIdJsonObject.has("isPartialRefunded")) {
            if (!paymentIdJsonObject.get("isPartialRefunded").isJsonNull()) {
                setPartialRefunded(paymentIdJsonObject.get("isPartialRefunded").getAsBoolean());
            } else {
                setPartialRefunded(false);
            }
        }

        if (paymentIdJsonObject.has("isReceived")) {
            if (!paymentIdJsonObject.get("isReceived").isJsonNull()) {
                setReceived(paymentIdJsonObject.get("isReceived").getAsBoolean());
            } else {
                setReceived(false);
            }
        }

        if (paymentIdJsonObject.has("isAccepted")) {
            if (!paymentIdJsonObject.get("isAccepted").isJsonNull()) {
                setAccepted(paymentIdJsonObject.get("isAccepted").getAsBoolean());
            } else {
                setAccepted(false);
            }
        }

        if (paymentIdJsonObject.has("isAdjusted")) {
            if (!paymentIdJsonObject.get("isAdjusted").isJsonNull()) {
                setAdjusted(paymentIdJsonObject.get("isAdjusted").getAsBoolean());
            } else {
                setAdjusted(false);
            }
        }

        // getAsFloat accepts a JSON number or numeric text, e.g. 150 or "150.5". Text that is not
        // a number throws NumberFormatException out of the constructor.
        if (paymentIdJsonObject.has("amount")) {
            if (!paymentIdJsonObject.get("amount").isJsonNull()) {
                setAmount(paymentIdJsonObject.get("amount").getAsFloat());
            } else {
                setAmount(0);
            }
        }

        // Nested objects use a different guard. isJsonObject() is false for JSON null, arrays and
        // primitives, so any of these leaves the default empty Transfer in place instead of
        // resetting it.
        if (paymentIdJsonObject.has("transfer") && paymentIdJsonObject.get("transfer").isJsonObject()) {
            JsonObject transferObject = paymentIdJsonObject.get("transfer").getAsJsonObject();
            setTransfer(new Transfer(transferObject));
        }

        // Credit and Halalah are parsed the same way as Transfer, each from its own sub-object,
        // and each keeps its empty default when the key is missing or is not an object.
        if (paymentIdJsonObject.has("credit") && paymentIdJsonObject.get("credit").isJsonObject()) {
            JsonObject creditObject = paymentIdJsonObject.get("credit").getAsJsonObject();
            setCredit(new Credit(creditObject));
        }

        if (paymentIdJsonObject.has("halalah") && paymentIdJsonObject.get("halalah").isJsonObject()) {
            JsonObject halalahObject = paymentIdJsonObject.get("halalah").getAsJsonObject();
            setHalalah(new Halalah(halalahObject));
        }

    }


    /**
     * Accessors store and return references directly. Setters do no null or range check, so a null
     * passed in is returned as is by the matching getter.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentFor() {
        return paymentFor;
    }

    public void setPaymentFor(String paymentFor) {
        this.paymentFor = paymentFor;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns the held Halalah instance itself, so any change a caller makes to it is seen through
     * this PaymentId.
     */
    public Halalah getHalalah() {
        return halalah;
    }

    public void setHalalah(Halalah halalah) {
        this.halalah = halalah;
    }

    public Credit getCredit() {
        return credit;
    }

    public void setCredit(Credit credit) {
        this.credit = credit;
    }

    public boolean isRefunded() {
        return isRefunded;
    }

    public void setRefunded(boolean refunded) {
        isRefunded = refunded;
    }

    public boolean isPartialRefunded() {
        return isPartialRefunded;
    }

    public void setPartialRefunded(boolean partialRefunded) {
        isPartialRefunded = partialRefunded;
    }

    public boolean isReceived() {
        return isReceived;
    }

    public void setReceived(boolean received) {
        isReceived = received;
    }

    public boolean isAccepted() {
        return isAccepted;
    }

    public void setAccepted(boolean accepted) {
        isAccepted = accepted;
    }

    public boolean isAdjusted() {
        return isAdjusted;
    }

    public void setAdjusted(boolean adjusted) {
        isAdjusted = adjusted;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Returns the amount exactly as stored; no currency conversion or rounding is applied here.
     */
    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public Transfer getTransfer() {
        return transfer;
    }

    /**
     * Passing null here removes the non-null default that the field otherwise keeps.
     */
    public void setTransfer(Transfer transfer) {
        this.transfer = transfer;
    }
}

/*
 * Holds one discount read from a Gson JsonObject: a type string, a discountField string, an
 * integer percent and limit, and float amount and discountAmount values. The constructor checks
 * each key in turn. It stores the JSON value when it is non-null and an empty string or zero
 * otherwise, while absent keys keep their defaults. Nothing here computes a discount from these
 * values; the accessors only expose them.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Discount implements Serializable {
    private String type = "";
    /**
     * amount and discountAmount are floats read with getAsFloat, unlike percent and limit, which
     * are ints read with getAsInt.
     */
    private float amount = 0.0f;
    private String discountField = "";
    private float discountAmount = 0.0f;
    private int percent = 0;
    private int limit = 0;


    public Discount() {
    }

    /**
     * Keys are read in the order type, discountField, percent, limit, amount, discountAmount; a
     * value Gson cannot convert throws out of the constructor.
     */
    public Discount(final JsonObject discountObject) {


        if (discountObject.has("type")) {
            if (!discountObject.get("type").isJsonNull())
                setType(discountObject.get("type").getAsString());
            else setType("");
        }

        if (discountObject.has("discountField")) {
            if (!discountObject.get("discountField").isJsonNull())
                setDiscountField(discountObject.get("discountField").getAsString());
            else setDiscountField("");
        }

        // A JSON null for percent or limit stores 0, the same as the default, so null and absent
        // cannot be told apart afterwards.
        if (discountObject.has("percent")) {
            if (!discountObject.get("percent").isJsonNull())
                setPercent(discountObject.get("percent").getAsInt());
            else setPercent(0);
        }

        if (discountObject.has("limit")) {
            if (!discountObject.get("limit").isJsonNull())
                setLimit(discountObject.get("limit").getAsInt());
            else setLimit(0);
        }

        if (discountObject.has("amount")) {
            if (!discountObject.get("amount").isJsonNull())
                setAmount(discountObject.get("amount").getAsFloat());
            else setAmount(0f);
        }

        if (discountObject.has("discountAmount")) {
            if (!discountObject.get("discountAmount").isJsonNull())
                setDiscountAmount(discountObject.get("discountAmount").getAsFloat());
            else setDiscountAmount(0f);
        }


    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getDiscountField() {
        return discountField;
    }

    public void setDiscountField(String discountField) {
        this.discountField = discountField;
    }

    public float getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}

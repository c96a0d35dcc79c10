/*
 * Carries a delivery recipient read from a Gson JsonObject: a nested Name, a mobile number, a
 * shipping method and a tracking URL. The constructor copies each key that is present and maps
 * JSON null to an empty string. toString lists all four fields.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class DeliveryTo implements Serializable {
    /**
     * Starts as an empty Name, so getName stays non-null when the JSON omits name.
     */
    private Name name = new Name();
    private String mobile = "";
    private String shippingMethod = "";
    private String trackingURL = "";

    public DeliveryTo() {
    }

    public DeliveryTo(final JsonObject deliveryToObject) {

        // The name value is parsed only when it is a JSON object; a null, a string or any other
        // value leaves the default Name instead of throwing.
        if (deliveryToObject.has("name") && deliveryToObject.get("name").isJsonObject()) {
            final JsonObject nameObject = deliveryToObject.get("name").getAsJsonObject();
            setName(new Name(nameObject));
        }
        if (deliveryToObject.has("mobile")) {
            if (!deliveryToObject.get("mobile").isJsonNull())
                setMobile(deliveryToObject.get("mobile").getAsString());
            else setMobile("");
        }
        if (deliveryToObject.has("shippingMethod")) {
            if (!deliveryToObject.get("shippingMethod").isJsonNull())
                setShippingMethod(deliveryToObject.get("shippingMethod").getAsString());
            else setShippingMethod("");
        }

        if (deliveryToObject.has("trackingURL")) {
            if (!deliveryToObject.get("trackingURL").isJsonNull())
                setTrackingURL(deliveryToObject.get("trackingURL").getAsString());
            else setTrackingURL("");
        }

    }

    public Name getName() {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public String getTrackingURL() {
        return trackingURL;
    }

    public void setTrackingURL(String trackingURL) {
        this.trackingURL = trackingURL;
    }


    @Override
    public String toString() {
        // Embeds name through its own toString, while the three string fields are wrapped in
        // single quotes.
        return "DeliveryTo{" +
                "name=" + name +
                ", mobile='" + mobile + '\'' +
                ", shippingMethod='" + shippingMethod + '\'' +
                ", trackingURL='" + trackingURL + '\'' +
                '}';
    }
}

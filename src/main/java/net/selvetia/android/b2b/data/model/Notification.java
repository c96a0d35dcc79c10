/*
 * Holds one notification parsed from a Gson JsonObject: its id, the ids it refers to (request,
 * order, car, ticket), a creation time and a nested NotificationText. Each string key is read only
 * when present, a JSON null stores an empty string, and otherwise the value goes through
 * getAsString. The nested text is parsed by passing the inner object to NotificationText's own
 * JSON constructor, so both classes follow the same missing-versus-null rules. Serializable lets
 * the whole notification, nested text included, be passed as one object.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Notification implements Serializable {

    private String _id = "";
    /**
     * Starts as an empty NotificationText, so getNotificationText returns an object with empty
     * texts when the JSON has no usable text.
     */
    private NotificationText notificationText = new NotificationText();
    private String requestId = "";
    private String orderId = "";
    private String carId = "";
    /**
     * createdAt is kept as the raw string from the JSON and is never parsed into a date here.
     */
    private String createdAt = "";
    private String ticketId = "";

    public Notification()
    {

    }

    /**
     * All fields start non-null, and the keys are read independently, so a payload carrying only
     * "_id" still yields empty strings for every other id.
     */
    public Notification(JsonObject jsonObject)
    {
        if(jsonObject.has("_id"))
        {

            if(jsonObject.get("_id").isJsonNull())
            {
                set_id("");
            }
            else
            {
                set_id(jsonObject.get("_id").getAsString());
            }
        }


        if(jsonObject.has("requestId"))
        {

            if(jsonObject.get("requestId").isJsonNull())
            {
                setRequestId("");
            }
            else
            {
                setRequestId(jsonObject.get("requestId").getAsString());
            }
        }

        if(jsonObject.has("orderId"))
        {

            if(jsonObject.get("orderId").isJsonNull())
            {
                setOrderId("");
            }
            else
            {
                setOrderId(jsonObject.get("orderId").getAsString());
            }
        }

        if(jsonObject.has("carId"))
        {

            if(jsonObject.get("carId").isJsonNull())
            {
                setCarId("");
            }
            else
            {
                setCarId(jsonObject.get("carId").getAsString());
            }
        }

        if(jsonObject.has("createdAt"))
        {

            if(jsonObject.get("createdAt").isJsonNull())
            {
                setCreatedAt("");
            }
            else
            {
                setCreatedAt(jsonObject.get("createdAt").getAsString());
            }
        }

        // Unlike the string keys, this one is replaced only when its value is a JSON object; a
        // null, a primitive or a missing key all keep the empty default. For example,
        // "notificationText": null leaves both textAr and textEn as "".
        if(jsonObject.has("notificationText"))
        {
            if(jsonObject.get("notificationText").isJsonObject())
            {
                JsonObject notificationTextJsonObject = jsonObject.get("notificationText").getAsJsonObject();
                setNotificationText(new NotificationText(notificationTextJsonObject));
            }
        }

        if(jsonObject.has("ticketId"))
        {

            if(jsonObject.get("ticketId").isJsonNull())
            {
                setTicketId("");
            }
            else
            {
                setTicketId(jsonObject.get("ticketId").getAsString());
            }
        }


    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public NotificationText getNotificationText() {
        return notificationText;
    }

    public void setNotificationText(NotificationText notificationText) {
        this.notificationText = notificationText;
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

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}

/*
 * Holds a Gson-parsed response of an int from the JSON key "case", a message and one Order; it is
 * Serializable for Java serialization.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import net.selvetia.android.b2b.data.model.Order;

public class OrderResponse implements Serializable {

    @SerializedName("case")
    private int _case;
    /**
     * Gson's default naming maps this field to the JSON key Message, capital M included; a
     * lowercase key would not fill it.
     */
    private String Message;

    private Order order;

    public int getCase() {
        return _case;
    }

    public void setCase(int aCase) {
        this._case = aCase;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

}

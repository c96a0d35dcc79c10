/*
 * Gson target for a list of Order objects plus the case number and message. With no orders key the
 * list is null, so a caller that iterates over it needs a null check first.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import net.selvetia.android.b2b.data.model.Order;

public class OrdersResponse implements Serializable {

    /**
     * case is reserved in Java, hence the _case field.
     */
    @SerializedName("case")
    private int _case;
    private String message;
    private List<Order> orders;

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

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }
}

/*
 * Holds a Gson-parsed response of an int from the JSON key "case", a message and a list of
 * ShipmentStep items; it is Serializable for Java serialization.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.selvetia.android.b2b.data.model.ShipmentStep;

public class ShipmentResponse implements Serializable {
    @SerializedName("case")
    private int _case;

    private String message;
    /**
     * Gson fills this from the JSON key shipmentSteps, not steps as the accessors suggest; it
     * starts empty, so getSteps is non-null when the key is absent.
     */
    private List<ShipmentStep> shipmentSteps = new ArrayList<>();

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

    public List<ShipmentStep> getSteps() {
        return shipmentSteps;
    }

    public void setSteps(List<ShipmentStep> shipmentSteps) {
        this.shipmentSteps = shipmentSteps;
    }
}

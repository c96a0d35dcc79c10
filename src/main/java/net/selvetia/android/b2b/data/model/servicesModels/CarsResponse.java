/*
 * Holds a parsed answer that lists cars. Gson fills the case number, the message and the list by
 * field name, and the list stays null, not empty, when its key is absent.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import net.selvetia.android.b2b.data.model.Car;

public class CarsResponse implements Serializable {

    /**
     * The JSON key case cannot be a Java field name, so it is mapped onto _case.
     */
    @SerializedName("case")
    private int _case;
    private String message;
    private List<Car> cars;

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

    public List<Car> getCars() {
        return cars;
    }

    public void setCars(List<Car> cars) {
        this.cars = cars;
    }
}

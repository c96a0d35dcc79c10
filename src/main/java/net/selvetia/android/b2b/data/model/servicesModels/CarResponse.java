/*
 * Gson target for an answer with a case number, a message and a single Car. If the car key is
 * missing, getCar() returns null, so callers must check it before use.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import net.selvetia.android.b2b.data.model.Car;

public class CarResponse implements Serializable {

    /**
     * Maps the JSON key case, a reserved word in Java, onto _case.
     */
    @SerializedName("case")
    private int _case;
    private String message;
    private Car car;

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

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }
}

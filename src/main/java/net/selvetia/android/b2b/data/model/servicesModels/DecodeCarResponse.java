/*
 * Holds a Gson-parsed response: an int from the JSON key "case", a message, and one DecodeCar.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import net.selvetia.android.b2b.data.model.DecodeCar;

public class DecodeCarResponse {

    @SerializedName("case")
    private int _case;
    private String message;
    /**
     * Gson maps fields, not accessors, so under default naming this reads the JSON key decodedCar
     * even though the accessors are getCar and setCar.
     */
    private DecodeCar decodedCar;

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

    public DecodeCar getCar() {
        return decodedCar;
    }

    public void setCar(DecodeCar car) {
        this.decodedCar = car;
    }
}

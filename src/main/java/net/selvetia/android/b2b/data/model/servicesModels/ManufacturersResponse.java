/*
 * Holds a Gson-parsed response of an int from the JSON key "case", a message and a list of
 * Manufacturer items read from the key manufs.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import net.selvetia.android.b2b.data.model.Manufacturer;

public class ManufacturersResponse implements Serializable {

    @SerializedName("case")
    private int _case;
    private String message;
    /**
     * Has no initializer, so it is null when the JSON omits manufs; callers must check before
     * iterating.
     */
    private List<Manufacturer> manufs;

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

    public List<Manufacturer> getManufs() {
        return manufs;
    }

    public void setManufs(List<Manufacturer> manufs) {
        this.manufs = manufs;
    }
}

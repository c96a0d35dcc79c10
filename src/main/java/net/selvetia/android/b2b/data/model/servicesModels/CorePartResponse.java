/*
 * Holds a Gson-parsed response made of an int from the JSON key "case" and a list of CorePart
 * items.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selvetia.android.b2b.data.model.CorePart;

public class CorePartResponse {

    @SerializedName("case")
    private int _case;
    /**
     * Starts as an empty list, so getParts is non-null when the JSON has no parts key, unless null
     * is set or parsed.
     */
    private ArrayList<CorePart> parts = new ArrayList<>();

    public int getCase() {
        return _case;
    }

    public void setCase(int _case) {
        this._case = _case;
    }

    public ArrayList<CorePart> getParts() {
        return parts;
    }

    public void setParts(ArrayList<CorePart> parts) {
        this.parts = parts;
    }
}

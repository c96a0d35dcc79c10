/*
 * Gson target for an answer carrying a case number, a message and a list of Area objects. JSON
 * keys missing from the answer keep Java defaults, so case reads as 0 and both the message and the
 * list read as null.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import net.selvetia.android.b2b.data.model.Area;

public class AreasResponse implements Serializable {

    /**
     * case is a Java keyword, so the field is named _case and this annotation maps the JSON key
     * onto it.
     */
    @SerializedName("case")
    private int _case;
    private String message;
    private List<Area> areas;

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

    public List<Area> getAreas() {
        return areas;
    }

    public void setAreas(List<Area> areas) {
        this.areas = areas;
    }
}

/*
 * Holds a Gson-parsed response of an int from the JSON key "case" and a list of RequestLabel items
 * from the key requests, with no message field.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.selvetia.android.b2b.data.model.RequestLabel;

public class RequestsLabelsResponse implements Serializable {

    @SerializedName("case")
    private int _case;

    /**
     * Starts empty, so getRequests is non-null when the key is absent.
     */
    private List<RequestLabel> requests = new ArrayList<>();

    public int getCase() {
        return _case;
    }

    public void setCase(int _case) {
        this._case = _case;
    }

    public List<RequestLabel> getRequests() {
        return requests;
    }

    public void setRequests(List<RequestLabel> requests) {
        this.requests = requests;
    }

}

/*
 * Holds a parsed list of Request objects together with the case number and message. Where
 * RequestResponse holds a single request, this class reads its list from the requests key.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import net.selvetia.android.b2b.data.model.Request;

public class RequestsResponse implements Serializable {

    /**
     * The JSON key case maps onto _case because case is a Java keyword.
     */
    @SerializedName("case")
    private int _case;
    private String message;
    private List<Request> requests;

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

    public List<Request> getRequests() {
        return requests;
    }

    public void setRequests(List<Request> requests) {
        this.requests = requests;
    }
}

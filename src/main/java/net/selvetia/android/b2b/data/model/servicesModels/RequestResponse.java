/*
 * Gson target for one Request with its case number and message. SubmitOrderResponse extends this
 * class, so any change to these fields also changes how submitted orders are parsed.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import net.selvetia.android.b2b.data.model.Request;

public class RequestResponse implements Serializable {

    /**
     * Maps the JSON key case, which is reserved in Java, onto _case.
     */
    @SerializedName("case")
    private int _case;
    private String message;
    private Request request;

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

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }
}

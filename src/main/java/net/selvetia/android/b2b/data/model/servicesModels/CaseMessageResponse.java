/*
 * Holds a Gson-parsed response with an int read from the JSON key "case", which is a Java keyword
 * and so cannot be the field name, and a message string.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

public class CaseMessageResponse {

    @SerializedName("case")
    private int _case;
    private String message;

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
}

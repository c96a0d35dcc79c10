/*
 * Holds a Gson-parsed response: an int from the JSON key "case", which is a Java keyword, and a
 * message.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

public class CODResponse {

    @SerializedName("case")
    private int _case;
    /**
     * Starts as an empty string, so it stays non-null when the JSON omits the key.
     */
    private String message = "";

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

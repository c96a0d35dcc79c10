/*
 * Holds a Gson-parsed response of an int from the JSON key "case", a message and an int
 * codeExpiresAfter.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

public class GetCodeResponse {

    @SerializedName("case")
    private int _case;
    private String message;
    /**
     * Stays 0 when the JSON omits the key, because Gson leaves absent fields at their initial
     * value.
     */
    private int codeExpiresAfter;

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

    public int getCodeExpiresAfter() {
        return codeExpiresAfter;
    }

    public void setCodeExpiresAfter(int codeExpiresAfter) {
        this.codeExpiresAfter = codeExpiresAfter;
    }
}

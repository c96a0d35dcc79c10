/*
 * Gson target that carries an access token and a refresh token as strings, alongside the case
 * number and message. Each token is null when its key is absent from the JSON.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendCodeResponse implements Serializable {

    /**
     * Maps the reserved JSON key case onto _case.
     */
    @SerializedName("case")
    private int _case;
    private String message;
    /**
     * Both tokens are stored exactly as received; nothing in this class checks their form.
     */
    private String accessToken;
    private String refreshToken;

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

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}

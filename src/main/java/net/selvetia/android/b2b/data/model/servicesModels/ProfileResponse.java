/*
 * Wraps a single User returned with a case number and message. Gson builds the User from the
 * nested user object and leaves it null when that key is missing.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import net.selvetia.android.b2b.data.model.User;

public class ProfileResponse implements Serializable {

    /**
     * Needed because case is reserved in Java.
     */
    @SerializedName("case")
    private int _case;
    private String message;
    private User user;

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

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}

/*
 * Holds a status record read from a Gson JsonObject: five strings plus two StatusText objects for
 * the status and its description, each carrying an Arabic and an English text. Strings follow the
 * has/isJsonNull rule: they become "" for JSON null and keep "" when absent. The two nested
 * StatusText fields are replaced only when their keys hold JSON objects, and otherwise stay as
 * empty StatusText instances. Parsing of the nested values is delegated to StatusText's own
 * JsonObject constructor.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Status implements Serializable {

    private String _id = "";
    private String statusFor = "";
    private String statusId = "";
    /**
     * Both text fields start as separate empty StatusText instances, so getStatus().getEn()
     * returns "" rather than failing when the JSON has no "status" object.
     */
    private StatusText status = new StatusText();
    private StatusText description = new StatusText();
    private String color = "";
    private String flag = "";

    public Status() {
    }

    /**
     * Creates a status with only its _id set; both texts stay empty.
     */
    public Status(String _id) {
        this._id = _id;
    }

    public Status(JsonObject statusObject) {
        if (statusObject.has("_id")) {
            if (!statusObject.get("_id").isJsonNull()) {
                set_id(statusObject.get("_id").getAsString());
            } else {
                set_id("");
            }
        }
        if (statusObject.has("statusFor")) {
            if (!statusObject.get("statusFor").isJsonNull()) {
                setStatusFor(statusObject.get("statusFor").getAsString());
            } else {
                setStatusFor("");
            }
        }
        if (statusObject.has("statusId")) {
            if (!statusObject.get("statusId").isJsonNull()) {
                setStatusId(statusObject.get("statusId").getAsString());
            } else {
                setStatusId("");
            }
        }
        // color is stored as sent; no format check is done on it here.
        if (statusObject.has("color")) {
            if (!statusObject.get("color").isJsonNull()) {
                setColor(statusObject.get("color").getAsString());
            } else {
                setColor("");
            }
        }
        if (statusObject.has("flag")) {
            if (!statusObject.get("flag").isJsonNull()) {
                setFlag(statusObject.get("flag").getAsString());
            } else {
                setFlag("");
            }
        }
        // A "status" value given as a plain string or as null fails isJsonObject(), so the empty
        // default is kept instead of getAsJsonObject() throwing.
        if (statusObject.has("status") && statusObject.get("status").isJsonObject()) {
            JsonObject statusTextObject = statusObject.get("status").getAsJsonObject();
            setStatus(new StatusText(statusTextObject));
        }
        if (statusObject.has("description") && statusObject.get("description").isJsonObject()) {
            JsonObject descriptionObject = statusObject.get("description").getAsJsonObject();
            setDescription(new StatusText(descriptionObject));
        }

    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getStatusFor() {
        return statusFor;
    }

    public void setStatusFor(String statusFor) {
        this.statusFor = statusFor;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public StatusText getStatus() {
        return status;
    }

    public void setStatus(StatusText status) {
        this.status = status;
    }

    public StatusText getDescription() {
        return description;
    }

    public void setDescription(StatusText description) {
        this.description = description;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}

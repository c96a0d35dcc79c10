/*
 * Holds one flag record read from a Gson JsonObject: its id, a flag name and the flaggedBy and
 * flaggedTo values, all kept as strings. The constructor copies each key that is present and maps
 * JSON null to an empty string. A second constructor sets only the id.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Flag implements Serializable {
    private String _id = "";
    private String flagName = "";
    /**
     * flaggedBy and flaggedTo are plain strings taken straight from getAsString, so a nested JSON
     * object under either key makes the constructor throw instead of being parsed.
     */
    private String flaggedBy = "";
    private String flaggedTo = "";

    public Flag() {
    }

    /**
     * Builds a flag known only by its id, with every other field left empty.
     */
    public Flag(String _id) {
        this._id = _id;
    }

    public Flag(final JsonObject flagObject) {
        if (flagObject.has("_id")) {
            if (!flagObject.get("_id").isJsonNull())
                set_id(flagObject.get("_id").getAsString());
            else set_id("");
        }
        if (flagObject.has("flagName")) {
            if (!flagObject.get("flagName").isJsonNull())
                setFlagName(flagObject.get("flagName").getAsString());
            else setFlagName("");
        }
        if (flagObject.has("flaggedBy")) {
            if (!flagObject.get("flaggedBy").isJsonNull())
                setFlaggedBy(flagObject.get("flaggedBy").getAsString());
            else setFlaggedBy("");
        }

        if (flagObject.has("flaggedTo")) {
            if (!flagObject.get("flaggedTo").isJsonNull())
                setFlaggedTo(flagObject.get("flaggedTo").getAsString());
            else setFlaggedTo("");
        }
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getFlagName() {
        return flagName;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public String getFlaggedBy() {
        return flaggedBy;
    }

    public void setFlaggedBy(String flaggedBy) {
        this.flaggedBy = flaggedBy;
    }

    public String getFlaggedTo() {
        return flaggedTo;
    }

    public void setFlaggedTo(String flaggedTo) {
        this.flaggedTo = flaggedTo;
    }
}

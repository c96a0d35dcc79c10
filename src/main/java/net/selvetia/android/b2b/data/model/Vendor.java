/*
 * Holds a vendor's id and alias, built either empty or from a Gson JsonObject.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Vendor implements Serializable {

    private String _id = "";
    private String alias = "";

    public Vendor(){

    }

    /**
     * Copies _id and alias only when present. A JSON null becomes an empty string and a missing
     * key keeps the empty default, so the getters return non-null unless a setter is given null.
     */
    public Vendor(JsonObject vendor){
        if (vendor.has("_id")) {
            if (!vendor.get("_id").isJsonNull()) {
                set_id(vendor.get("_id").getAsString());
            } else {
                set_id("");
            }
        }
        if (vendor.has("alias")) {
            if (!vendor.get("alias").isJsonNull()) {
                setAlias(vendor.get("alias").getAsString());
            } else {
                setAlias("");
            }
        }
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}

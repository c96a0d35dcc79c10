/*
 * Holds a contact's mobile and name as strings, filled from a parsed JSON object in which a JSON
 * null becomes "" and a missing key keeps the empty default.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Contact  implements Serializable{
    private String mobile = "";
    private String name = "";

    public Contact(){
        mobile="";
        name="";
    }
    /**
     * Branch uses this for its nested contact object; keys other than mobile and name are ignored.
     */
    public Contact(JsonObject obj){
        if (obj.has("mobile")) {
            if (!obj.get("mobile").isJsonNull())
                setMobile(obj.get("mobile").getAsString());
            else
                setMobile("");
        }
        if (obj.has("name")) {
            if (!obj.get("name").isJsonNull())
                setName(obj.get("name").getAsString());
            else
                setName("");
        }
    }
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

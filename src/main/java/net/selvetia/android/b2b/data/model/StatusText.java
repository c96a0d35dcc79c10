/*
 * Holds a pair of Arabic and English strings read from the "ar" and "en" keys of a Gson
 * JsonObject, using "" for a missing key or JSON null. Status uses it as the nested text type for
 * its status and description.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class StatusText implements Serializable{

    private String ar = "";
    private String en = "";

    public StatusText() {
    }

    public StatusText(JsonObject statusTextObject) {
        if (statusTextObject.has("ar")) {
            if (!statusTextObject.get("ar").isJsonNull()) {
                setAr(statusTextObject.get("ar").getAsString());
            }else {
                setAr("");
            }
        }
        if (statusTextObject.has("en")) {
            if (!statusTextObject.get("en").isJsonNull()) {
                setEn(statusTextObject.get("en").getAsString());
            }else {
                setEn("");
            }
        }
    }

    public String getAr() {
        return ar;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }
}

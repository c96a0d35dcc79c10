/*
 * Holds a make's Arabic and English names read from a Gson JsonObject, with no id field. Each name
 * is copied when its key is present; a JSON null gives an empty string and an absent key keeps the
 * empty default.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Make implements Serializable {

    private String nameArabic = "";
    private String nameEnglish = "";

    public Make() {
    }

    /**
     * A non-string value under either key makes getAsString throw, ending construction.
     */
    public Make(JsonObject makeObject) {
        if (makeObject.has("nameArabic")) {
            if (!makeObject.get("nameArabic").isJsonNull())
                setNameArabic(makeObject.get("nameArabic").getAsString());
            else setNameArabic("");
        }
        if (makeObject.has("nameEnglish")) {
            if (!makeObject.get("nameEnglish").isJsonNull())
                setNameEnglish(makeObject.get("nameEnglish").getAsString());
            else setNameEnglish("");
        }
    }


    public String getNameArabic() {
        return nameArabic;
    }

    public void setNameArabic(String nameArabic) {
        this.nameArabic = nameArabic;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public void setNameEnglish(String nameEnglish) {
        this.nameEnglish = nameEnglish;
    }
}

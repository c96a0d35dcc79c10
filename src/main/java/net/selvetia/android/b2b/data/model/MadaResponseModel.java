/*
 * Holds a response message in two languages, english and arabic, read from a Gson JsonObject. Each
 * key is copied when present, a JSON null becomes an empty string, and an absent key leaves the
 * empty-string default. The class does not implement Serializable.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

public class MadaResponseModel {
    private String english="";
    private String arabic="";

    public MadaResponseModel() {
    }



    public MadaResponseModel(JsonObject responseObject) {
        if (responseObject.has("english")) {
            if (!responseObject.get("english").isJsonNull())
                setEnglish(responseObject.get("english").getAsString());
            else setEnglish("");
        }
        if (responseObject.has("arabic")) {
            if (!responseObject.get("arabic").isJsonNull())
                setArabic(responseObject.get("arabic").getAsString());
            else setArabic("");
        }

    }


    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }
}

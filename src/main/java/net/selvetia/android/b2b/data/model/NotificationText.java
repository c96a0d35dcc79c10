/*
 * Holds a text in Arabic and in English, parsed from a Gson JsonObject; Notification builds one
 * from its nested "notificationText" object. Each key is read only when it is present, and a JSON
 * null stores an empty string. Both getters therefore return "" rather than null when a text is
 * missing or null.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class NotificationText implements Serializable{
    private String textAr = "";
    private String textEn = "";

    public NotificationText()
    {}

    /**
     * textAr and textEn are read independently, so {"textEn":"Hi"} gives an empty textAr and "Hi"
     * as textEn.
     */
    public NotificationText(JsonObject jsonObject)
    {
        if(jsonObject.has("textAr"))
        {

            if(jsonObject.get("textAr").isJsonNull())
            {
                setTextAr("");
            }
            else
            {
                setTextAr(jsonObject.get("textAr").getAsString());
            }
        }

        if(jsonObject.has("textEn"))
        {

            if(jsonObject.get("textEn").isJsonNull())
            {
                setTextEn("");
            }
            else
            {
                setTextEn(jsonObject.get("textEn").getAsString());
            }
        }
    }

    public String getTextAr() {
        return textAr;
    }

    public void setTextAr(String textAr) {
        this.textAr = textAr;
    }

    public String getTextEn() {
        return textEn;
    }

    public void setTextEn(String textEn) {
        this.textEn = textEn;
    }
}

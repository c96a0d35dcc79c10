/*
 * Holds an Arabic and an English name parsed from a Gson JsonObject. Both fields start empty, a
 * missing key keeps that default, and a JSON null also stores an empty string, so for such input
 * the getters return "" rather than null.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Origin implements Serializable{

    private String nameArabic = "";
    private String nameEnglish = "";

    public Origin()
    {

    }


    /**
     * The keys are read independently; for example {"nameArabic":null,"nameEnglish":"X"} gives an
     * empty Arabic name and "X" as the English name.
     */
    public Origin(JsonObject originJsonObject)
    {
        if(originJsonObject.has("nameArabic"))
        {

            if(originJsonObject.get("nameArabic").isJsonNull())
            {
                setNameArabic("");
            }
            else
            {
                setNameArabic(originJsonObject.get("nameArabic").getAsString());


            }
        }

        if(originJsonObject.has("nameEnglish"))
        {

            if(originJsonObject.get("nameEnglish").isJsonNull())
            {
                setNameEnglish("");
            }
            else
            {
                setNameEnglish(originJsonObject.get("nameEnglish").getAsString());


            }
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

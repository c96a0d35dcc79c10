/*
 * Holds an Arabic and an English text for a step, read from the "arabicText" and "englishText"
 * keys of a Gson JsonObject. A missing key leaves "" and a JSON null sets "", so both getters
 * return a non-null string after construction from JSON.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class StepText implements Serializable {

    private String arabicText = "";
    private String englishText = "";

    public StepText() {
    }

    /**
     * The argument must not be null; an object with neither key yields two empty strings.
     */
    public StepText(JsonObject stepTextObject) {
        if (stepTextObject.has("arabicText")) {
            if (!stepTextObject.get("arabicText").isJsonNull()) {
                setArabicText(stepTextObject.get("arabicText").getAsString());
            } else {
                setArabicText("");
            }
        }
        if (stepTextObject.has("englishText")) {
            if (!stepTextObject.get("englishText").isJsonNull()) {
                setEnglishText(stepTextObject.get("englishText").getAsString());
            } else {
                setEnglishText("");
            }
        }
    }

    public String getArabicText() {
        return arabicText;
    }

    public void setArabicText(String arabicText) {
        this.arabicText = arabicText;
    }

    public String getEnglishText() {
        return englishText;
    }

    public void setEnglishText(String englishText) {
        this.englishText = englishText;
    }
}

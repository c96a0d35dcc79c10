/*
 * Represents one vehicle model parsed from a Gson JsonObject, with Arabic and English names, an
 * active flag, an ordering number and its manufacturer. The JSON constructor reads each key if
 * present and turns JSON null into an empty string, false or zero. It builds the nested
 * Manufacturer either from a full object or from a bare id string. It also implements the search
 * dialog library's Searchable, whose getTitle supplies the trimmed Arabic name as the model's
 * title.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import ir.mirrajabi.searchdialog.core.Searchable;

import java.io.Serializable;

public class DecodeModel implements Searchable, Serializable {
    private String _id = "";
    private String nameArabic = "";
    private String nameEnglish = "";
    /**
     * Starts true, yet a JSON null under isActive sets it false, so a missing key and a null key
     * differ.
     */
    private boolean isActive = true;
    private int order = 0;
    /**
     * Starts as an empty Manufacturer, so getManufactureId is non-null when the JSON has no
     * manufactureId key.
     */
    private Manufacturer manufactureId = new Manufacturer();


    public DecodeModel() {
    }

    public DecodeModel(String id) {
        this._id = id;
    }

    public DecodeModel(final JsonObject modelObject) {

        if (modelObject.has("_id")) {
            if (!modelObject.get("_id").isJsonNull())
                set_id(modelObject.get("_id").getAsString());
            else set_id("");
        }
        if (modelObject.has("nameArabic")) {
            if (!modelObject.get("nameArabic").isJsonNull())
                setNameArabic(modelObject.get("nameArabic").getAsString());
            else setNameArabic("");
        }
        if (modelObject.has("nameEnglish")) {
            if (!modelObject.get("nameEnglish").isJsonNull())
                setNameEnglish(modelObject.get("nameEnglish").getAsString());
            else setNameEnglish("");
        }
        // A JSON null matches neither branch below, so the default empty Manufacturer stays in
        // place.
        if (modelObject.has("manufactureId")) {
            // manufactureId may be sent as a full object or as an id only
            if (modelObject.get("manufactureId").isJsonObject())
                setManufactureId(new Manufacturer(modelObject.get("manufactureId").getAsJsonObject()));
            else if (!modelObject.get("manufactureId").isJsonNull())
                setManufactureId(new Manufacturer(modelObject.get("manufactureId").getAsString()));
        }

        if (modelObject.has("isActive")) {
            if (!modelObject.get("isActive").isJsonNull())
                setActive(modelObject.get("isActive").getAsBoolean());
            else setActive(false);
        }

        if (modelObject.has("order")) {
            if (!modelObject.get("order").isJsonNull())
                setOrder(modelObject.get("order").getAsInt());
            else setOrder(0);
        }

    }


    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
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

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Manufacturer getManufactureId() {
        return manufactureId;
    }

    public void setManufactureId(Manufacturer manufactureId) {
        this.manufactureId = manufactureId;
    }

    @Override
    public String getTitle() {
        // Trims surrounding whitespace from the Arabic name, e.g. "  Camry " gives "Camry"; a name
        // of only spaces yields an empty title.
        return nameArabic.trim();
    }
}

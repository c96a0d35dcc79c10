/*
 * Holds one named record with Arabic and English names, an active flag, a sort order and a
 * manufacture id. It can be built empty, from a Gson JsonObject, from a bare id, or by copying a
 * DecodeModel. The JSON constructor reads each key only when it is present, so absent keys keep
 * the field defaults, while an explicit JSON null resets the field to an empty, false or zero
 * value. getTitle supplies the trimmed Arabic name through the Searchable interface, and
 * Serializable lets whole instances be passed around as objects.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import ir.mirrajabi.searchdialog.core.Searchable;

import java.io.Serializable;

public class Model implements Searchable, Serializable {
    /**
     * Fields start with non-null defaults, so a record built without these keys returns empty
     * strings rather than null; isActive starts as true.
     */
    private String _id = "";
    private String nameArabic = "";
    private String nameEnglish = "";
    private boolean isActive = true;
    private int order = 0;
    private String manufactureId = "";

    public Model() {
    }

    /**
     * Each key is handled on its own: a missing key leaves the default, a JSON null stores an
     * empty value, and any other value goes through Gson's getAs accessors, which fail on values
     * they cannot convert.
     */
    public Model(JsonObject modelJsonObject) {
        if (modelJsonObject.has("_id")) {
            if (modelJsonObject.get("_id").isJsonNull()) {
                set_id("");
            } else {
                set_id(modelJsonObject.get("_id").getAsString());
            }
        }

        if (modelJsonObject.has("nameArabic")) {
            if (modelJsonObject.get("nameArabic").isJsonNull()) {
                setNameArabic("");
            } else {
                setNameArabic(modelJsonObject.get("nameArabic").getAsString());
            }
        }

        if (modelJsonObject.has("nameEnglish")) {
            if (modelJsonObject.get("nameEnglish").isJsonNull()) {
                setNameEnglish("");
            } else {
                setNameEnglish(modelJsonObject.get("nameEnglish").getAsString());
            }
        }

        if (modelJsonObject.has("manufactureId")) {
            if (modelJsonObject.get("manufactureId").isJsonNull()) {
                setManufactureId("");
            } else {
                setManufactureId(modelJsonObject.get("manufactureId").getAsString());
            }
        }

        // A missing key and a null key give different results here: {} keeps the default true,
        // while {"isActive":null} makes the record inactive.
        if (modelJsonObject.has("isActive")) {
            if (modelJsonObject.get("isActive").isJsonNull()) {
                setActive(false);
            } else {
                setActive(modelJsonObject.get("isActive").getAsBoolean());
            }
        }

        // For example, "order": 3 stores 3 and "order": null stores 0, the same as the default.
        if (modelJsonObject.has("order")) {
            if (modelJsonObject.get("order").isJsonNull()) {
                setOrder(0);
            } else {
                setOrder(modelJsonObject.get("order").getAsInt());
            }
        }


    }

    /**
     * The search title is the Arabic name with surrounding whitespace removed, so " X " becomes
     * "X"; the English name is not used.
     */
    @Override
    public String getTitle() {
        return getNameArabic().trim();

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

    public String getManufactureId() {
        return manufactureId;
    }

    public void setManufactureId(String manufactureId) {
        this.manufactureId = manufactureId;
    }

    /**
     * Only the id is set; the names stay empty, the record stays active and the order stays 0.
     */
    public Model(String _modelId) {
        this._id = _modelId;
    }

    /**
     * Copies the DecodeModel's fields one for one, except the manufacture value, which is reduced
     * to just its id through get_id().
     */
    public Model(DecodeModel decodeModel) {
        _id = decodeModel.get_id();
        nameArabic = decodeModel.getNameArabic();
        nameEnglish = decodeModel.getNameEnglish();
        manufactureId = decodeModel.getManufactureId().get_id();
        isActive = decodeModel.isActive();
        order = decodeModel.getOrder();
    }
}

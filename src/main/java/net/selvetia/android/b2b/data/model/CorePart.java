/*
 * Holds one core part record parsed from a Gson JsonObject: an id, an Arabic name, a category id,
 * an ordering number and a cash-on-delivery flag. The JSON constructor copies each key that is
 * present. It stores an empty string, zero or false when the key holds JSON null, and leaves the
 * field at its default when the key is absent. Getters and setters expose the fields, and the
 * class implements Serializable.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class CorePart implements Serializable {

    private String _id = "";
    private String nameArabic = "";
    private String categoryId = "";
    private int order = 0;
    /**
     * Defaults to true, but a JSON null under cashOnDelivery sets false, so an absent key and a
     * null key give opposite results.
     */
    private boolean cashOnDelivery = true;


    public CorePart() {
    }

    /**
     * Builds a part carrying only its id; every other field keeps its default.
     */
    public CorePart(String _id) {
        this._id = _id;
    }

    public CorePart(final JsonObject corePartsObject) {
        if (corePartsObject.has("_id")) {
            if (!corePartsObject.get("_id").isJsonNull())
                set_id(corePartsObject.get("_id").getAsString());
            else set_id("");
        }
        if (corePartsObject.has("categoryId")) {
            if (!corePartsObject.get("categoryId").isJsonNull())
                setCategoryId(corePartsObject.get("categoryId").getAsString());
            else setCategoryId("");
        }
        if (corePartsObject.has("nameArabic")) {
            if (!corePartsObject.get("nameArabic").isJsonNull())
                setNameArabic(corePartsObject.get("nameArabic").getAsString());
            else setNameArabic("");
        }
        if (corePartsObject.has("order")) {
            if (!corePartsObject.get("order").isJsonNull())
                setOrder(corePartsObject.get("order").getAsInt());
            else setOrder(0);
        }
        if (corePartsObject.has("cashOnDelivery")) {
            if (!corePartsObject.get("cashOnDelivery").isJsonNull())
                setCashOnDelivery(corePartsObject.get("cashOnDelivery").getAsBoolean());
            else setCashOnDelivery(false);
        }
    }


    public boolean isCashOnDelivery() {
        return cashOnDelivery;
    }

    public void setCashOnDelivery(boolean cashOnDelivery) {
        this.cashOnDelivery = cashOnDelivery;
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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}

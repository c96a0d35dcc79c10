/*
 * Holds a city record with an id, display order, English and Arabic names, an area id string, a
 * cash-on-delivery flag and fee, a delivery message and two integer delivery periods, filled from
 * a parsed JSON object. Every key is optional. A present non-null value is converted, a JSON null
 * resets the field to "", 0 or false, and a missing key keeps the initializer default. Its
 * Searchable title is the trimmed Arabic name, matching Area's title rule.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import ir.mirrajabi.searchdialog.core.Searchable;

import java.io.Serializable;

public class City implements Searchable, Serializable {
    private String _id = "";
    private int order = 0;
    /**
     * The JSON keys for the two period fields use this exact spelling, "domesticDeliveryPreiod"
     * and "cityDeliveryPreiod", and must match it to be read.
     */
    private int domesticDeliveryPreiod = 0;
    private int cityDeliveryPreiod = 0;
    private String nameEnglish = "";
    private String nameArabic = "";
    /**
     * Stored as a plain id string, not an Area object, so looking up the owning Area is left to
     * the caller.
     */
    private String areaId = "";
    private boolean cashOnDelivery = false;
    private int cashOnDeliveryFees = 0;
    private String deliveryMessage = "";

    public City() {
        _id = "";
        order = 0;
        domesticDeliveryPreiod = 0;
        cityDeliveryPreiod = 0;
        nameEnglish = "";
        nameArabic = "";
        areaId = "";
        cashOnDelivery = false;
        cashOnDeliveryFees = 0;
        deliveryMessage = "";
    }

    /**
     * Builds a City that carries only an id. Area uses it for bare entries in citiesIds, and the
     * other fields keep their initializer defaults.
     */
    public City(String Id) {
        this._id = Id;
    }

    /**
     * Key order does not matter. For {"_id":"c7","cashOnDelivery":true,"cashOnDeliveryFees":null}
     * the city gets id "c7", cash on delivery enabled and a fee of 0, with the names and message
     * left empty.
     */
    public City(JsonObject obj) {
        if (obj.has("_id")) {
            if (!obj.get("_id").isJsonNull())
                set_id(obj.get("_id").getAsString());
            else
                set_id("");
        }

        if (obj.has("nameEnglish")) {
            if (!obj.get("nameEnglish").isJsonNull())
                setNameEnglish(obj.get("nameEnglish").getAsString());
            else
                setNameEnglish("");
        }

        if (obj.has("nameArabic")) {
            if (!obj.get("nameArabic").isJsonNull())
                setNameArabic(obj.get("nameArabic").getAsString());
            else
                setNameArabic("");
        }

        if (obj.has("areaId")) {
            if (!obj.get("areaId").isJsonNull())
                setAreaId(obj.get("areaId").getAsString());
            else
                setAreaId("");
        }
        if (obj.has("deliveryMessage")) {
            if (!obj.get("deliveryMessage").isJsonNull())
                setDeliveryMessage(obj.get("deliveryMessage").getAsString());
            else
                setDeliveryMessage("");
        }

        if (obj.has("order")) {
            if (!obj.get("order").isJsonNull())
                setOrder(obj.get("order").getAsInt());
            else
                setOrder(0);
        }

        if (obj.has("cashOnDelivery")) {
            if (!obj.get("cashOnDelivery").isJsonNull())
                setCashOnDelivery(obj.get("cashOnDelivery").getAsBoolean());
            else
                setCashOnDelivery(false);
        }

        // The fee is read with getAsInt into an int field, so the JSON value is expected to be a
        // whole number such as 15.
        if (obj.has("cashOnDeliveryFees")) {
            if (!obj.get("cashOnDeliveryFees").isJsonNull())
                setCashOnDeliveryFees(obj.get("cashOnDeliveryFees").getAsInt());
            else
                setCashOnDeliveryFees(0);
        }


        if (obj.has("domesticDeliveryPreiod")) {
            if (!obj.get("domesticDeliveryPreiod").isJsonNull())
                setDomesticDeliveryPreiod(obj.get("domesticDeliveryPreiod").getAsInt());
            else
                setDomesticDeliveryPreiod(0);
        }
        if (obj.has("cityDeliveryPreiod")) {
            if (!obj.get("cityDeliveryPreiod").isJsonNull())
                setCityDeliveryPreiod(obj.get("cityDeliveryPreiod").getAsInt());
            else
                setCityDeliveryPreiod(0);
        }
    }

    public int getDomesticDeliveryPreiod() {
        return domesticDeliveryPreiod;
    }

    public void setDomesticDeliveryPreiod(int domesticDeliveryPreiod) {
        this.domesticDeliveryPreiod = domesticDeliveryPreiod;
    }

    public int getCityDeliveryPreiod() {
        return cityDeliveryPreiod;
    }

    public void setCityDeliveryPreiod(int cityDeliveryPreiod) {
        this.cityDeliveryPreiod = cityDeliveryPreiod;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public void setNameEnglish(String nameEnglish) {
        this.nameEnglish = nameEnglish;
    }

    public String getNameArabic() {
        return nameArabic;
    }

    public void setNameArabic(String nameArabic) {
        this.nameArabic = nameArabic;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public boolean isCashOnDelivery() {
        return cashOnDelivery;
    }

    public void setCashOnDelivery(boolean cashOnDelivery) {
        this.cashOnDelivery = cashOnDelivery;
    }

    public int getCashOnDeliveryFees() {
        return cashOnDeliveryFees;
    }

    public void setCashOnDeliveryFees(int cashOnDeliveryFees) {
        this.cashOnDeliveryFees = cashOnDeliveryFees;
    }

    public String getDeliveryMessage() {
        return deliveryMessage;
    }

    public void setDeliveryMessage(String deliveryMessage) {
        this.deliveryMessage = deliveryMessage;
    }

    /**
     * Trims only surrounding whitespace, so " Name " gives "Name"; nameArabic itself is left
     * unchanged.
     */
    @Override
    public String getTitle() {
        return nameArabic.trim();
    }
}

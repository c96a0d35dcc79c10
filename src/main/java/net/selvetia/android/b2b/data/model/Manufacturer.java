/*
 * Represents a vehicle manufacturer parsed from a Gson JsonObject, with Arabic and English names,
 * an active flag, an ordering number, four integer premium settings and its list of models. The
 * JSON constructor reads each scalar key when present and turns JSON null into an empty string,
 * false or zero. It then builds the models list from modelsIds, accepting each entry as either a
 * full object or a bare id. DecodeModel builds instances from the same two forms for its
 * manufactureId. As a Searchable, getTitle supplies the trimmed Arabic name.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ir.mirrajabi.searchdialog.core.Searchable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Manufacturer implements Searchable, Serializable {

    final static String TABLENAME = "manufacturer_table";

    private String _id = "";
    private String nameArabic = "";
    private String nameEnglish = "";
    /**
     * Starts true, but a JSON null under isActive sets false.
     */
    private boolean isActive = true;
    private int order = 0;
    /**
     * The four premium values are ints read with getAsInt; a JSON null for any of them stores 0,
     * matching the default.
     */
    private int premiumNewPrice = 0;
    private int premiumUsedPrice = 0;
    private int premiumAmountPerNewPart = 0;
    private int premiumAmountPerUsedPart = 0;
    /**
     * Starts as an empty list, so getModelsIds is non-null until a null list is set; the
     * constructor replaces the list instead of adding to it.
     */
    private List<Model> modelsIds = new ArrayList<>();




    public Manufacturer() {

    }

    /**
     * Used by DecodeModel when manufactureId arrives as a bare id string; every other field keeps
     * its default.
     */
    public Manufacturer(String id) {
        this._id = id;
    }

    public Manufacturer(final JsonObject manufacturerObject) {


        if (manufacturerObject.has("_id")) {
            if (!manufacturerObject.get("_id").isJsonNull())
                set_id(manufacturerObject.get("_id").getAsString());
            else set_id("");
        }
        if (manufacturerObject.has("nameArabic")) {
            if (!manufacturerObject.get("nameArabic").isJsonNull())
                setNameArabic(manufacturerObject.get("nameArabic").getAsString());
            else setNameArabic("");
        }


        if (manufacturerObject.has("nameEnglish")) {
            if (!manufacturerObject.get("nameEnglish").isJsonNull())
                setNameEnglish(manufacturerObject.get("nameEnglish").getAsString());
            else setNameEnglish("");
        }


        if (manufacturerObject.has("isActive")) {
            if (!manufacturerObject.get("isActive").isJsonNull())
                setActive(manufacturerObject.get("isActive").getAsBoolean());
            else setActive(false);
        }

        if (manufacturerObject.has("order")) {
            if (!manufacturerObject.get("order").isJsonNull())
                setOrder(manufacturerObject.get("order").getAsInt());
            else setOrder(0);
        }

        if (manufacturerObject.has("premiumNewPrice")) {
            if (!manufacturerObject.get("premiumNewPrice").isJsonNull())
                setPremiumNewPrice(manufacturerObject.get("premiumNewPrice").getAsInt());
            else setPremiumNewPrice(0);
        }
        if (manufacturerObject.has("premiumUsedPrice")) {
            if (!manufacturerObject.get("premiumUsedPrice").isJsonNull())
                setPremiumUsedPrice(manufacturerObject.get("premiumUsedPrice").getAsInt());
            else setPremiumUsedPrice(0);
        }

        if (manufacturerObject.has("premiumAmountPerNewPart")) {
            if (!manufacturerObject.get("premiumAmountPerNewPart").isJsonNull())
                setPremiumAmountPerNewPart(manufacturerObject.get("premiumAmountPerNewPart").getAsInt());
            else setPremiumAmountPerNewPart(0);
        }

        if (manufacturerObject.has("premiumAmountPerUsedPart")) {
            if (!manufacturerObject.get("premiumAmountPerUsedPart").isJsonNull())
                setPremiumAmountPerUsedPart(manufacturerObject.get("premiumAmountPerUsedPart").getAsInt());
            else setPremiumAmountPerUsedPart(0);
        }


        if (manufacturerObject.has("modelsIds")) {

            // modelsIds must hold a JSON array; each element becomes one Model in the same order.
            final JsonArray modelsArray = manufacturerObject.get("modelsIds").getAsJsonArray();
            // Filled in full before setModelsIds, so the field is swapped once; e.g. ["a1", {...}]
            // yields two Models, the first built from the string a1 and the second from the
            // object.
            final List<Model> models = new ArrayList<>();
            // entries may be full model objects or plain ids
            for (int i = 0; i < modelsArray.size(); i++)
                models.add(modelsArray.get(i).isJsonObject() ? new Model(modelsArray.get(i).getAsJsonObject()) : new Model(modelsArray.get(i).getAsString()));
            setModelsIds(models);

        }


    }

    public int getPremiumAmountPerNewPart() {
        return premiumAmountPerNewPart;
    }

    public void setPremiumAmountPerNewPart(int premiumAmountPerNewPart) {
        this.premiumAmountPerNewPart = premiumAmountPerNewPart;
    }

    public int getPremiumAmountPerUsedPart() {
        return premiumAmountPerUsedPart;
    }

    public void setPremiumAmountPerUsedPart(int premiumAmountPerUsedPart) {
        this.premiumAmountPerUsedPart = premiumAmountPerUsedPart;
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

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this Manufacturer.
     */
    public List<Model> getModelsIds() {
        return modelsIds;
    }

    public void setModelsIds(List<Model> modelsIds) {
        this.modelsIds = modelsIds;
    }

    public int getPremiumNewPrice() {
        return premiumNewPrice;
    }

    public void setPremiumNewPrice(int premiumNewPrice) {
        this.premiumNewPrice = premiumNewPrice;
    }

    public int getPremiumUsedPrice() {
        return premiumUsedPrice;
    }

    public void setPremiumUsedPrice(int premiumUsedPrice) {
        this.premiumUsedPrice = premiumUsedPrice;
    }

    //from searchable interface
    @Override
    public String getTitle() {
        // Trims surrounding whitespace from the Arabic name, e.g. " name " gives "name"; as with
        // DecodeModel, a name of only spaces yields an empty title.
        return nameArabic.trim();
    }
}

/*
 * Holds an area record with an id, sort order, English and Arabic names and a list of City
 * entries, filled from a parsed JSON object. Each citiesIds element may be a full city object or a
 * bare id, and each becomes a City either way. The trimmed Arabic name serves as the Searchable
 * title.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ir.mirrajabi.searchdialog.core.Searchable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Area implements Searchable ,Serializable {
    private String _id;
    private int order;
    private String nameEnglish;
    private String nameArabic;
    private List<City> citiesIds;

    public Area() {
        _id="";
        order=0;
        nameEnglish="";
        nameArabic="";
        citiesIds=new ArrayList<>();
    }

    /**
     * Defaults are assigned first because these fields have no initializers, so any key absent
     * from obj still leaves non-null strings, a zero order and an empty list.
     */
    public Area(JsonObject obj) {
        _id="";
        order=0;
        nameEnglish="";
        nameArabic="";
        citiesIds=new ArrayList<>();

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
        if (obj.has("order")) {
            if (!obj.get("order").isJsonNull())
                setOrder(obj.get("order").getAsInt());
            else
                setOrder(0);
        }

        // Each element is checked on its own, so a mixed array such as [{"_id":"a"}, "b"] yields
        // two Cities: one parsed in full and one holding only the id "b". The parsed list then
        // replaces the default empty list.
        if (obj.has("citiesIds")) {
            JsonArray citiesInfo_json_array =  obj.get("citiesIds").getAsJsonArray();
            List<City> list=new ArrayList<>();
            for (int i = 0; i < citiesInfo_json_array.size(); i++) {
                if(citiesInfo_json_array.get(i).isJsonObject()) {
                    list.add(new City(citiesInfo_json_array.get(i).getAsJsonObject()));
                }else{
                    list.add(new City(citiesInfo_json_array.get(i).getAsString()));
                }
            }
            setCitiesIds(list);
        }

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

    public List<City> getCitiesIds() {
        return citiesIds;
    }

    public void setCitiesIds(List<City> citiesIds) {
        this.citiesIds = citiesIds;
    }

    /**
     * The search title is the Arabic name with surrounding whitespace removed, so " Name " gives
     * "Name"; the stored field is unchanged.
     */
    @Override
    public String getTitle() {
        return nameArabic.trim();
    }
}

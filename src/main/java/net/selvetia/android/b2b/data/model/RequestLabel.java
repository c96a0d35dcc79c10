/*
 * Holds an id and a display label, and offers two ways to build one from JSON: a constructor
 * taking a JsonObject, and a static Gson deserializer that applies the same field rules. It also
 * implements the search dialog library's Searchable interface by returning the label as its title,
 * so the label is the text that interface exposes.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import ir.mirrajabi.searchdialog.core.Searchable;

import java.io.Serializable;
import java.lang.reflect.Type;

public class RequestLabel implements Serializable, Searchable {

    private String _id = "";
    private String label = "";

    public RequestLabel() {
    }

    public RequestLabel(JsonObject requestLabelObject) {
        if (requestLabelObject.has("_id")) {
            if (!requestLabelObject.get("_id").isJsonNull()) {
                set_id(requestLabelObject.get("_id").getAsString());
            } else {
                set_id("");
            }
        }
        if (requestLabelObject.has("label")) {
            if (!requestLabelObject.get("label").isJsonNull()) {
                setLabel(requestLabelObject.get("label").getAsString());
            } else {
                setLabel("");
            }
        }
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    /**
     * The deserializer takes effect only once it is registered with a GsonBuilder for
     * RequestLabel. It starts from an empty RequestLabel, so absent keys stay "".
     * json.getAsJsonObject() throws IllegalStateException when the element is not a JSON object,
     * e.g. a bare string.
     */
    public static JsonDeserializer<RequestLabel> deserializer = new JsonDeserializer<RequestLabel>() {
        @Override
        public RequestLabel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            JsonObject item = json.getAsJsonObject();
            RequestLabel requestLabel = new RequestLabel();
            if (item.has("_id")) {
                if (!item.get("_id").isJsonNull()) {
                    requestLabel.set_id(item.get("_id").getAsString());
                } else {
                    requestLabel.set_id("");
                }
            }
            // These rules mirror the JsonObject constructor; a change to one needs the same change
            // in the other for the two parsing paths to agree.
            if (item.has("label")) {
                if (!item.get("label").isJsonNull()) {
                    requestLabel.setLabel(item.get("label").getAsString());
                } else {
                    requestLabel.setLabel("");
                }
            }
            return requestLabel;
        }
    };

    /**
     * Returns the label unchanged, so an empty label gives an empty title.
     */
    @Override
    public String getTitle() {
        return getLabel();
    }
}

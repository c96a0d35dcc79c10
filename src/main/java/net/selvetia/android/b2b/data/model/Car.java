/*
 * Represents a car with an id, alias, VIN number, VIN photo string, plate number, model year, and
 * nested Model and Manufacturer, filled from a parsed JSON object. Scalar keys follow the shared
 * pattern: a JSON null becomes "" or 0, and a missing key keeps the initializer default. The two
 * nested references accept either a full object or a bare id. Unlike the scalars, they ignore a
 * JSON null entirely instead of resetting anything.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Car implements Serializable {
    private String _id = "";
    private String alias = "";
    private String vinNumber = "";
    private String vinPhoto = "";
    private String plateNumber = "";
    private Model modelId = new Model();
    private Manufacturer manufactureId = new Manufacturer();
    private int modelYear = 0;

    public Car() {
        _id = "";
        alias = "";
        vinNumber = "";
        vinPhoto = "";
        plateNumber = "";
        modelId = new Model();
        manufactureId =new Manufacturer();
        modelYear = 0;
    }

    /**
     * Sets only the id; the other fields keep initializer defaults, including a default Model and
     * Manufacturer.
     */
    public Car(String Id) {
        this._id = Id;
    }
    /**
     * Keys are read independently, so a payload such as {"_id":"c1","plateNumber":"P1"} yields a
     * Car with that id and plate, empty strings elsewhere, modelYear 0 and default nested objects.
     */
    public Car(JsonObject obj) {

        if (obj.has("_id")) {
            if (!obj.get("_id").isJsonNull())
                set_id(obj.get("_id").getAsString());
            else set_id("");
        }
        if (obj.has("alias")) {
            if (!obj.get("alias").isJsonNull())
                setAlias(obj.get("alias").getAsString());
            else
                setAlias("");
        }
        if (obj.has("vinNumber")) {
            if (!obj.get("vinNumber").isJsonNull())
                setVinNumber(obj.get("vinNumber").getAsString());
            else
                setVinNumber("");
        }
        if (obj.has("vinPhoto")) {
            if (!obj.get("vinPhoto").isJsonNull())
                setVinPhoto(obj.get("vinPhoto").getAsString());
            else
                setVinPhoto("");
        }
        if (obj.has("plateNumber")) {
            if (!obj.get("plateNumber").isJsonNull())
                setPlateNumber(obj.get("plateNumber").getAsString());
            else
                setPlateNumber("");
        }
        // modelYear goes through getAsInt, which accepts a JSON number or a numeric string; a JSON
        // null gives 0.
        if (obj.has("modelYear")) {
            if (!obj.get("modelYear").isJsonNull())
                setModelYear(obj.get("modelYear").getAsInt());
            else
                setModelYear(0);
        }

        // A string modelId gives a no-arg Model carrying just that id. A JSON null keeps the
        // default Model.
        if (obj.has("modelId") && !obj.get("modelId").isJsonNull()) {
            if (obj.get("modelId").isJsonObject()) {
                setModelId(new Model(obj.get("modelId").getAsJsonObject()));
            } else {
                // For example, "m1" becomes a default Model whose _id is "m1"; its other fields
                // keep whatever its no-arg constructor sets.
                String id = obj.get("modelId").getAsString();
                Model model = new Model();
                model.set_id(id);
                setModelId(model);
            }
        }

        // The JSON key is spelled "manufactureId" and must match exactly. A string form gives a
        // Manufacturer carrying only that id; a JSON null keeps the default Manufacturer.
        if (obj.has("manufactureId") && !obj.get("manufactureId").isJsonNull()) {

            if (obj.get("manufactureId").isJsonObject()) {
                setManufactureId(new Manufacturer(obj.get("manufactureId").getAsJsonObject()));
            } else {
                // Same bare-id rule as modelId: "f1" gives a default Manufacturer whose _id is
                // "f1".
                String id = obj.get("manufactureId").getAsString();
                Manufacturer manufacturer = new Manufacturer();
                manufacturer.set_id(id);
                setManufactureId(manufacturer);
            }

        }

    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public String getVinPhoto() {
        return vinPhoto;
    }

    public void setVinPhoto(String vinPhoto) {
        this.vinPhoto = vinPhoto;
    }

    public Model getModelId() {
        return modelId;
    }

    public void setModelId(Model modelId) {
        this.modelId = modelId;
    }

    public Manufacturer getManufactureId() {
        return manufactureId;
    }

    public void setManufactureId(Manufacturer manufactureId) {
        this.manufactureId = manufactureId;
    }

    public int getModelYear() {
        return modelYear;
    }

    public void setModelYear(int modelYear) {
        this.modelYear = modelYear;
    }
}
